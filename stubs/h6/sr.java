// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the native ad loader. The stand-in never has an ad: every load reports a failed load (no fill).
package h6;

import android.os.Handler;
import android.os.Looper;

import ads.LoadError;

public class sr {
    public final sn a;

    public sr(sn listener) {
        this.a = listener;
    }

    public sr(tr unused) {
        this.a = null;
    }

    /** Loads a native ad; the ad listener hears of the failed load on the main thread. */
    public void b3(hr request) {
        if (a != null && a.a != null) {
            new Handler(Looper.getMainLooper()).post(() -> a.a.onLoadFailed(LoadError.noFill()));
        }
    }
}
