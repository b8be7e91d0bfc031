// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the SDK's logger. The stand-in never has an ad: every load reports a failed load (no fill).
package j5;

import android.util.Log;

public final class h1_2 {
    private static final String TAG = "Ads";

    private h1_2() {
    }

    public static void g(String message) {
        Log.w(TAG, message);
    }

    public static void h(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void k(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
