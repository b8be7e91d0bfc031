/*
 * Handles the end of a host AppOpenController's first app-open ad. Whether the ad closes or fails,
 * it marks firstAdDone. If a show was requested in the meantime, it shows another ad through the
 * manager and then calls the popup listener's onRetry. Without a request, the flow stops here with
 * no onRetry.
 */
package com.personal.adsdk;

import android.util.Log;

import app.adpopup.PopupListener;

public class ShowRetryCallback implements AppOpenManager.ShowCallback {
    public final AppOpenController host;
    public final PopupListener callback;

    public ShowRetryCallback(AppOpenController host, PopupListener callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void onDismissed() {
        host.firstAdDone = true;
        // AppOpenStarter.onRetry sets showRequested while firstAdDone is still false. Checking it
        // here delivers that deferred show, and the retry follows either outcome.
        if (host.showRequested)
            host.appOpenManager.showAdIfAvailable(new AppOpenManager.ShowCallback() {
                @Override
                public void onDismissed() {
                    callback.onRetry();
                }

                @Override
                public void onFailed(String error) {
                    callback.onRetry();
                }
            });

    }

    @Override
    public void onFailed(String error) {
        // Failure takes the same path as dismissal, so a deferred request is still served even
        // when the first ad never appeared.
        host.firstAdDone = true;
        Log.e("pol_ap_open24", "onAdFailedToShowFullScreenContent: " + error);
        if (host.showRequested) {
            Log.e("pol_ap_open23", "onAdFailedToShowFullScreenContent: ");
            host.appOpenManager.showAdIfAvailable(new AppOpenManager.ShowCallback() {
                @Override
                public void onDismissed() {
                    Log.e("pol_ap_open21", "onAdFailedToShowFullScreenContent: ");
                    callback.onRetry();
                }

                @Override
                public void onFailed(String error) {
                    Log.e("pol_ap_open22", "onAdFailedToShowFullScreenContent: " + error);
                    callback.onRetry();
                }
            });
        } else {
            Log.e("pol_ap_open25", "onAdFailedToShowFullScreenContent: " + error);
        }
    }
}
