/*
 * Shows how much space WhatsApp media and backup files take on external storage and deletes them
 * by category on request. onResume calls loadMediaStats, which finds the WhatsApp folder, scans
 * each category folder by file extension, stores the folder paths in fields and writes counts and
 * sizes into the rows and the header. Each delete button reads its row's count text and shows "No
 * Media" or a confirm dialog, whose OK button starts one of the AsyncTask subclasses. Those tasks
 * share one ProgressDialog, delete entries from the folder fields set by the last scan, and then
 * rescan, except DeleteAllTask, which writes zeros into the texts instead.
 */
package com.m.gbwhatsapp.gblatestversion.pro.WAUtil1;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.adpopup.AdManager;
import app.adpopup.AdCallback;

import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;
import com.m.gbwhatsapp.gblatestversion.pro.WAUtil1.activity.GBWhats_ImageReceiveActivity;
import com.m.gbwhatsapp.gblatestversion.pro.WAUtil1.activity.GBWhats_ImgActivity;
import com.m.gbwhatsapp.gblatestversion.pro.WAUtil1.activity.GBWhats_VideoReceivedActivity;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;

public class GBWhats_WhatsUtilityActivity extends BaseActivity {
    /**
     * Two candidate roots for the WhatsApp folder, both under external storage; loadMediaStats
     * tries waDir first and falls back to altWaDir only when waDir does not exist.
     */
    public static final File waDir = new File(Environment.getExternalStorageDirectory() + File.separator + "WhatsApp");
    public static final File altWaDir = new File(Environment.getExternalStorageDirectory() + File.separator + "Android/media/com.whatsapp/WhatsApp");
    public ImageView backButton;
    /**
     * This and the other folder fields are assigned by loadMediaStats and read by the delete
     * tasks, so a task needs at least one completed scan before it runs or it meets null folders.
     */
    public File databasesDir;
    public ImageView deleteAllButton;
    public ImageView deleteBackupButton;
    public ImageView deleteImageButton;
    public ImageView deleteProfileButton;
    public ImageView deleteStatusButton;
    public ImageView deleteVideoButton;
    public ImageView deleteWallpaperButton;
    /**
     * Paths of the files that passed each category's extension filter in the last scan; their
     * sizes give the row counts, and a new list replaces each one on every scan.
     */
    public List<String> databaseFiles, imageFiles, profileFiles, sentImageFiles, sentVideoFiles, statusFiles, videoFiles, wallpaperFiles;
    public LinearLayout backupLayout, imageLayout, profileLayout, statusLayout, videoLayout, wallpaperLayout;
    public TextView backupCountText, backupSizeText, imageCountText, imageSizeText, profileCountText, profileSizeText, statusCountText, statusSizeText, videoCountText, videoSizeText, wallpaperCountText, wallpaperSizeText, totalFilesText, totalSizeText;
    public File imagesDir;
    /**
     * imageCount adds the Sent and received image lists, and videoCount does the same for videos,
     * so each row counts both folders together.
     */
    public int imageCount, videoCount;
    /**
     * A single dialog created in onCreate and shared by all the delete tasks, which configure it,
     * show it before deleting and dismiss it afterwards.
     */
    public ProgressDialog progressDialog;
    public File profilesDir;
    public File sentImagesDir;
    public File sentVideosDir;
    public File statusDir;
    /**
     * Set to whichever WhatsApp root exists at scan time; if neither exists, it keeps its previous
     * value, which is null before any successful scan.
     */
    public File storageDir;
    public File videosDir;
    public File wallpapersDir;
    /**
     * Byte totals per row, reset and summed again by loadMediaStats; imageSize and videoSize each
     * cover the Sent folder as well as the received one.
     */
    public long backupSize = 0, imageSize = 0, profileSize = 0, statusSize = 0, videoSize = 0, wallpaperSize = 0;

    /**
     * Runs when the delete-all dialog is confirmed and empties all eight category folders,
     * received and Sent included, in one background pass.
     */
    public class DeleteAllTask extends AsyncTask {
        /**
         * Runs on the UI thread before doInBackground, so the dialog is already on screen while
         * files are removed.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog.setMessage("Please Wait...!!");
            // Style 0 is ProgressDialog.STYLE_SPINNER; together with the indeterminate flag, the
            // dialog shows a spinner rather than a progress bar.
            progressDialog.setProgressStyle(0);
            progressDialog.setIndeterminate(true);
            progressDialog.setProgress(0);
            // Not cancelable, so the user cannot dismiss it while deletion runs; only
            // onPostExecute dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        /**
         * Runs on a worker thread, reading the folder fields that loadMediaStats set on the UI
         * thread.
         */
        @Override
        public Object doInBackground(Object[] objArr) {
            // The isDirectory check skips a folder that is missing, which also keeps list from
            // being called on a path that is not a folder.
            if (imagesDir.isDirectory()) {
                for (String str : imagesDir.list()) {
                    // Deletes each listed entry, not just the extensions the scan counted;
                    // File.delete removes files and empty folders, so a subfolder that still has
                    // files, such as Sent when its parent is emptied first, stays.
                    new File(imagesDir, str).delete();
                }
            }
            if (sentImagesDir.isDirectory()) {
                for (String str2 : sentImagesDir.list()) {
                    new File(sentImagesDir, str2).delete();
                }
            }
            if (videosDir.isDirectory()) {
                for (String str3 : videosDir.list()) {
                    new File(videosDir, str3).delete();
                }
            }
            if (sentVideosDir.isDirectory()) {
                for (String str4 : sentVideosDir.list()) {
                    new File(sentVideosDir, str4).delete();
                }
            }
            if (statusDir.isDirectory()) {
                for (String str5 : statusDir.list()) {
                    new File(statusDir, str5).delete();
                }
            }
            if (profilesDir.isDirectory()) {
                for (String str6 : profilesDir.list()) {
                    new File(profilesDir, str6).delete();
                }
            }
            if (wallpapersDir.isDirectory()) {
                for (String str7 : wallpapersDir.list()) {
                    new File(wallpapersDir, str7).delete();
                }
            }
            // Backup databases are removed here too, so delete-all also clears the backup row's
            // files.
            if (databasesDir.isDirectory()) {
                for (String str8 : databasesDir.list()) {
                    new File(databasesDir, str8).delete();
                }
            }
            // The result is null; the tasks pass nothing back and read state from the activity
            // fields instead.
            return null;
        }

        /**
         * Back on the UI thread, this writes zero counts and sizes directly instead of rescanning,
         * so the size fields keep their old values until the next loadMediaStats.
         */
        @Override
        public void onPostExecute(Object obj) {
            super.onPostExecute((String) obj);
            totalFilesText.setText("(" + 0 + " files found)");
            // formatSize's "0", which the delete-all "No Media" check compares with.
            totalSizeText.setText(formatSize(0));
            // These texts must stay exactly "Total Files: 0", because each row's delete button
            // compares its count text with that string to decide whether to show "No Media".
            imageCountText.setText("Total Files: " + 0);
            imageSizeText.setText("Total Size: " + 0);
            videoCountText.setText("Total Files: " + 0);
            videoSizeText.setText("Total Size: " + 0);
            statusCountText.setText("Total Files: " + 0);
            statusSizeText.setText("Total Size: " + 0);
            profileCountText.setText("Total Files: " + 0);
            profileSizeText.setText("Total Size: " + 0);
            wallpaperCountText.setText("Total Files: " + 0);
            wallpaperSizeText.setText("Total Size: " + 0);
            backupCountText.setText("Total Files: " + 0);
            backupSizeText.setText("Total Size: " + 0);
            // The dialog is dismissed only after all texts are updated, so the user never sees
            // stale numbers with the dialog gone.
            progressDialog.dismiss();
            Toast.makeText(GBWhats_WhatsUtilityActivity.this, "Deleted Succesfully", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Empties the Databases folder, then rescans, so the rows and the header show the files left.
     */
    public class DeleteBackupsTask extends AsyncTask {
        /**
         * Same spinner setup as the other tasks, shown before the backup folder is emptied.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog.setMessage("Please Wait...!!");
            progressDialog.setProgressStyle(0);
            progressDialog.setIndeterminate(true);
            progressDialog.setProgress(0);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] objArr) {
            // Only the Databases folder is touched; every entry in it is deleted, not only the two
            // backup suffixes the scan counts.
            if (databasesDir.isDirectory()) {
                for (String str : databasesDir.list()) {
                    new File(databasesDir, str).delete();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Object obj) {
            super.onPostExecute((String) obj);
            // Rescanning after deletion recomputes the backup row and also the header, which sums
            // every category.
            loadMediaStats();
            progressDialog.dismiss();
            Toast.makeText(GBWhats_WhatsUtilityActivity.this, "Deleted Succesfully", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Deletes received and Sent videos for the video row's confirm dialog, then rescans.
     */
    public class DeleteVideosTask extends AsyncTask {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog.setMessage("Please Wait...!!");
            progressDialog.setProgressStyle(0);
            progressDialog.setIndeterminate(true);
            progressDialog.setProgress(0);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] objArr) {
            // Received videos are processed before the Sent folder, matching how imageCount and
            // videoCount combine both folders into one row.
            if (videosDir.isDirectory()) {
                for (String str : videosDir.list()) {
                    new File(videosDir, str).delete();
                }
            }
            if (sentVideosDir.isDirectory()) {
                for (String str2 : sentVideosDir.list()) {
                    new File(sentVideosDir, str2).delete();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Object obj) {
            super.onPostExecute((String) obj);
            // loadMediaStats rebuilds every row and the header totals from disk, so files that
            // failed to delete still appear in the counts.
            loadMediaStats();
            progressDialog.dismiss();
            Toast.makeText(GBWhats_WhatsUtilityActivity.this, "Deleted Succesfully", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Turns a byte count into a short text with a 1024-based unit, used for every size row and the
     * header total.
     */
    public static String formatSize(long bytes) {
        // Zero or negative sizes give the bare "0", which is the exact text the delete-all button
        // checks for "No Media".
        if (bytes <= 0) {
            return "0";
        }
        // The unit index is the whole part of log base 1024 of the size; for 1536 bytes,
        // log10(1536)/log10(1024) is about 1.06, giving index 1 (KB), and for 500 bytes it is
        // about 0.90, giving index 0 (B).
        int unitIndex = (int) (Math.log10(bytes) / Math.log10(1024.0d));
        // Divides by 1024 to the unit index and keeps at most one decimal with grouping; 1536
        // becomes 1.5 and yields "1.5 KB", and 5,242,880 becomes 5 and yields "5 MB". The unit
        // names cover indexes 0 through 4.
        return new DecimalFormat("#,##0.#").format(bytes / Math.pow(1024.0d, unitIndex)) + " " + new String[]{"B", "KB", "MB", "GB", "TB"}[unitIndex];
    }

    /**
     * Rescans all categories from disk, refreshes the folder fields used by the delete tasks, and
     * rewrites every row and the header; it must run on the UI thread because it sets view text.
     */
    public void loadMediaStats() {
        // The sizes are summed up below, so they start from zero on every refresh
        this.imageSize = 0;
        this.videoSize = 0;
        this.statusSize = 0;
        this.profileSize = 0;
        this.wallpaperSize = 0;
        this.backupSize = 0;
        // If waDir exists it wins; only when it is missing is altWaDir checked, and if that is
        // missing too, storageDir is left unchanged.
        File file = waDir;
        if (file.exists() || (file = altWaDir).exists()) {
            this.storageDir = file;
        }
        // The Sent folder lies inside the received images folder; both are scanned separately and
        // summed into one row.
        this.imagesDir = new File(this.storageDir.getAbsolutePath(), "/Media/WhatsApp Images");
        this.sentImagesDir = new File(this.storageDir.getAbsolutePath(), "/Media/WhatsApp Images/Sent");
        this.sentImageFiles = new ArrayList();
        // listFiles returns null for a missing folder, so the null check lets a category with no
        // folder count as zero files.
        File[] listFiles = this.sentImagesDir.listFiles();
        if (listFiles != null) {
            for (int i = 0; i < listFiles.length; i++) {
                // The suffix check is case-sensitive and matches on the full path, so ".JPG" is
                // not counted; matching files add their path and their length in bytes.
                if (listFiles[i].getPath().endsWith(".jpg") || listFiles[i].getPath().endsWith(".png") || listFiles[i].getPath().endsWith(".jpeg")) {
                    this.sentImageFiles.add(listFiles[i].getPath());
                    this.imageSize += listFiles[i].length();
                }
            }
        }
        // Received images add to the same imageSize as Sent ones; listFiles does not recurse, so
        // the Sent subfolder itself is not counted twice here.
        this.imageFiles = new ArrayList();
        File[] listFiles2 = this.imagesDir.listFiles();
        if (listFiles2 != null) {
            for (int i2 = 0; i2 < listFiles2.length; i2++) {
                if (listFiles2[i2].getPath().endsWith(".jpg") || listFiles2[i2].getPath().endsWith(".png") || listFiles2[i2].getPath().endsWith(".jpeg")) {
                    this.imageFiles.add(listFiles2[i2].getPath());
                    this.imageSize += listFiles2[i2].length();
                }
            }
        }
        // The root is resolved again before each category with the same rule, so all categories
        // read from the same folder unless the storage changes during the scan.
        File file2 = waDir;
        if (file2.exists() || (file2 = altWaDir).exists()) {
            this.storageDir = file2;
        }
        this.videosDir = new File(this.storageDir.getAbsolutePath(), "/Media/WhatsApp Video");
        this.sentVideosDir = new File(this.storageDir.getAbsolutePath(), "/Media/WhatsApp Video/Sent");
        this.sentVideoFiles = new ArrayList();
        File[] listFiles3 = this.sentVideosDir.listFiles();
        if (listFiles3 != null) {
            for (int i3 = 0; i3 < listFiles3.length; i3++) {
                // Only .mp4 files are counted as videos, in both the Sent and received folders.
                if (listFiles3[i3].getPath().endsWith(".mp4")) {
                    this.sentVideoFiles.add(listFiles3[i3].getPath());
                    this.videoSize += listFiles3[i3].length();
                }
            }
        }
        this.videoFiles = new ArrayList();
        File[] listFiles4 = this.videosDir.listFiles();
        if (listFiles4 != null) {
            for (int i4 = 0; i4 < listFiles4.length; i4++) {
                if (listFiles4[i4].getPath().endsWith(".mp4")) {
                    this.videoFiles.add(listFiles4[i4].getPath());
                    this.videoSize += listFiles4[i4].length();
                }
            }
        }
        File file3 = waDir;
        if (file3.exists() || (file3 = altWaDir).exists()) {
            this.storageDir = file3;
        }
        // Status files mix images and videos, so this filter accepts both kinds of suffix.
        this.statusDir = new File(this.storageDir.getAbsolutePath(), "/Media/.Statuses");
        this.statusFiles = new ArrayList();
        File[] listFiles5 = this.statusDir.listFiles();
        if (listFiles5 != null) {
            for (int i5 = 0; i5 < listFiles5.length; i5++) {
                if (listFiles5[i5].getPath().endsWith(".mp4") || listFiles5[i5].getPath().endsWith(".jpg") || listFiles5[i5].getPath().endsWith(".png") || listFiles5[i5].getPath().endsWith(".jpeg")) {
                    this.statusFiles.add(listFiles5[i5].getPath());
                    this.statusSize += listFiles5[i5].length();
                }
            }
        }
        File file4 = waDir;
        if (file4.exists() || (file4 = altWaDir).exists()) {
            this.storageDir = file4;
        }
        // Profile photos use the same image suffixes as the image row but go into their own list
        // and size.
        this.profilesDir = new File(this.storageDir.getAbsolutePath(), "/Media/WhatsApp Profile Photos");
        this.profileFiles = new ArrayList();
        File[] listFiles6 = this.profilesDir.listFiles();
        if (listFiles6 != null) {
            for (int i6 = 0; i6 < listFiles6.length; i6++) {
                if (listFiles6[i6].getPath().endsWith(".jpg") || listFiles6[i6].getPath().endsWith(".png") || listFiles6[i6].getPath().endsWith(".jpeg")) {
                    this.profileFiles.add(listFiles6[i6].getPath());
                    this.profileSize += listFiles6[i6].length();
                }
            }
        }
        File file5 = waDir;
        if (file5.exists() || (file5 = altWaDir).exists()) {
            this.storageDir = file5;
        }
        new File(this.storageDir.getAbsolutePath(), "/Media/WhatsApp Audio");
        new File(this.storageDir.getAbsolutePath(), "/Media/WhatsApp Audio/Sent").listFiles();
        new ArrayList<>();
        new File(this.storageDir.getAbsolutePath(), "/Media/WhatsApp Voice Notes");
        new ArrayList<>();
        // Wallpapers are counted from the WallPaper folder with the image suffixes.
        this.wallpapersDir = new File(this.storageDir.getAbsolutePath(), "/Media/WallPaper");
        this.wallpaperFiles = new ArrayList();
        File[] listFiles9 = this.wallpapersDir.listFiles();
        if (listFiles9 != null) {
            for (int i7 = 0; i7 < listFiles9.length; i7++) {
                if (listFiles9[i7].getPath().endsWith(".jpg") || listFiles9[i7].getPath().endsWith(".png") || listFiles9[i7].getPath().endsWith(".jpeg")) {
                    this.wallpaperFiles.add(listFiles9[i7].getPath());
                    this.wallpaperSize += listFiles9[i7].length();
                }
            }
        }
        File file11 = waDir;
        if (file11.exists() || (file11 = altWaDir).exists()) {
            this.storageDir = file11;
        }
        // Backups are looked up in the Databases folder directly under the root, not under Media.
        this.databasesDir = new File(this.storageDir.getAbsolutePath(), "/Databases");
        this.databaseFiles = new ArrayList();
        File[] listFiles10 = this.databasesDir.listFiles();
        if (listFiles10 != null) {
            for (int i8 = 0; i8 < listFiles10.length; i8++) {
                // Only the two crypt suffixes count as backups; other files in the folder are
                // neither counted nor sized, though DeleteBackupsTask deletes them.
                if (listFiles10[i8].getPath().endsWith(".db.crypt14") || listFiles10[i8].getPath().endsWith(".db.crypt12")) {
                    this.databaseFiles.add(listFiles10[i8].getPath());
                    this.backupSize += listFiles10[i8].length();
                }
            }
        }
        // For example, 2 Sent and 3 received images give imageCount 5 and the text "Total Files:
        // 5".
        this.imageCount = this.sentImageFiles.size() + this.imageFiles.size();
        this.imageCountText.setText("Total Files: " + this.imageCount);
        this.imageSizeText.setText("Total Size: " + formatSize(this.imageSize));
        this.imageSizeText.setSelected(true);
        // The video count adds the Sent and received lists the same way as images.
        this.videoCount = this.sentVideoFiles.size() + this.videoFiles.size();
        this.videoCountText.setText("Total Files: " + this.videoCount);
        this.videoSizeText.setText("Total Size: " + formatSize(this.videoSize));
        this.videoSizeText.setSelected(true);
        // The remaining rows show their own list sizes directly, since they each scan one folder.
        this.statusCountText.setText("Total Files: " + this.statusFiles.size());
        this.statusSizeText.setText("Total Size: " + formatSize(this.statusSize));
        this.statusSizeText.setSelected(true);
        this.profileCountText.setText("Total Files: " + this.profileFiles.size());
        this.profileSizeText.setText("Total Size: " + formatSize(this.profileSize));
        this.profileSizeText.setSelected(true);
        this.wallpaperCountText.setText("Total Files: " + this.wallpaperFiles.size());
        this.wallpaperSizeText.setText("Total Size: " + formatSize(this.wallpaperSize));
        this.wallpaperSizeText.setSelected(true);
        this.backupCountText.setText("Total Files: " + this.databaseFiles.size());
        this.backupSizeText.setText("Total Size: " + formatSize(this.backupSize));
        this.backupSizeText.setSelected(true);
        // Header size is the sum of the six byte totals; for example 1,024 plus 512 with the rest
        // zero gives 1536 and "1.5 KB".
        long totalSize = ((((this.imageSize + this.videoSize) + this.statusSize) + this.profileSize) + this.wallpaperSize) + this.backupSize;
        // Header count adds all rows: 5 images, 2 videos, 4 statuses, 1 profile, 0 wallpapers and
        // 2 backups give "(14 files found)".
        totalFilesText.setText("(" + (((((((this.imageCount + this.videoCount) + this.statusFiles.size()) + this.profileFiles.size()) + this.wallpaperFiles.size()) + this.databaseFiles.size()))) + " files found)");
        // With nothing found the total is 0, and formatSize writes "0", which turns the delete-all
        // button into a "No Media" notice.
        this.totalSizeText.setText(formatSize(totalSize));
    }

    /**
     * Back navigation goes through the ad manager; finish is called from the callback's onComplete
     * rather than directly.
     */
    @Override
    public void onBackPressed() {
        AdManager.getInstance(this).showInterstitialBackAd(R.mipmap.ic_launcher, this, new AdCallback() {
            @Override
            public void onComplete() {
                finish();
            }
        }, AdManager.mainClickCountAd);

    }

    /**
     * Builds the screen, binds all views to fields and attaches the row and delete listeners; the
     * first scan happens later, in onResume.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gbwhats_activity_whats_utility);
        // Ad header, native ad and screen logging run before the views are bound and do not touch
        // the cleaner fields.
        AdManager.getInstance(this);
        AdManager.showAnimHeader(this, (RelativeLayout) findViewById(R.id.rl_anim_header), 4);
        AdManager.getInstance(this).showNativeMedAd((ViewGroup) findViewById(R.id.native_container), (ImageView) findViewById(R.id.native_space_img));
        GBWhats_MyApplication.logScreenView(this, "GBWhats_WhatsUtilityActivity");
        // Created once here and reused by every delete task, which must not run before onCreate.
        this.progressDialog = new ProgressDialog(this);
        ((TextView) findViewById(R.id.toolbartitle)).setText("Whats Cleaner");
        // Each delete button is bound to the row whose count text its listener checks before
        // confirming.
        this.deleteAllButton = (ImageView) findViewById(R.id.imgDelAll);
        this.backButton = (ImageView) findViewById(R.id.iv_back);
        this.deleteImageButton = (ImageView) findViewById(R.id.imgDelImage);
        this.deleteVideoButton = (ImageView) findViewById(R.id.imgDelVideo);
        this.deleteStatusButton = (ImageView) findViewById(R.id.imgDelStatus);
        this.deleteProfileButton = (ImageView) findViewById(R.id.imgDelProfile);
        this.deleteWallpaperButton = (ImageView) findViewById(R.id.imgDelWall);
        this.deleteBackupButton = (ImageView) findViewById(R.id.imgDelBackUp);
        this.totalSizeText = (TextView) findViewById(R.id.txtTotalSize);
        this.totalFilesText = (TextView) findViewById(R.id.txtTotalFile);
        this.imageCountText = (TextView) findViewById(R.id.txtTotImgFile);
        this.imageSizeText = (TextView) findViewById(R.id.txtTotImgSize);
        this.videoCountText = (TextView) findViewById(R.id.txtTotVidFile);
        this.videoSizeText = (TextView) findViewById(R.id.txtTotVidSize);
        this.statusSizeText = (TextView) findViewById(R.id.txtTotalStatusSize);
        this.statusCountText = (TextView) findViewById(R.id.txtTotalStatusFile);
        this.profileSizeText = (TextView) findViewById(R.id.txtTotProfileSize);
        this.profileCountText = (TextView) findViewById(R.id.txtTotProfileFile);
        this.wallpaperCountText = (TextView) findViewById(R.id.txtTotWalFile);
        this.wallpaperSizeText = (TextView) findViewById(R.id.txtTotWalSize);
        this.backupCountText = (TextView) findViewById(R.id.txtTotBpFile);
        this.backupSizeText = (TextView) findViewById(R.id.txtTotBpSize);
        this.imageLayout = (LinearLayout) findViewById(R.id.layForImage);
        this.videoLayout = (LinearLayout) findViewById(R.id.layForVideo);
        this.statusLayout = (LinearLayout) findViewById(R.id.layForStatus);
        this.profileLayout = (LinearLayout) findViewById(R.id.layForProfile);
        this.wallpaperLayout = (LinearLayout) findViewById(R.id.layForWallapaper);
        this.backupLayout = (LinearLayout) findViewById(R.id.layForBackUp);
        // Tapping a row shows an interstitial through AdManager and opens the matching browsing
        // screen in onComplete.
        this.imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(GBWhats_WhatsUtilityActivity.this).showInterstitialAd(R.mipmap.ic_launcher, GBWhats_WhatsUtilityActivity.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(GBWhats_WhatsUtilityActivity.this, GBWhats_ImageReceiveActivity.class);
                        GBWhats_WhatsUtilityActivity.this.startActivity(intent);
                    }

                }, AdManager.mainClickCountAd);

            }
        });
        this.videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(GBWhats_WhatsUtilityActivity.this).showInterstitialAd(R.mipmap.ic_launcher, GBWhats_WhatsUtilityActivity.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(GBWhats_WhatsUtilityActivity.this, GBWhats_VideoReceivedActivity.class);
                        GBWhats_WhatsUtilityActivity.this.startActivity(intent);
                    }

                }, AdManager.mainClickCountAd);

            }
        });
        this.statusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(GBWhats_WhatsUtilityActivity.this).showInterstitialAd(R.mipmap.ic_launcher, GBWhats_WhatsUtilityActivity.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(GBWhats_WhatsUtilityActivity.this, GBWhats_ImgActivity.class);
                        GBWhats_WhatsUtilityActivity.this.startActivity(intent);
                    }

                }, AdManager.mainClickCountAd);

            }
        });
        // Profiles, wallpapers and backups all open GBWhats_VoiceNoteActivity and differ only in
        // the "name" and "id" extras, which that activity reads.
        this.profileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(GBWhats_WhatsUtilityActivity.this).showInterstitialAd(R.mipmap.ic_launcher, GBWhats_WhatsUtilityActivity.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(GBWhats_WhatsUtilityActivity.this, GBWhats_VoiceNoteActivity.class);
                        intent.putExtra("name", "Profiles");
                        intent.putExtra("id", "4");
                        GBWhats_WhatsUtilityActivity.this.startActivity(intent);
                    }

                }, AdManager.mainClickCountAd);

            }
        });
        this.wallpaperLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(GBWhats_WhatsUtilityActivity.this).showInterstitialAd(R.mipmap.ic_launcher, GBWhats_WhatsUtilityActivity.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(GBWhats_WhatsUtilityActivity.this, GBWhats_VoiceNoteActivity.class);
                        intent.putExtra("name", "Wallpapers");
                        intent.putExtra("id", "7");
                        GBWhats_WhatsUtilityActivity.this.startActivity(intent);
                    }

                }, AdManager.mainClickCountAd);

            }
        });
        this.backupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(GBWhats_WhatsUtilityActivity.this).showInterstitialAd(R.mipmap.ic_launcher, GBWhats_WhatsUtilityActivity.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(GBWhats_WhatsUtilityActivity.this, GBWhats_VoiceNoteActivity.class);
                        intent.putExtra("name", "Backups");
                        intent.putExtra("id", "8");
                        GBWhats_WhatsUtilityActivity.this.startActivity(intent);
                    }

                }, AdManager.mainClickCountAd);

            }
        });
        // The image delete button either reports "No Media" or asks for confirmation before
        // deleting both image folders.
        this.deleteImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The decision uses the displayed text rather than imageCount, so it relies on
                // loadMediaStats or DeleteAllTask having written the exact "Total Files: 0" form.
                if (GBWhats_WhatsUtilityActivity.this.imageCountText.getText().toString().equals("Total Files: 0")) {
                    Toast.makeText(GBWhats_WhatsUtilityActivity.this, "No Media", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A new dialog is built on each tap, using the shared delete layout and changing
                // only its title.
                final Dialog dialog = new Dialog(GBWhats_WhatsUtilityActivity.this);
                // Feature 1 is Window.FEATURE_NO_TITLE, requested before setContentView as the
                // framework requires.
                dialog.requestWindowFeature(1);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.gbwhats_delete_dialog);
                // Color 0 is fully transparent, so only the layout's own background shows around
                // the dialog content.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                ((TextView) dialog.findViewById(R.id.txtDelTitle)).setText("Do you want to delete all Images?");
                ((ImageView) dialog.findViewById(R.id.btn_cancel)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                ((ImageView) dialog.findViewById(R.id.btn_okay)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The confirm dialog closes first, then the task shows the progress dialog
                        // in its onPreExecute.
                        dialog.cancel();
                        // The empty String array is the task's unused parameters; doInBackground
                        // reads the folder fields instead.
                        new DeleteImagesTask().execute(new String[0]);
                    }

                });
                dialog.show();
            }
        });
        this.deleteVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same check and dialog flow as images, but DeleteVideosTask clears both video
                // folders.
                if (GBWhats_WhatsUtilityActivity.this.videoCountText.getText().toString().equals("Total Files: 0")) {
                    Toast.makeText(GBWhats_WhatsUtilityActivity.this, "No Media", Toast.LENGTH_SHORT).show();
                    return;
                }
                final Dialog dialog = new Dialog(GBWhats_WhatsUtilityActivity.this);
                dialog.requestWindowFeature(1);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.gbwhats_delete_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                ((TextView) dialog.findViewById(R.id.txtDelTitle)).setText("Do you want to delete all Videos?");
                ((ImageView) dialog.findViewById(R.id.btn_cancel)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                ((ImageView) dialog.findViewById(R.id.btn_okay)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                        new DeleteVideosTask().execute(new String[0]);
                    }

                });
                dialog.show();
            }
        });
        this.deleteStatusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Statuses follow the same flow; the count text compared here is written from
                // statusFiles.
                if (GBWhats_WhatsUtilityActivity.this.statusCountText.getText().toString().equals("Total Files: 0")) {
                    Toast.makeText(GBWhats_WhatsUtilityActivity.this, "No Media", Toast.LENGTH_SHORT).show();
                    return;
                }
                final Dialog dialog = new Dialog(GBWhats_WhatsUtilityActivity.this);
                dialog.requestWindowFeature(1);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.gbwhats_delete_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                ((TextView) dialog.findViewById(R.id.txtDelTitle)).setText("Do you want to delete all Status?");
                ((ImageView) dialog.findViewById(R.id.btn_cancel)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                ((ImageView) dialog.findViewById(R.id.btn_okay)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                        new DeleteStatusTask().execute(new String[0]);
                    }

                });
                dialog.show();
            }
        });
        this.deleteProfileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Profile photos follow the same flow with DeleteProfilesTask.
                if (GBWhats_WhatsUtilityActivity.this.profileCountText.getText().toString().equals("Total Files: 0")) {
                    Toast.makeText(GBWhats_WhatsUtilityActivity.this, "No Media", Toast.LENGTH_SHORT).show();
                    return;
                }
                final Dialog dialog = new Dialog(GBWhats_WhatsUtilityActivity.this);
                dialog.requestWindowFeature(1);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.gbwhats_delete_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                ((TextView) dialog.findViewById(R.id.txtDelTitle)).setText("Do you want to delete all profileFiles?");
                ((ImageView) dialog.findViewById(R.id.btn_cancel)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                ((ImageView) dialog.findViewById(R.id.btn_okay)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                        new DeleteProfilesTask().execute(new String[0]);
                    }

                });
                dialog.show();
            }
        });
        this.deleteWallpaperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Wallpapers follow the same flow with DeleteWallpapersTask.
                if (GBWhats_WhatsUtilityActivity.this.wallpaperCountText.getText().toString().equals("Total Files: 0")) {
                    Toast.makeText(GBWhats_WhatsUtilityActivity.this, "No Media", Toast.LENGTH_SHORT).show();
                    return;
                }
                final Dialog dialog = new Dialog(GBWhats_WhatsUtilityActivity.this);
                dialog.requestWindowFeature(1);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.gbwhats_delete_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                ((TextView) dialog.findViewById(R.id.txtDelTitle)).setText("Do you want to delete all Wallpapers?");
                ((ImageView) dialog.findViewById(R.id.btn_cancel)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                ((ImageView) dialog.findViewById(R.id.btn_okay)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                        new DeleteWallpapersTask().execute(new String[0]);
                    }

                });
                dialog.show();
            }
        });
        this.deleteBackupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Backups follow the same flow; confirming removes everything in the Databases
                // folder.
                if (GBWhats_WhatsUtilityActivity.this.backupCountText.getText().toString().equals("Total Files: 0")) {
                    Toast.makeText(GBWhats_WhatsUtilityActivity.this, "No Media", Toast.LENGTH_SHORT).show();
                    return;
                }
                final Dialog dialog = new Dialog(GBWhats_WhatsUtilityActivity.this);
                dialog.requestWindowFeature(1);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.gbwhats_delete_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                ((TextView) dialog.findViewById(R.id.txtDelTitle)).setText("Do you want to delete all Backups?");
                ((ImageView) dialog.findViewById(R.id.btn_cancel)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                ((ImageView) dialog.findViewById(R.id.btn_okay)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                        new DeleteBackupsTask().execute(new String[0]);
                    }

                });
                dialog.show();
            }
        });
        // Delete-all checks the header size text instead of a count text, so it reacts to the "0"
        // that formatSize gives for a zero total.
        this.deleteAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the total is above zero, for example "1.5 KB", the confirm dialog opens even
                // when some rows are empty.
                if (GBWhats_WhatsUtilityActivity.this.totalSizeText.getText().toString().equals("0")) {
                    Toast.makeText(GBWhats_WhatsUtilityActivity.this, "No Media", Toast.LENGTH_SHORT).show();
                    return;
                }
                final Dialog dialog = new Dialog(GBWhats_WhatsUtilityActivity.this);
                dialog.requestWindowFeature(1);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.gbwhats_delete_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                ((TextView) dialog.findViewById(R.id.txtDelTitle)).setText("Do you want to delete all files?");
                ((ImageView) dialog.findViewById(R.id.btn_cancel)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                ((ImageView) dialog.findViewById(R.id.btn_okay)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                        new DeleteAllTask().execute(new String[0]);
                    }

                });
                dialog.show();
            }
        });
        // The toolbar back icon routes through onBackPressed, so it shows the same back
        // interstitial.
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Rescans on every resume, so returning from a browsing screen that deleted files shows fresh
     * counts.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Any exception thrown while scanning, such as a null storageDir when no WhatsApp folder
        // exists, is absorbed here, and the views keep the text they had.
        try {
            loadMediaStats();
        } catch (Exception unused) {
        }
    }

    /**
     * Deletes received and Sent images for the image row's confirm dialog, then rescans.
     */
    public class DeleteImagesTask extends AsyncTask {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog.setMessage("Please Wait...!!");
            progressDialog.setProgressStyle(0);
            progressDialog.setIndeterminate(true);
            progressDialog.setProgress(0);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] objArr) {
            // The received folder comes first; its Sent subfolder is deleted only if it is already
            // empty, and its files are removed in the next step.
            if (imagesDir.isDirectory()) {
                for (String str : imagesDir.list()) {
                    new File(imagesDir, str).delete();
                }
            }
            if (sentImagesDir.isDirectory()) {
                for (String str2 : sentImagesDir.list()) {
                    new File(sentImagesDir, str2).delete();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Object obj) {
            // The null result becomes the text "null" before reaching the base method, whose
            // default implementation does nothing with it.
            super.onPostExecute(String.valueOf((String) obj));
            loadMediaStats();
            progressDialog.dismiss();
            Toast.makeText(GBWhats_WhatsUtilityActivity.this, "Deleted Succesfully", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Empties the profile photos folder, then rescans, so the rows and the header show the files
     * left.
     */
    public class DeleteProfilesTask extends AsyncTask {
        /**
         * Same spinner setup, shown before the profile photos folder is emptied.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog.setMessage("Please Wait...!!");
            progressDialog.setProgressStyle(0);
            progressDialog.setIndeterminate(true);
            progressDialog.setProgress(0);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] objArr) {
            // Every entry in the profile photos folder is deleted, not only the image suffixes the
            // scan counts.
            if (profilesDir.isDirectory()) {
                for (String str : profilesDir.list()) {
                    new File(profilesDir, str).delete();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Object obj) {
            super.onPostExecute((String) obj);
            loadMediaStats();
            progressDialog.dismiss();
            Toast.makeText(GBWhats_WhatsUtilityActivity.this, "Deleted Succesfully", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Empties the status folder set by the last scan, then rescans so the rows and header show
     * what remains.
     */
    public class DeleteStatusTask extends AsyncTask {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog.setMessage("Please Wait...!!");
            progressDialog.setProgressStyle(0);
            progressDialog.setIndeterminate(true);
            progressDialog.setProgress(0);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] objArr) {
            // Status images and videos live in one folder, so a single pass clears both kinds.
            if (statusDir.isDirectory()) {
                for (String str : statusDir.list()) {
                    new File(statusDir, str).delete();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Object obj) {
            super.onPostExecute((String) obj);
            loadMediaStats();
            progressDialog.dismiss();
            Toast.makeText(GBWhats_WhatsUtilityActivity.this, "Deleted Succesfully", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Empties the WallPaper folder, then rescans, so the rows and the header show the files left.
     */
    public class DeleteWallpapersTask extends AsyncTask {
        /**
         * Same spinner setup, shown before the wallpaper folder is emptied.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog.setMessage("Please Wait...!!");
            progressDialog.setProgressStyle(0);
            progressDialog.setIndeterminate(true);
            progressDialog.setProgress(0);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] objArr) {
            // Every entry in the WallPaper folder is deleted, matched files and others alike.
            if (wallpapersDir.isDirectory()) {
                for (String str : wallpapersDir.list()) {
                    new File(wallpapersDir, str).delete();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Object obj) {
            super.onPostExecute((String) obj);
            // The rescan updates the wallpaper row and the header total from what remains on disk.
            loadMediaStats();
            progressDialog.dismiss();
            Toast.makeText(GBWhats_WhatsUtilityActivity.this, "Deleted Succesfully", Toast.LENGTH_SHORT).show();
        }
    }
}
