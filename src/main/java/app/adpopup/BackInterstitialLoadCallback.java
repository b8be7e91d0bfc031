/*
 * Finishes a back-navigation interstitial load. On either outcome it dismisses the waiting dialog
 * and lets the caller continue through the callback. On success it also keeps the ad on the
 * AdManager and shows it.
 */
package app.adpopup;

import android.app.Dialog;
import android.util.Log;

import ads.LoadError;
import interstitial.InterstitialAd;

/**
 * Same as CountedBackInterstitialLoadCallback without touching adClickCount. It stores into
 * host.backInterstitialAd and logs under its own tags.
 */
public class BackInterstitialLoadCallback extends InterstitialAd.LoadCallback {
        /**
         * Waiting dialog; may be null on the failure path, which checks for it.
         */
        public final Dialog dialog;
        /**
         * Used only in the success log line.
         */
        public final int loadId;
        public final AdManager host;
        public final AdCallback callback;

        public BackInterstitialLoadCallback(AdManager host, Dialog dialog, AdCallback callback, int loadId) {
            this.host = host;
            this.dialog = dialog;
            this.callback = callback;
            this.loadId = loadId;
        }

        @Override
        public void onLoadFailed(LoadError error) {
            // Dismissed before onComplete, so the dialog is gone by the time the caller continues.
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
            // The error message is only logged; the caller learns nothing beyond onComplete.
            Log.e("pol_load_wb_2", sb.toString());
        }

        @Override
        public void onLoaded(InterstitialAd ad) {
            // Stored on the host before onComplete, so the callback already sees the new ad.
            host.backInterstitialAd = ad;
            StringBuilder sb = new StringBuilder();
            sb.append("onAdLoaded: ");
            sb.append(loadId);
            Log.e("pol_load_wb_1", sb.toString());
            this.dialog.dismiss();
            AdCallback adCallback = this.callback;
            if (adCallback != null) {
                adCallback.onComplete();
            }
            // Shown at once after onComplete; any earlier backInterstitialAd has already been replaced.
            host.backInterstitialAd.show(AdManager.activity);
        }
    }
