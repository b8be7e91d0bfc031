/*
 * Plays an item's video in a dialog and offers to download it under a new name. onCreateDialog
 * inflates the view, keeps the VideoView and buffering label in fields, and restores a saved
 * position. onStart runs after it, so those fields are already set when it shows the buffering
 * label, sets the video source and attaches the prepared, completion and error listeners. The
 * position saved in the instance state bundle comes back into playTime, which the prepared
 * listener uses to resume.
 */
package app.download;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.m.gbwhatsapp.gblatestversion.pro.R;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;

import model.DownloadItem;

public class VideoPlayerDialog extends AppCompatDialogFragment {

    private static final String STATE_PLAYTIME = "play_time";

    public DownloadItem item;
    public VideoView videoView;
    public TextView bufferingText;
    public int playTime = 0;
    public Context context;

    public VideoPlayerDialog(DownloadItem item) {
        this.item = item;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The position, in milliseconds, is read straight from the player so a recreated dialog
        // can seek back to it. This local shadows the playTime field.
        int playTime = videoView.getCurrentPosition();
        bundle.putInt(STATE_PLAYTIME,playTime);
    }

    @Override
    public void onPause(){
        super.onPause();
        // From API 24 on, playback is not paused here and keeps running until onStop stops it.
        if(Build.VERSION.SDK_INT < 24){
            videoView.pause();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        bufferingText.setVisibility(View.VISIBLE);

        Uri video = Uri.parse(item.url);
        // names that are not URLs refer to raw resources of the app
        if (!URLUtil.isValidUrl(item.url)) {
            video = Uri.parse(new StringBuilder()
                    .append(ContentResolver.SCHEME_ANDROID_RESOURCE)
                    .append("://").append(requireActivity().getPackageName()).append("/raw/")
                    .append(item.url).toString());

        }
        videoView.setVideoURI(video);

        videoView.setOnErrorListener(new VideoErrorListener(this));
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoView.setOnCompletionListener(new VideoCompletionListener(this));
    }

    @Override
    public void onStop(){
        super.onStop();
        // Stopping releases the player, and onStart sets the video URI again each time the dialog
        // becomes visible.
        videoView.stopPlayback();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        View view = requireActivity().getLayoutInflater().inflate(R.layout.gbwhats_video_player, null);
        context = getContext();
        builder.setView(view)
                .setPositiveButton(context.getString(R.string.Close), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) { }
                })
                .setNegativeButton(context.getString(R.string.DownloadNow), new DialogInterface.OnClickListener() {
                    // Opens the rename dialog for the same item on top of this one, using the
                    // context stored earlier in onCreateDialog.
                    public void onClick(DialogInterface dialog, int id) {
                        RenameDialog dialog1 = new RenameDialog(item);
                        // Requires the dialog's context to be a FragmentActivity, or the cast throws
                        // ClassCastException.
                        dialog1.show(((FragmentActivity) VideoPlayerDialog.this.context).getSupportFragmentManager(), "Example");

                    }
                });

        videoView = (VideoView) view.findViewById(R.id.videoview);
        bufferingText = (TextView) view.findViewById(R.id.buffering_textview);
        if (savedInstanceState != null) {
            playTime = savedInstanceState.getInt(STATE_PLAYTIME);
        }

        MediaController mediaController = new MediaController(view.getContext());
        mediaController.setMediaPlayer(videoView);
        videoView.setMediaController(mediaController);

        return builder.create();
    }
}
