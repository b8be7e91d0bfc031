/*
 * Lets the user scrub through the video. Progress values are taken as millisecond positions,
 * matching the maximum set in PreparedListener. The tracking start and stop callbacks do nothing,
 * so after a drag the video stays paused until the play button is used.
 */
package player;

import android.widget.SeekBar;

import com.m.gbwhatsapp.gblatestversion.pro.StatusSaver.activity.GBWhats_DsFullScreenActivity;
import com.m.gbwhatsapp.gblatestversion.pro.WAUtil1.GBWhats_WUFullScreenActivity;

/** Dragging the seek bar pauses the video and seeks to the dragged position. */
public class SeekBarListener extends PlayerListener implements SeekBar.OnSeekBarChangeListener {
    public SeekBarListener(GBWhats_DsFullScreenActivity a) { super(a); }

    public SeekBarListener(GBWhats_WUFullScreenActivity a) { super(a); }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // Progress set by updateProgress comes with fromUser false and must not seek.
        if (fromUser) {
            // A drag calls this once per movement, so many seeks are issued; only the first one
            // pauses, because after that isPlaying is false.
            if (videoView.isPlaying()) {
                videoView.pause();
            }
            videoView.seekTo(progress);
        }
    }

    /**
     * A drag needs no extra work at its start or end; pausing and seeking happen per progress
     * change.
     */
    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }
}
