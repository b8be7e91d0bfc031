/*
 * Toggles playback based on the VideoView's actual isPlaying state rather than a stored flag. It
 * then records the choice in the activity's flags and has the activity refresh its progress
 * display.
 */
package player;

import android.view.View;

import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.StatusSaver.activity.GBWhats_DsFullScreenActivity;
import com.m.gbwhatsapp.gblatestversion.pro.WAUtil1.GBWhats_WUFullScreenActivity;

/** Play/pause button: a pause also keeps the video paused across touches and resumes. */
public class PauseClickListener extends PlayerListener implements View.OnClickListener {
    public PauseClickListener(GBWhats_DsFullScreenActivity a) { super(a); }

    public PauseClickListener(GBWhats_WUFullScreenActivity a) { super(a); }

    @Override
    public void onClick(View v) {
        if (videoView.isPlaying()) {
            // Clearing the flags before pausing stops a later finger lift or resume from
            // restarting the video.
            setPlaying(false);
            pauseButton.setImageResource(R.drawable.player_play);
            videoView.pause();
        } else {
            setPlaying(true);
            pauseButton.setImageResource(R.drawable.player_pause);
            videoView.start();
        }
        // Called in both branches so the display reflects the new state straight away.
        updateProgress();
    }
}
