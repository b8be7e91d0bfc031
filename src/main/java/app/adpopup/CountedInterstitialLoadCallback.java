/*
 * Finishes an interstitial load that the host counts. Each outcome dismisses the waiting dialog,
 * calls onComplete and adds one to host.adClickCount. A successful load is also kept as
 * host.interstitialAd and shown on AdManager.activity.
 */
package app.adpopup;

import android.app.Dialog;
import android.util.Log;

import ads.LoadError;
import interstitial.InterstitialAd;

/**
 * Load callback: onLoadFailed handles failure and onLoaded handles success. Both dismiss the
 * dialog and call onComplete before anything else.
 */
public class CountedInterstitialLoadCallback extends InterstitialAd.LoadCallback {
        /**
         * Waiting dialog shown while the ad loads; dismissed here on both outcomes.
         */
        public final Dialog dialog;
        /**
         * Appears only in the success log.
         */
        public final int loadId;
        public final AdManager host;
        public final AdCallback callback;


        public CountedInterstitialLoadCallback(AdManager host, Dialog dialog, AdCallback callback, int loadId) {
            this.host = host;
            this.dialog = dialog;
            this.callback = callback;
            this.loadId = loadId;
        }

        @Override
        public void onLoadFailed(LoadError error) {
            Dialog currentDialog = this.dialog;
            if (currentDialog != null) {
                currentDialog.dismiss();
            }
            // The callback is optional; null skips the continuation.
            AdCallback adCallback = this.callback;
            if (adCallback != null) {
                adCallback.onComplete();
            }
            // Incremented on failure and after a successful show, so it counts finished load
            // attempts.
            host.adClickCount++;
            StringBuilder sb = new StringBuilder();
            sb.append("onAdFailedToLoad: ");
            // The count is logged after the increment, so a first failure logs 1 when it started
            // at 0.
            sb.append(host.adClickCount);
            sb.append("--");
            sb.append(error.message);
            Log.e("pol_load_2", sb.toString());
        }

        @Override
        public void onLoaded(InterstitialAd ad) {
            // Stored before onComplete runs, so host.interstitialAd is already set inside the
            // callback.
            host.interstitialAd = ad;
            StringBuilder sb = new StringBuilder();
            sb.append("onAdLoaded: ");
            // Logged before the increment; for example a count of 2 logs 2 here and 3 in the
            // second line below.
            sb.append(host.adClickCount);
            sb.append("---");
            sb.append(loadId);
            Log.e("pol_load_1", sb.toString());
            this.dialog.dismiss();
            AdCallback adCallback = this.callback;
            if (adCallback != null) {
                adCallback.onComplete();
            }
            // Shown at once on load, on the static AdManager.activity.
            host.interstitialAd.show(AdManager.activity);
            // Comes after show, so onComplete and the show itself still see the previous count.
            host.adClickCount++;
            StringBuilder sb2 = new StringBuilder();
            sb2.append("onAdLoaded: ---");
            sb2.append(host.adClickCount);
            Log.e("pol_load_91", sb2.toString());
        }
    }
