/*
 * A plain base class for the splash. It holds static settings shared with the ad code,
 * per-instance poll state, and two helpers: the store-page launcher and a network check that
 * delegates to Globals.
 */
package com.personal.adsdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import base.BaseActivity;

/**
 * Base of the splash screen: the settings request's endpoint and app id, and the one-second
 * connection poll that the retry helpers of app.adpopup drive through handler and
 * networkCheckRunnable.
 */
public class AdSdkActivity extends BaseActivity {
    public static final String TAG = "AdSdk";
    public static boolean noInternetDialogEnabled;
    public static String apiUrl;
    public static String appId;
    public static int launchState;
    public Handler handler;
    public Runnable networkCheckRunnable;
    public boolean isConnected;

    /** Opens this app's store page; throws ActivityNotFoundException where no store is installed. */
    public static void openStore(Activity activity) {
        // The link is built from the market scheme and this app's own package name, so each build
        // opens its own listing.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    public boolean isNetworkAvailable() {
        return Globals.isNetworkAvailable(this);
    }
}
