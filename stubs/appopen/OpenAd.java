// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry
// here serves: the app-open ad and its load call. The stand-in never has an ad: every load reports a failed load (no fill).
package appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.FullScreenCallback;
import ads.LoadError;
import ads.Request;

public abstract class OpenAd {
    public static final int ORIENTATION_PORTRAIT = 1;

    /** Loads an app-open ad; the callback hears of the failed load on the main thread. */
    public static void load(Context context, String adUnitId, Request request, int orientation, LoadCallback callback) {
        // Ignores every argument but the callback, whereas the SDK uses them to build and send the
        // ad request.
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoadFailed(LoadError.noFill()));
    }

    public abstract void setCallback(FullScreenCallback callback);

    public abstract void show(Activity activity);

    public abstract static class LoadCallback {
        public void onLoadFailed(LoadError error) {
        }

        public void onLoaded(OpenAd ad) {
        }
    }
}
