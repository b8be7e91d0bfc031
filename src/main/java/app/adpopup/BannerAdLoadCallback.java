package app.adpopup;

import android.app.Dialog;
import android.util.Log;

import a5.k_2;
import k5.a_2;
import k5.b_2;

/**
 * Same flow as DialogAdLoadCallback, but the loaded object goes to host.rewardedAd, not
 * interstitialAd.
 */
public class BannerAdLoadCallback extends b_2 {
        public final Dialog dialog;
        public final int loadId;
        public final AdManager host;
        public final AdCallback callback;

        public BannerAdLoadCallback(AdManager host, Dialog dialog, AdCallback callback, int loadId) {
            this.host = host;
            this.dialog = dialog;
            this.callback = callback;
            this.loadId = loadId;
        }

        @Override
        public void a(k_2 error) {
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
            sb.append(host.adClickCount);
            Log.e("pol_load_b_2", sb.toString());
        }

        @Override
        public void b(Object obj) {
            host.rewardedAd = (a_2) obj;
            StringBuilder sb = new StringBuilder();
            sb.append("onAdLoaded: ");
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
            host.rewardedAd.d(AdManager.activity);
            AdManager adManager = host;
            adManager.adClickCount++;
        }
    }
