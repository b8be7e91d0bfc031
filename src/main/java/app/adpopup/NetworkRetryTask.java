/*
 * Polling task that records host connectivity in isConnected and reposts itself on host.handler,
 * which must be set before the first run. While offline with the no-internet dialog disabled,
 * isConnected keeps its previous value.
 */
package app.adpopup;

import android.app.Dialog;

import com.personal.adsdk.AdSdkActivity;

// Re-checks the connection every second and shows the dialog while offline.
public class NetworkRetryTask implements Runnable {
        public final Dialog dialog;
        public final AdSdkActivity host;

        public NetworkRetryTask(AdSdkActivity host, Dialog dialog) {
            this.host = host;
            this.dialog = dialog;
        }

        @Override
        public void run() {
            if (this.host.isNetworkAvailable()) {
                this.host.isConnected = true;
            } else if (AdSdkActivity.noInternetDialogEnabled) {
                this.dialog.show();
                this.host.isConnected = false;
            }
            this.host.handler.postDelayed(this, 1000);
        }
    }
