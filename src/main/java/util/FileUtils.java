/*
 * Two unrelated static helpers: one cleans file names, the other checks whether a service is
 * running.
 */
package util;

import android.app.ActivityManager;
import android.content.Context;

public class FileUtils {

    /** Replaces the characters a file name cannot hold with '_'. */
    public static String cleanFileName(String name) {
        // Backslash, slash, colon, star, question mark, quote, angle brackets, pipe, newline,
        // carriage return and tab each become '_', and then outer spaces are trimmed; for example,
        // "a/b:c " gives "a_b_c".
        return name.replaceAll("[\\\\/:*?\"<>|\\n\\r\\t]", "_").trim();
    }

    public static boolean isServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // On newer Android versions this list holds only the caller's own services, which is
        // enough for checking one of this app's services.
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            // Matching is by full class name, so the check is true whenever a running service has
            // that name.
            if (serviceClass.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
