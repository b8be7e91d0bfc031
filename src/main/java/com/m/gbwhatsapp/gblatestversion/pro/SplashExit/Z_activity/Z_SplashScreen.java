/*
 * Runs the launch screen: it animates the logo and app name, then on each resume registers a
 * connectivity receiver, reads the installed version code, records a launch state from a per-day
 * date kept in preferences, builds the config URL and posts a Volley request to it. The request's
 * listeners receive the shared retry dialog, the ad_pref editor, the retry button and a
 * PopupListener whose callbacks pick the next step. onRetry either loads an app-open ad and
 * completes through showAppOpenAd, or calls openNextScreen at once or after a delay; onError and
 * onUrl show an install dialog; onAccept restarts this activity. openNextScreen chooses one of
 * three splash activities and finishes this one. The receiver is registered in onResume and
 * unregistered in onPause, so those two calls must stay paired.
 */
package com.m.gbwhatsapp.gblatestversion.pro.SplashExit.Z_activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.util.CryptoHelper;

import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.m.gbwhatsapp.gblatestversion.pro.SplashExit.S_FirstSplashActivity;
import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;
import com.personal.adsdk.AdSdkActivity;
import com.personal.adsdk.AppOpenManager;
import com.personal.adsdk.Globals;

import app.exit.SplashBroadcastReceiver;

import appdata.AppData;

import navigation.SplashNavigator;

import app.adpopup.AdCallback;
import app.adpopup.AdManager;
import app.adpopup.AppItem;
import app.adpopup.ConfigRequest;
import app.adpopup.ConfigResponseListener;
import app.adpopup.ConnectionCheckListener;
import app.adpopup.NetworkRetryTask;
import app.adpopup.MarketLinkClickListener;
import app.adpopup.RetryClickListener;
import app.adpopup.PopupListener;
import app.adpopup.WebLinkClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class Z_SplashScreen extends AdSdkActivity {
    /**
     * Read by openNextScreen: when it is null or empty the route is one of the two splash screens,
     * and with any entry it is Z_SkipSplashActivity.
     */
    public ArrayList<AppItem> skipItems;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Replaced in every onResume and unregistered in onPause, so each registration has one
     * matching unregister.
     */
    public SplashBroadcastReceiver receiver;

    /**
     * Installs a navigator as the shared AdManager callback and completes it once. With adShowStatus 0
     * the ad checks are skipped entirely.
     */
    public static void showAppOpenAd(Z_SplashScreen screen) {
        // The returned instance is unused; only the call itself matters before the static
        // AdManager fields are read below.
        AdManager.getInstance(screen);
        SplashNavigator navigator = new SplashNavigator(screen);
        // The navigator goes into the static adCallback, and each branch below reads it back from
        // there.
        AdManager.adCallback = navigator;
        if (AdManager.adShowStatus == 0) {
            navigator.onComplete();
        } else {
            Activity activity = AdManager.activity;
            AdCallback callback;
            // As a side effect this stores the package-named preferences in AdManager.prefs; a
            // missing app_AppOpenAdStatus counts as false and takes the first branch.
            if (!(AdManager.prefs = activity.getSharedPreferences(activity.getPackageName(), 0))
                    .getBoolean("app_AppOpenAdStatus", false)) {
                // Every branch picks the same adCallback, so the navigator completes whichever
                // branch runs.
                callback = AdManager.adCallback;
            } else if (!AdManager.appOpenIds[1].equalsIgnoreCase("na")
                    && !AdManager.appOpenIds[1].equalsIgnoreCase("na")) {
                callback = AdManager.adCallback;
            } else {
                callback = AdManager.adCallback;
            }
            // Returning here leaves adCallback set, because the reset at the end is skipped.
            if (callback == null) {
                return;
            }
            callback.onComplete();
        }
        // Cleared after completion so the static field no longer holds the navigator, which holds
        // this screen.
        AdManager.adCallback = null;
    }

    /**
     * Empty override: Back does nothing here, so the user cannot leave before routing finishes.
     */
    @Override
    public void onBackPressed() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.z_activity_splash_screen);

        GBWhats_MyApplication.logScreenView(this, "Z_SplashScreen");
        View imageView = findViewById(R.id.iv_logo);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.z_splash_logo);
        imageView.startAnimation(animation);

        View imageView2 = findViewById(R.id.iv_text_appname);
        Animation animation2 = AnimationUtils.loadAnimation(this, R.anim.z_splash_app_name);
        imageView2.startAnimation(animation2);
    }


    @Override
    public void onResume() {
        super.onResume();
        // A fresh receiver is created for each resume and listens for connectivity changes until
        // onPause.
        receiver = new SplashBroadcastReceiver(this);
        registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        AppData.init(this);
        // Stays 0 if the package lookup fails; that value is passed on to ConfigResponseListener.
        int versionCode = 0;
        PackageManager pm = this.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(
                    this.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        int finalVersionCode = versionCode;


        // Callbacks fired by the config request's listeners and the retry button; together they
        // decide where the splash goes next.
        final PopupListener listener = new PopupListener() {
            @Override
            public void onRetry() {
                SharedPreferences prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
                boolean appOpenEnabled = prefs.getBoolean("app_AppOpenAdStatus", false);
                String appOpenId = prefs.getString("AppOpenID1", "");
                Log.e("dsity_pol_ap_open_4", "onSuccess: " + appOpenId + "----" + AppOpenManager.adFailed);
                // When appOpenSplashEnabled is not "on", clearing the id forces the delayed path below, and
                // adFailed is reset.
                if (!AdManager.appOpenSplashEnabled.equals("on")) {
                    appOpenId = "";
                    AppOpenManager.adFailed = false;
                }

                if (appOpenEnabled && !appOpenId.isEmpty() && Globals.isNetworkAvailable(Z_SplashScreen.this)) {
                    // With adFailed true, a new AppOpenManager loads an ad and showAppOpenAd
                    // completes the navigator; with it false, the screen moves on without loading
                    // an ad.
                    if (AppOpenManager.adFailed) {
                        if (!AdSdkActivity.noInternetDialogEnabled) {
                            AppOpenManager appOpenManager = new AppOpenManager();
                            appOpenManager.loadAd();
                            showAppOpenAd(Z_SplashScreen.this);
                        } else {
                            // The outer condition already found a network, so this toast shows
                            // only if connectivity dropped between the two checks.
                            if (!Globals.isNetworkAvailable(Z_SplashScreen.this)) {
                                Toast.makeText(Z_SplashScreen.this, "Please enable internet connection to further proceed!", Toast.LENGTH_SHORT).show();
                            } else {
                                AppOpenManager appOpenManager = new AppOpenManager();
                                appOpenManager.loadAd();
                                showAppOpenAd(Z_SplashScreen.this);
                            }
                        }
                    } else {
                        if (!AdSdkActivity.noInternetDialogEnabled) {
                            openNextScreen();
                        } else {
                            if (!Globals.isNetworkAvailable(Z_SplashScreen.this)) {
                                Toast.makeText(Z_SplashScreen.this, "Please enable internet connection to further proceed!", Toast.LENGTH_SHORT).show();
                            } else {
                                openNextScreen();
                            }
                        }
                    }
                } else {
                    // The 3000 ms delay keeps the splash visible before routing when no app-open
                    // ad is used. Example: with noInternetDialogEnabled true and no network when
                    // the delay ends, only a toast appears and the screen stays.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (AdSdkActivity.noInternetDialogEnabled) {
                                if (!Globals.isNetworkAvailable(Z_SplashScreen.this)) {
                                    Toast.makeText(Z_SplashScreen.this, "Please enable internet connection to further proceed!", Toast.LENGTH_SHORT).show();
                                } else {
                                    openNextScreen();
                                }
                            } else {
                                openNextScreen();
                            }
                        }
                    }, 3000);
                }
            }


            @Override
            public void onError(String message) {
                Log.e("my_log", "onUpdate: " + message);
                AdManager appAds = AdManager.getInstance(Z_SplashScreen.this);
                Activity activity = Z_SplashScreen.this;
                Dialog dialog = new Dialog(activity);
                dialog.setCancelable(false);
                View view = activity.getLayoutInflater().inflate(R.layout.installnewappdialog, null);
                dialog.setContentView(view);
                ImageView update = (ImageView) view.findViewById(R.id.update);
                ((ImageView) view.findViewById(R.id.update_redirect_text)).setImageResource(R.drawable.sdk_update_text);
                update.setImageResource(R.drawable.sdk_update_now_btn);
                ((ImageView) view.findViewById(R.id.image_dialog)).setImageResource(R.drawable.sdk_image_update);
                update.setOnClickListener(new WebLinkClickListener(appAds, message, activity));
                dialog.create();
                dialog.show();
                Window window = dialog.getWindow();
                // The window layout is set after show(): full width, height wrapping the content,
                // and a transparent background in place of the default dialog frame.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            @Override
            public void onUrl(String url) {
                Log.e("my_log", "onRedirect: " + url);
                AdManager appAds = AdManager.getInstance(Z_SplashScreen.this);
                Activity activity = Z_SplashScreen.this;
                Dialog dialog = new Dialog(activity);
                dialog.setCancelable(false);
                View view = activity.getLayoutInflater().inflate(R.layout.installnewappdialog, null);
                dialog.setContentView(view);
                ImageView update = (ImageView) view.findViewById(R.id.update);
                ((ImageView) view.findViewById(R.id.update_redirect_text)).setImageResource(R.drawable.sdk_redirect_text);
                update.setImageResource(R.drawable.sdk_redirect_btn);
                ((ImageView) view.findViewById(R.id.image_dialog)).setImageResource(R.drawable.sdk_image_redirect);
                update.setOnClickListener(new MarketLinkClickListener(appAds, activity, url));
                dialog.create();
                dialog.show();
                Window window = dialog.getWindow();
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            @Override
            public void onAccept() {
                // Starts a new instance of this activity and finishes the current one, so the
                // whole flow, config request included, runs again.
                startActivity(new Intent(Z_SplashScreen.this, Z_SplashScreen.class));
                finish();
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                Log.e("my_log", "ongetExtradata: " + jsonObject.toString());
            }
        };
        // One dialog is shared by this method, NetworkRetryTask and both request listeners.
        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        View view = getLayoutInflater().inflate(R.layout.retry_layout, null);
        dialog.setContentView(view);
        ImageView retry = view.findViewById(R.id.retry_buttton);

        // ad_pref holds need_internet; a stored value replaces the static default, which is kept
        // when the key is absent. The editor is passed to the response listener.
        SharedPreferences sharedPref = getSharedPreferences(
                "ad_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        AdSdkActivity.noInternetDialogEnabled = sharedPref.getBoolean("need_internet", AdSdkActivity.noInternetDialogEnabled);


        // When offline with the internet requirement on, isConnected is cleared and the retry
        // dialog is shown.
        if (!isNetworkAvailable() && AdSdkActivity.noInternetDialogEnabled) {
            isConnected = false;
            dialog.show();
            Window window = dialog.getWindow();
// Set the layout parameters
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        AdManager.prefs = getSharedPreferences(this.getPackageName(), MODE_PRIVATE);
        dialog.dismiss();

        // handler and networkCheckRunnable are inherited fields; the network check first runs 1000
        // ms from now.
        handler = new Handler();
        networkCheckRunnable = new NetworkRetryTask(this, dialog);

        handler.postDelayed(networkCheckRunnable, 1000);
        // The retry button gets the same PopupListener as the request listeners.
        retry.setOnClickListener(new RetryClickListener(this, listener));

        // here comes the setting date //////////////////////////////////
        Calendar timeZone = Calendar.getInstance();
        // The date is taken in the Asia/Calcutta zone and formatted as day, short English month
        // and year, so days are compared in that zone whatever the device's zone is.
        TimeZone zone = TimeZone.getTimeZone("Asia/Calcutta");
        timeZone.setTimeZone(zone);
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "dd-MMM-yyyy", Locale.US);
        String currentDate = dateFormat.format(timeZone.getTime());
        // firsttime is a string flag that reads "true" when absent.
        String firstTime = AdManager.prefs.getString("firsttime", "true");

        SharedPreferences.Editor editor1 = AdManager.prefs.edit();
        // launchState is 13421 on the first launch ever, 87332 when the stored date equals today,
        // and 26894 on a new day, which also stores today's date.
        if (firstTime.equals("true")) {
            editor1.putString("date", currentDate).apply();
            editor1.putString("firsttime", "false").apply();
            AdSdkActivity.launchState = 13421;
        } else if (currentDate
                .equals(AdManager.prefs.getString("date", ""))) {
            AdSdkActivity.launchState = 87332;
        } else {
            editor1.putString("date", currentDate).apply();
            AdSdkActivity.launchState = 26894;
        }


        // here comes the setting url //////////////////////////////////////////////
        try {
            // The key bytes come from the string in the platform default charset; AES needs 16, 24
            // or 32 bytes or init throws and lands in the catch.
            CryptoHelper.sharedBytes = "YOUR_16_BYTE_KEY".getBytes();
            byte[] bytesEncrypted = CryptoHelper.hexToBytes("FA2D156B4C4461551C2FD5FE23638FEEF1BC3A06B7CE29988D8832067C83CAA68E9C8B4A8B07966E1141B1E16092AB3F");
            SecretKeySpec key = new SecretKeySpec(CryptoHelper.sharedBytes, "AES");
            // "AES" alone uses the provider's default mode and padding.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] valueDecrypted = cipher.doFinal(bytesEncrypted);
            // The suffix is appended directly, so the decrypted text must end with "/" for the
            // path to form.
            AdSdkActivity.apiUrl = new String(valueDecrypted) + "v1/get_app.php";

        } catch (Exception e1) {
            // On any failure apiUrl keeps its earlier value, and the request below is still sent.
            e1.printStackTrace();
        }
        // The "settings.server" system property (a base URL ending with "/") replaces the
        // decrypted address, so the request then goes to that server only.
        String settingsServer = System.getProperty("settings.server");
        if (settingsServer != null) {
            AdSdkActivity.apiUrl = settingsServer + "v1/get_app.php";
        }

        AdSdkActivity.appId = "APP_ID_PLACEHOLDER";


        // A new Volley queue is made on each resume, and caching is off so every launch fetches
        // fresh config. Both listeners get the dialog, retry button and PopupListener; the
        // response listener also gets the editor and version code.
        RequestQueue rq = Volley.newRequestQueue(this);
        Request<String> stringRequest = new ConfigRequest(this, Request.Method.POST, AdSdkActivity.apiUrl,
                new ConfigResponseListener(this, editor, dialog, retry, listener, this, finalVersionCode), new ConnectionCheckListener(this, dialog, retry, listener), this);
        stringRequest.setShouldCache(false);
        rq.add(stringRequest);

    }

    /**
     * A non-empty skipItems routes to Z_SkipSplashActivity. Otherwise splashScreenEnabled equal to
     * "on" routes to CIV_SplashActivity, and any other value to S_FirstSplashActivity. finish()
     * then removes this screen from the back stack.
     */
    public final void openNextScreen() {
        Intent intent;

        if (skipItems == null || skipItems.size() == 0 || skipItems.isEmpty()) {
            // splashScreenEnabled must be non-null here, or equals throws.
            if (AdManager.splashScreenEnabled.equals("on"))
                intent = new Intent(Z_SplashScreen.this, CIV_SplashActivity.class);
            else
                intent = new Intent(Z_SplashScreen.this, S_FirstSplashActivity.class);
        } else {
            intent = new Intent(Z_SplashScreen.this, Z_SkipSplashActivity.class);
        }
        startActivity(intent);
        finish();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(receiver);
    }
}
