// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the interstitial ad and its load call. The stand-in never has an ad: every load reports a failed load (no fill).
package k5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import a5.e_2;
import a5.k_2;

public abstract class a_2 {
    /** Loads an interstitial; the callback hears of the failed load on the main thread. */
    public static void a(Context context, String adUnitId, e_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(k_2.noFill()));
    }

    /** Shows the ad over the activity. */
    public abstract void d(Activity activity);
}
