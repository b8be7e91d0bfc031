package listeners;

import android.app.Activity;

import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_DownloadsVideoActivity;

import java.io.File;

public class VideoFileMenuListener extends FileMenuListener {

    public VideoFileMenuListener(Activity activity, File file) {
        super(activity, file, "video/*");
    }

    /**
     * The activity passed in must be the video downloads screen, or this cast throws
     * ClassCastException.
     */
    @Override
    void reload() {
        ((GBWhats_DownloadsVideoActivity) activity).loadFiles();
    }
}
