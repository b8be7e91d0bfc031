/*
 * Runs once the media is prepared. It marks the controls as shown, shows the pause icon, sizes the
 * seek bar to the video and hands progress display over to the activity.
 */
package player;

import android.media.MediaPlayer;

import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.StatusSaver.activity.GBWhats_DsFullScreenActivity;
import com.m.gbwhatsapp.gblatestversion.pro.WAUtil1.GBWhats_WUFullScreenActivity;

/** Once the video is ready the seek bar spans its duration in milliseconds and starts following it. */
public class PreparedListener extends PlayerListener implements MediaPlayer.OnPreparedListener {
    public PreparedListener(GBWhats_DsFullScreenActivity a) { super(a); }

    public PreparedListener(GBWhats_WUFullScreenActivity a) { super(a); }

    @Override
    public void onPrepared(MediaPlayer mp) {
        setControlsVisible();
        pauseButton.setImageResource(R.drawable.player_pause);
        // getDuration is in milliseconds, so seek bar progress and SeekBarListener's seekTo
        // positions share that unit.
        seekBar.setMax(videoView.getDuration());
        // Called after setMax so the first progress value falls within the new range.
        updateProgress();
    }
}
