/*
 * Handles a splash app-open ad load for an AppOpenManager. On failure it sets the static adFailed
 * flag, logs the error and passes its message to the listener. On success it clears the flag and
 * stores the ad and its load time on the manager.
 */
package com.personal.adsdk;

import ads.LoadError;

import android.util.Log;

import appopen.OpenAd;

import logging.LogHelper;

import util.StringUtils;

import java.util.Date;

public class AppOpenLoadCallback extends OpenAd.LoadCallback {
    public final AppOpenManager.ShowCallback listener;
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager manager, AppOpenManager.ShowCallback listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onLoadFailed(LoadError loadAdError) {

        AppOpenManager.adFailed = true;
        Log.e("aopensplash", StringUtils.newBuilder("onAdFailedToShowFullScreenContent: ").append(loadAdError.message).append("----").append(loadAdError.code).toString());
        listener.onFailed(loadAdError.message);
        LogHelper.logWithCode(new StringBuilder().append(loadAdError.message).append("---"), loadAdError.code, "aopensplash");
    }

    @Override
    public void onLoaded(OpenAd ad) {
        AppOpenManager.adFailed = false;
        manager.appOpenAd = ad;
        // This timestamp is what AppOpenManager.isAdAvailable measures its four-hour window from.
        manager.loadTimeMillis = (new Date()).getTime();
        Log.e("aopensplash", "onAdLoaded: ");
        // ShowCallback has no separate loaded method, so a successful load is signalled to the
        // listener through onDismissed.
        listener.onDismissed();
    }

}
