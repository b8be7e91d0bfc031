/*
 * Retry button handler: when the host is connected it reports onAccept if the no-internet dialog
 * is enabled and onRetry otherwise; when offline it opens the system Settings screen.
 */
package app.adpopup;

import android.content.Intent;
import android.view.View;

import com.personal.adsdk.AdSdkActivity;

public class RetryClickListener implements View.OnClickListener {
        public final AdSdkActivity host;
        public final PopupListener listener;

        public RetryClickListener(AdSdkActivity host, PopupListener listener) {
            this.host = host;
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            if (this.host.isConnected) {
                if (AdSdkActivity.noInternetDialogEnabled) {
                    this.listener.onAccept();
                } else {
                    this.listener.onRetry();
                }
            } else {
                Intent intent = new Intent("android.settings.SETTINGS");
                // Started for a result with request code 0, so the host's onActivityResult runs on
                // return.
                this.host.startActivityForResult(intent, 0);
            }
        }
    }
