/*
 * Handles the splash settings reply from Volley. It parses the JSON, writes the promoted-app
 * arrays and the need-internet flag through the ad prefs editor, and caches the raw text in the
 * package-named prefs. It then always dismisses the waiting dialog and hands control to
 * AdManager.fetchSettings with the given versionCode.
 */
package app.adpopup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.ImageView;

import com.android.volley.Response;
import com.personal.adsdk.AdSdkActivity;
import com.personal.adsdk.AppOpenController;
import com.personal.adsdk.AppOpenStarter;

import core.AppOpenRequest;

import org.json.JSONObject;

/**
 * The settings reply: cached whole as the package prefs' "response" that AdManager parses, its
 * promoted-app arrays and the need-internet switch kept in "ad_pref", then AdManager.fetchSettings
 * runs with the splash's listener behind an AppOpenStarter.
 */
public class ConfigResponseListener implements Response.Listener<String> {
    public final AdSdkActivity host;
    public final SharedPreferences.Editor adPrefs;
    public final Dialog dialog;
    public final ImageView retry;
    public final PopupListener listener;
    public final Activity activity;
    public final int versionCode;

    public ConfigResponseListener(AdSdkActivity host, SharedPreferences.Editor adPrefs, Dialog dialog, ImageView retry,
                                  PopupListener listener, Activity activity, int versionCode) {
        this.host = host;
        this.adPrefs = adPrefs;
        this.dialog = dialog;
        this.retry = retry;
        this.listener = listener;
        this.activity = activity;
        this.versionCode = versionCode;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // A missing array is stored as "", which loadMoreApps and the rate sheet read as none.
            adPrefs.putString("MORE_APP_SPLASH", json.has("MORE_APP_SPLASH") ? json.getJSONArray("MORE_APP_SPLASH").toString() : "");
            adPrefs.putString("MORE_APP_EXIT", json.has("MORE_APP_EXIT") ? json.getJSONArray("MORE_APP_EXIT").toString() : "");
            // optString yields "" for a missing key, so anything but exactly "on" stores false; a
            // missing APP_SETTINGS object throws and skips both commits.
            adPrefs.putBoolean("need_internet", json.getJSONObject("APP_SETTINGS").optString("need_internet").equals("on"));
            // commit writes synchronously, so the ad prefs are saved before the raw reply is
            // cached.
            adPrefs.commit();
            activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit()
                    .putString("response", response).commit();
        } catch (Exception e) {
            // A reply that is not the settings JSON keeps the previous cache.
            Log.e(AdSdkActivity.TAG, "settings: " + e.getMessage());
        }
        // Reached on success and on parse failure alike, so the splash moves on either way.
        dialog.dismiss();
        // The splash listener is wrapped in an AppOpenRequest and an AppOpenStarter before
        // reaching fetchSettings.
        AdManager.getInstance(activity).fetchSettings(
                new AppOpenStarter(new AppOpenRequest(new AppOpenController(), activity, listener)), versionCode);
    }
}
