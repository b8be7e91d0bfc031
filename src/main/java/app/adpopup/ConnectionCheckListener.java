/*
 * Volley error handler for the popup's request: with the no-internet dialog enabled it dismisses
 * the dialog and installs on the host a fresh Handler plus a runnable that polls connectivity, and
 * otherwise it asks the listener to retry. The runnable is only stored in
 * host.networkCheckRunnable; it runs once something posts it to host.handler, then reposts itself
 * every 1000 ms.
 */
package app.adpopup;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.app.Dialog;
import android.os.Handler;
import android.widget.ImageView;

import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.personal.adsdk.AdSdkActivity;

public class ConnectionCheckListener implements Response.ErrorListener {
        public final Dialog dialog;
        public final ImageView icon;
        public final AdSdkActivity host;
        public final PopupListener listener;

        public ConnectionCheckListener(AdSdkActivity host, Dialog dialog, ImageView icon, PopupListener listener) {
            this.host = host;
            this.dialog = dialog;
            this.icon = icon;
            this.listener = listener;
        }

        @Override
        public void onErrorResponse(VolleyError result) {
            if (AdSdkActivity.noInternetDialogEnabled) {
                this.dialog.dismiss();
                this.host.handler = new Handler();
                this.host.networkCheckRunnable = new Runnable() {
                    @Override
                    public void run() {
                        String tag = AdSdkActivity.TAG;
                        // Online shows sdk_no_internet_trybtn; offline reshows the dialog on each
                        // tick with sdk_no_internet_trybtn1, and isConnected is what
                        // RetryClickListener checks.
                        if (host.isNetworkAvailable()) {
                            host.isConnected = true;
                            icon.setImageResource(R.drawable.sdk_no_internet_trybtn);
                        } else {
                            dialog.show();
                            host.isConnected = false;
                            icon.setImageResource(R.drawable.sdk_no_internet_trybtn1);
                        }
                        host.handler.postDelayed(this, 1000);
                    }
                };
                return;
            }
            this.listener.onRetry();
        }
    }
