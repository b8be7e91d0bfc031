/*
 * Static helper for error logs whose message ends in a numeric code. The private constructor keeps
 * it from being instantiated.
 */
package logging;

import android.util.Log;

public final class LogHelper {
    private LogHelper() {
    }

    /** Logs the message with the error code appended, under tag. */
    public static void logWithCode(StringBuilder message, int code, String tag) {
        // append changes the caller's builder, so passing the same builder again adds a second
        // code.
        Log.e(tag, message.append(code).toString());
    }
}
