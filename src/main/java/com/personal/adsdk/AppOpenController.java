/*
 * Holds the splash's app-open state: the manager that receives the loaded ad and two flags that
 * are both false at start.
 */
package com.personal.adsdk;

import android.content.Context;

import ads.Request;
import app.adpopup.AdManager;
import app.adpopup.PopupListener;
import appopen.OpenAd;

/**
 * The splash's app-open ad: loadSplashAd loads it under the AppOpenID1 id, and ShowRetryCallback
 * marks the attempt done and shows the ad if a show was asked for meanwhile.
 */
public class AppOpenController {
    public final AppOpenManager appOpenManager = new AppOpenManager();
    public boolean firstAdDone = false;
    public boolean showRequested = false;

    public boolean shouldShowAppOpen() {
        // Only the exact string "on" enables the ad. Any other value, such as "ON", leaves it off.
        return AdManager.appOpenSplashEnabled.equals("on");
    }

    public static void loadSplashAd(AppOpenController host, Context context, PopupListener listener) {
        // The unit id is read from prefs under AppOpenID1 and defaults to an empty string. The
        // load always asks for portrait orientation.
        OpenAd.load(context, AdManager.prefs.getString("AppOpenID1", ""), new Request(new Request.Builder()), OpenAd.ORIENTATION_PORTRAIT,
                new AppOpenLoadCallback(host.appOpenManager, new ShowRetryCallback(host, listener)));
    }
}
