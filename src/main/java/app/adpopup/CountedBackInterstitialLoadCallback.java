/*
 * Finishes a counted back-navigation interstitial load. On either outcome it dismisses the dialog,
 * runs the callback and adds one to the host's adClickCount. On success it first keeps the ad as
 * backInterstitialAd and shows it.
 */
package app.adpopup;

import android.app.Dialog;
import android.util.Log;

import ads.LoadError;
import interstitial.InterstitialAd;

/**
 * Same flow as CountedInterstitialLoadCallback, but the loaded ad goes to host.backInterstitialAd,
 * not interstitialAd.
 */
public class CountedBackInterstitialLoadCallback extends InterstitialAd.LoadCallback {
        public final Dialog dialog;
        public final int loadId;
        public final AdManager host;
        public final AdCallback callback;

        public CountedBackInterstitialLoadCallback(AdManager host, Dialog dialog, AdCallback callback, int loadId) {
            this.host = host;
            this.dialog = dialog;
            this.callback = callback;
            this.loadId = loadId;
        }

        @Override
        public void onLoadFailed(LoadError error) {
            // Read into a local and null-checked, so a load started without a dialog still
            // completes.
            Dialog currentDialog = this.dialog;
            if (currentDialog != null) {
                currentDialog.dismiss();
            }
            AdCallback adCallback = this.callback;
            if (adCallback != null) {
                adCallback.onComplete();
            }
            // Counted on failure too; on success the increment comes after the ad is shown.
            host.adClickCount++;
            StringBuilder sb = new StringBuilder();
            sb.append("onAdFailedToLoad: ");
            // The logged count already includes this failure.
            sb.append(host.adClickCount);
            Log.e("pol_load_b_2", sb.toString());
        }

        @Override
        public void onLoaded(InterstitialAd ad) {
            host.backInterstitialAd = ad;
            StringBuilder sb = new StringBuilder();
            sb.append("onAdLoaded: ");
            // Logs the count before this load is added; for example 4 here becomes 5 after the
            // show.
            sb.append(host.adClickCount);
            sb.append("---");
            sb.append(loadId);
            Log.e("pol_load_b_1", sb.toString());
            this.dialog.dismiss();
            AdCallback adCallback = this.callback;
            if (adCallback != null) {
                adCallback.onComplete();
            }
            // Shown on AdManager.activity immediately after onComplete.
            host.backInterstitialAd.show(AdManager.activity);
            // Added after show returns, so code run from onComplete still sees the old count.
            host.adClickCount++;
        }
    }
