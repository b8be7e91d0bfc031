/*
 * Ignores playback errors; returning false reports them as unhandled, so VideoView's default error
 * handling applies.
 */
package app.download;

import android.media.MediaPlayer;

public class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public VideoErrorListener(VideoPlayerDialog videoPlayerDialog) {
    }
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }
}
