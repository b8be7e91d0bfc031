/*
 * Passes popup errors, URLs and responses straight to the listener held in an AppOpenRequest. On
 * retry it decides whether an app-open ad should come before the listener's onRetry. That decision
 * reads app_AppOpenAdStatus and AppOpenID1 from AdManager.prefs and asks the host
 * AppOpenController through shouldShowAppOpen.
 */
package com.personal.adsdk;

import app.adpopup.AdManager;
import core.AppOpenRequest;
import app.adpopup.PopupListener;

import org.json.JSONObject;

public class AppOpenStarter implements PopupListener {
    public final AppOpenRequest config;

    public AppOpenStarter(AppOpenRequest config) {
        this.config = config;
    }

    @Override
    public void onAccept() {
    }

    @Override
    public void onError(String errorCode) {
        config.listener.onError(errorCode);
    }

    @Override
    public void onUrl(String url) {
        config.listener.onUrl(url);
    }

    @Override
    public void onRetry() {
        boolean enabled_result = AdManager.prefs.getBoolean("app_AppOpenAdStatus", false);
        String id_result = AdManager.prefs.getString("AppOpenID1", "");
        // With the ad enabled, an ID stored and the host agreeing, an admobShowStatus of 1 starts
        // a splash load. Any other value calls the listener's onRetry directly.
        if (enabled_result && !id_result.isEmpty() && config.host.shouldShowAppOpen()) {
            if (AdManager.admobShowStatus == 1)
                AppOpenController.loadSplashAd(config.host, config.context, config.listener);
            else
                config.listener.onRetry();
        }
        boolean enabled_again = AdManager.prefs.getBoolean("app_AppOpenAdStatus", false);
        String id_again = AdManager.prefs.getString("AppOpenID1", "");
        // Under the same test, once the host's first ad is done the manager shows one now and
        // retries after it closes or fails. Before that, only showRequested is set, and
        // ShowRetryCallback performs the show when the first ad ends.
        if (enabled_result && !id_result.isEmpty() && config.host.shouldShowAppOpen()) {
            if (config.host.firstAdDone) {
                config.host.appOpenManager.showAdIfAvailable(new AppOpenManager.ShowCallback() {
                    @Override
                    public void onDismissed() {
                        config.listener.onRetry();
                    }

                    @Override
                    public void onFailed(String error) {
                        config.listener.onRetry();
                    }
                });
            } else {
                config.host.showRequested = true;
            }
        } else if (enabled_again && !id_again.isEmpty() && config.host.shouldShowAppOpen()) {
            config.host.showRequested = true;
            if (AdManager.admobShowStatus == 1)
                AppOpenController.loadSplashAd(config.host, config.context, config.listener);
            else
                config.listener.onRetry();
        } else {
            // When app-open ads are off, no ID is stored or the host declines, the listener
            // retries with no ad.
            config.listener.onRetry();
        }
    }

    @Override
    public void onResponse(JSONObject obj) {
        config.listener.onResponse(obj);
    }
}
