/*
 * Base class for the player control listeners. Each constructor copies the needed views from one
 * of the two full-screen activities and sets the other activity field to null, so exactly one of
 * statusPlayer and cleanerPlayer is non-null. The helper methods check statusPlayer for null to
 * decide which activity's fields or method to use. Views are read once, at construction, so a
 * listener must be built after its activity has assigned them, and later changes to those activity
 * fields are not seen here.
 */
package player;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.m.gbwhatsapp.gblatestversion.pro.StatusSaver.activity.GBWhats_DsFullScreenActivity;
import com.m.gbwhatsapp.gblatestversion.pro.WAUtil1.GBWhats_WUFullScreenActivity;

/**
 * Views and state of the two full-screen players (status grid and cleaner lists) that their
 * control listeners share.
 */
abstract class PlayerListener {
    /**
     * Non-null only when built by the first constructor; null means cleanerPlayer is in use.
     */
    final GBWhats_DsFullScreenActivity statusPlayer;
    final GBWhats_WUFullScreenActivity cleanerPlayer;
    /**
     * The captured views below are shared by every subclass and never reassigned.
     */
    final VideoView videoView;
    final ImageView pauseButton;
    final SeekBar seekBar;
    final View controls, topBar;
    final TextView elapsedText;

    PlayerListener(GBWhats_DsFullScreenActivity a) {
        statusPlayer = a;
        cleanerPlayer = null;
        videoView = a.videoView;
        pauseButton = a.pauseButton;
        seekBar = a.seekBar;
        controls = a.controlsLayout;
        topBar = a.topBar;
        elapsedText = a.currentTimeText;
    }

    PlayerListener(GBWhats_WUFullScreenActivity a) {
        statusPlayer = null;
        cleanerPlayer = a;
        videoView = a.videoView;
        // The cleaner player's views are read from differently named fields (pause, seek, mTopBar)
        // than the status player's.
        pauseButton = a.pause;
        seekBar = a.seek;
        controls = a.controlsLayout;
        topBar = a.mTopBar;
        elapsedText = a.currentTimeText;
    }

    void updateProgress() {
        // Relies on cleanerPlayer being set whenever statusPlayer is null, which both constructors
        // guarantee.
        if (statusPlayer != null) statusPlayer.updateProgress();
        else cleanerPlayer.updateProgress();
    }

    // Whether a finger lift on the frame and the next resume restart playback.
    void setPlaying(boolean playing) {
        if (statusPlayer != null) {
            statusPlayer.playOnTouch = playing;
            statusPlayer.wasPlaying = playing;
        } else {
            cleanerPlayer.playOnTouch = playing;
            cleanerPlayer.wasPlaying = playing;
        }
    }

    void setControlsVisible() {
        // Only ever sets the flag to true here.
        if (statusPlayer != null) statusPlayer.controlsVisible = true;
        else cleanerPlayer.controlsVisible = true;
    }
}
