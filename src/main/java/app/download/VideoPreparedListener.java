/*
 * Runs once the video is ready. It hides the buffering label, seeks to the position restored into
 * playTime (or to 1 ms for a fresh dialog) and starts playback from there.
 */
package app.download;

import android.media.MediaPlayer;
import android.view.View;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final VideoPlayerDialog dialog;

    public VideoPreparedListener(VideoPlayerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        dialog.bufferingText.setVisibility(View.INVISIBLE);
        // resume at the saved position, otherwise show the first frame
        if (dialog.playTime  > 0) {
            dialog.videoView.seekTo(dialog.playTime);
        } else {
            dialog.videoView.seekTo(1);
        }
        dialog.videoView.start();
    }
}
