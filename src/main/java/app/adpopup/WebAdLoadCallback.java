package app.adpopup;

import android.app.Dialog;
import android.util.Log;

import a5.k_2;
import k5.a_2;
import k5.b_2;

/**
 * Same flow as DialogAdLoadCallback, but adClickCount is left unchanged on both outcomes and logs
 * go under their own tags.
 */
public class WebAdLoadCallback extends b_2 {
        public final Dialog dialog;
        public final int loadId;
        public final AdManager host;
        public final AdCallback callback;

        public WebAdLoadCallback(AdManager host, Dialog dialog, AdCallback callback, int loadId) {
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
            StringBuilder sb = new StringBuilder();
            sb.append("onAdFailedToLoad: ");
            sb.append(error.b);
            Log.e("pol_load_w_2", sb.toString());
        }

        @Override
        public void b(Object obj) {
            // Overwrites any interstitialAd already held by the host.
            host.interstitialAd = (a_2) obj;
            StringBuilder sb = new StringBuilder();
            sb.append("onAdLoaded: ");
            sb.append(loadId);
            Log.e("pol_load_w_1", sb.toString());
            this.dialog.dismiss();
            AdCallback adCallback = this.callback;
            if (adCallback != null) {
                adCallback.onComplete();
            }
            // Shown immediately after onComplete, on AdManager.activity.
            host.interstitialAd.d(AdManager.activity);
        }
    }
