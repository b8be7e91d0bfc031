/*
 * Rewinds the dialog's video to the start when playback reaches the end, so it can be played
 * again.
 */
package app.download;

import android.media.MediaPlayer;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    public final VideoPlayerDialog dialog;

    public VideoCompletionListener(VideoPlayerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        dialog.videoView.seekTo(0);
    }
}
