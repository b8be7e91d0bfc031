/*
 * Shares PlayerListener's captured views, so one class serves both full-screen players. On
 * completion it puts the player back into its stopped look.
 */
package player;

import android.media.MediaPlayer;
import android.view.View;

import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.StatusSaver.activity.GBWhats_DsFullScreenActivity;
import com.m.gbwhatsapp.gblatestversion.pro.WAUtil1.GBWhats_WUFullScreenActivity;

/** At the end of the video the controls come back and the seek bar returns to the start. */
public class CompletionListener extends PlayerListener implements MediaPlayer.OnCompletionListener {
    public CompletionListener(GBWhats_DsFullScreenActivity a) { super(a); }

    public CompletionListener(GBWhats_WUFullScreenActivity a) { super(a); }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Raises the activity's flag so it agrees with the controls that are made visible below.
        setControlsVisible();
        // The play icon matches the stopped state, so PauseClickListener then sees isPlaying false
        // and starts the video.
        pauseButton.setImageResource(R.drawable.player_play);
        pauseButton.setVisibility(View.VISIBLE);
        controls.setVisibility(View.VISIBLE);
        topBar.setVisibility(View.VISIBLE);
        // A progress change made in code reports fromUser false, so SeekBarListener does not seek
        // on this reset.
        seekBar.setProgress(0);
        // The label is reset by hand because the progress reset above does not update it.
        elapsedText.setText("00:00");
    }
}
