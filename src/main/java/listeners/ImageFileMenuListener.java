package listeners;

import android.app.Activity;

import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_DownloadsImageActivity;

import java.io.File;

public class ImageFileMenuListener extends FileMenuListener {

    public ImageFileMenuListener(Activity activity, File file) {
        super(activity, file, "image/*");
    }

    /**
     * The activity passed in must be the image downloads screen, or this cast throws
     * ClassCastException.
     */
    @Override
    void reload() {
        ((GBWhats_DownloadsImageActivity) activity).loadFiles();
    }
}
