// Stand-in for a part of Firebase (com.google.firebase) under a shortened name, which no registry here
// serves. Crashlytics' logger: writes to the device log.
package logging;

import android.util.Log;

public class CrashLogger {
    public static final CrashLogger DEFAULT = new CrashLogger();

    public void debug(String message) {
        // This stub writes every debug message. Crashlytics' logger writes one only when debug
        // logging is enabled for its tag.
        Log.d("FirebaseCrashlytics", message);
    }

    public void warn(String message) {
        Log.w("FirebaseCrashlytics", message);
    }
}
