// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the interstitial ad, its load call and load callback. The stand-in never has an ad: every load reports a failed load (no fill).
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.LoadError;
import ads.Request;

public abstract class InterstitialAd {
    /** Loads an interstitial; the callback hears of the failed load on the main thread. */
    public static void load(Context context, String adUnitId, Request request, LoadCallback callback) {
        // Unlike the SDK, which requests an ad for the ad unit, this stub ignores the context, ad
        // unit ID and request and only ever reports no fill.
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoadFailed(LoadError.noFill()));
    }

    /** Shows the ad over the activity. */
    public abstract void show(Activity activity);

    public abstract static class LoadCallback {
        public void onLoadFailed(LoadError error) {
        }

        public void onLoaded(InterstitialAd ad) {
        }
    }
}
