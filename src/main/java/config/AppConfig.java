/*
 * Static paths built once, when the class loads, from the public Downloads folder. They are plain
 * strings, and nothing here creates the folders.
 */
package config;

import android.os.Environment;

/**
 * Folders of the video downloader, under Download/DOWNLOAD_AIO_VIDEO where RenameDialog saves, and
 * the HLS service's state.
 */
public class AppConfig {

    public static String rootDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/DOWNLOAD_AIO_VIDEO";
    public static String imagesDir = rootDir + "/images";
    public static String videosDir = rootDir + "/video";
    /**
     * extraDir points at the audio subfolder.
     */
    public static String extraDir = rootDir + "/audio";

    // True once the HLS service has written its file; RenameDialog then allows the next one.
    public static boolean downloadFinished = false;
}
