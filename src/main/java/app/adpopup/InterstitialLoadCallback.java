/*
 * Finishes an uncounted interstitial load. Both outcomes dismiss the waiting dialog and call
 * onComplete. Success also keeps the ad as host.interstitialAd and shows it on AdManager.activity.
 */
package app.adpopup;

import android.app.Dialog;
import android.util.Log;

import ads.LoadError;
import interstitial.InterstitialAd;

/**
 * Same flow as CountedInterstitialLoadCallback, but adClickCount is left unchanged on both outcomes and logs
 * go under their own tags.
 */
public class InterstitialLoadCallback extends InterstitialAd.LoadCallback {
        public final Dialog dialog;
        /**
         * Used only in the success log.
         */
        public final int loadId;
        public final AdManager host;
        public final AdCallback callback;

        public InterstitialLoadCallback(AdManager host, Dialog dialog, AdCallback callback, int loadId) {
            this.host = host;
            this.dialog = dialog;
            this.callback = callback;
            this.loadId = loadId;
        }

        @Override
        public void onLoadFailed(LoadError error) {
            // Null-checked here, so a failure without a dialog still reaches onComplete.
            Dialog currentDialog = this.dialog;
            if (currentDialog != null) {
                currentDialog.dismiss();
            }
            AdCallback adCallback = this.callback;
            if (adCallback != null) {
                adCallback.onComplete();
            }
            StringBuilder sb = new StringBuilder();
            sb.append("onAdFailedToLoad: ");
            sb.append(error.message);
            // Only the error message is logged; the caller gets no error through the callback.
            Log.e("pol_load_w_2", sb.toString());
        }

        @Override
        public void onLoaded(InterstitialAd ad) {
            // Overwrites any interstitialAd already held by the host.
            host.interstitialAd = ad;
            StringBuilder sb = new StringBuilder();
            sb.append("onAdLoaded: ");
            sb.append(loadId);
            Log.e("pol_load_w_1", sb.toString());
            // Dismissed before onComplete, so the dialog is gone when the caller continues.
            this.dialog.dismiss();
            // A null callback skips straight to showing the ad.
            AdCallback adCallback = this.callback;
            if (adCallback != null) {
                adCallback.onComplete();
            }
            // Shown immediately after onComplete, on AdManager.activity.
            host.interstitialAd.show(AdManager.activity);
        }
    }
