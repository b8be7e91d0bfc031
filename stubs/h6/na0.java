// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the SDK's main-thread handler. The stand-in never has an ad: every load reports a failed load (no fill).
package h6;

import android.os.Handler;
import android.os.Looper;

public final class na0 {
    public static final Handler b = new Handler(Looper.getMainLooper());

    private na0() {
    }
}
