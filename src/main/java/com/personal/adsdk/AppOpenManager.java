/*
 * Holds one app-open ad at a time in appOpenAd, loads it on demand and shows it over the current
 * activity when the app returns from the background. The process ON_STOP event sets pendingShow,
 * and created, paused, stopped, saved-state and destroyed events clear it. A resume shows an ad
 * only if it follows a background stop with a pause since. Dismissal or a failed show clears
 * appOpenAd; dismissal also calls loadAd for the next one. isAdAvailable gates both loading and
 * showing.
 */
package com.personal.adsdk;

import ads.AdShowError;
import ads.FullScreenCallback;
import ads.LoadError;
import ads.Request;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import appopen.OpenAd;

import app.adpopup.AdApplication;
import app.adpopup.AdManager;


import logging.LogHelper;

import util.StringUtils;

import java.util.ArrayList;
import java.util.Date;

public class AppOpenManager
        implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Each pause sets this to 1, and the resume that shows an ad raises it to 2, so a further show
     * needs another pause first.
     */
    public static int pauseCount;
    public AdApplication application;
    public OpenAd.LoadCallback loadCallback;
    public OpenAd appOpenAd = null;
    public boolean showing = false;
    /**
     * Holds the epoch milliseconds of the last successful load; it only matters once appOpenAd is
     * non-null.
     */
    public long loadTimeMillis = 2;
    public String appOpenId;
    public String fetchedAdId;
    public boolean pendingShow = false;
    public Activity currentActivity;

    public AppOpenManager() {
        application = AdApplication.instance;
        // Registration routes every activity's callbacks and the process ON_STOP event here;
        // AdApplication.instance must already be set when this runs.
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    static {
        new ArrayList<>();
    }

    /**
     * Static flag that AppOpenLoadCallback also writes. A failed splash load or a failed show sets
     * it, and a successful splash load clears it.
     */
    public static boolean adFailed = false;


    public void loadAd() {
        // A fresh ad already held is not replaced. Loads that are still in flight are not tracked,
        // though.
        if (isAdAvailable()) return;
        // On success this callback only stores the ad and its time. A failure is just logged and
        // leaves appOpenAd unchanged, so the next showAdIfAvailable reports failure and starts
        // another load.
        loadCallback = new OpenAd.LoadCallback() {

            @Override
            public void onLoadFailed(LoadError error) {

                Log.e("aopenresume", StringUtils.newBuilder("onAdFailedToShowFullScreenContent: ").append(error.message).append("-----").append(error.code).toString());
                LogHelper.logWithCode(new StringBuilder().append(error.message).append("---"), error.code, "aopenresume");
            }

            @Override
            public void onLoaded(OpenAd ad) {
                appOpenAd = ad;
                loadTimeMillis = (new Date()).getTime();

                Log.e("aopenresume", "onAdLoaded: " );
            }

        };

        Request.Builder request2 = new Request.Builder();
        Request request = new Request(request2);
        // The unit ID is read from shared preferences under AppOpenID2 only when the splash
        // setting equals "on"; otherwise load is called with an empty ID.
        if (AdManager.appOpenSplashEnabled.equals("on")) {
            fetchedAdId = application.getSharedPreferences(application.getPackageName(), Context.MODE_PRIVATE).getString("AppOpenID2", "");
            Log.e("aopenresume", StringUtils.newBuilder("fetchAd: ").append(fetchedAdId).toString());

            OpenAd.load(application, fetchedAdId,
                    request, OpenAd.ORIENTATION_PORTRAIT, loadCallback);
        }
        else {
            OpenAd.load(application, "",
                    request, OpenAd.ORIENTATION_PORTRAIT, loadCallback);
            Log.e("aopenresume", ":off");
        }

    }

    // A loaded ad counts as available for four hours.
    public boolean isAdAvailable() {
        // Example: an ad loaded when the clock read 1,000 ms stays available while the clock is
        // below 14,401,000 ms (4 × 3,600,000 ms later).
        return appOpenAd != null && (new Date()).getTime() - loadTimeMillis < (4 * 3600000);
    }

    public void showAdIfAvailable(final ShowCallback callback) {
        Log.e("Dsity_ao_event", StringUtils.newBuilder("showAdIfAvailable_L ").append(currentActivity).toString());
        // If an ad is already on screen or none is fresh, the caller gets onFailed at once and a
        // load starts for next time. The try also swallows the NullPointerException from the null
        // callback that onActivityResumed passes.
        if (showing || !isAdAvailable()) {
            try {
                callback.onFailed("");
            } catch (Exception ignored) {}
            loadAd();
        } else {
            // The callback is attached before show so that close, fail and shown events reach this
            // manager and update showing and appOpenAd.
            FullScreenCallback fullScreenContentCallback = new FullScreenCallback() {
                @Override
                public void onDismissed() {
                    // Clearing appOpenAd first makes loadAd's availability check fail, so a new ad
                    // is really requested.
                    appOpenAd = null;
                    showing = false;
                    loadAd();
                    try {
                        callback.onDismissed();
                    } catch (Exception ignored) {}
                }

                @Override
                public void onShowFailed(AdShowError adError) {

                    LogHelper.logWithCode(StringUtils.newBuilder("onAdFailedToShowFullScreenContent: ").append(adError.message).append("----"), adError.code, "pol_ap_open1");
                    showing = false;
                    // The ad that failed is dropped, so the next show loads a new one.
                    appOpenAd = null;
                    AppOpenManager.adFailed = true;
                    try {
                        callback.onFailed(adError.message);
                    } catch (Exception ignored) {}
                }

                @Override
                public void onShown() {
                    showing = true;
                }
            };
            Log.e("Dsity_ao", "appOpenAd.show");
            appOpenAd.setCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
        }
    }



    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        pendingShow = false;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
        pendingShow = false;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.e("Dsity_ao_event", StringUtils.newBuilder("onActivityPaused: ").append(activity.getClass().getSimpleName()).toString());
        pendingShow = false;
        // Together with pendingShow from the process stop, this lets onActivityResumed tell a
        // return from the background apart from other resumes.
        pauseCount = 1;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The resumed activity becomes the one showAdIfAvailable shows the ad over.
        currentActivity = activity;

        Log.e("Dsity_ao_event", StringUtils.newBuilder("onActivityResumed: ").append(activity.getClass().getSimpleName()).toString());
        // Three conditions must all hold: the process stopped since the last clearing event, a
        // pause was seen, and no ad is on screen. Raising pauseCount to 2 and clearing pendingShow
        // stop a repeat show on the next resume.
        if (pendingShow && pauseCount == 1 && !showing) {
            pauseCount++;
            pendingShow = false;
            showAdIfAvailable(null);


        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        pendingShow = false;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        pendingShow = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        // Called through the process lifecycle when the whole app leaves the foreground; this arms
        // the next qualifying resume to show an ad.
        pendingShow = true;
    }


    /**
     * Reports how a show request ended. When the ad itself fails to show, onFailed receives the ad
     * error message.
     */
    public interface ShowCallback {
        void onDismissed();

        void onFailed(String error);
    }

}
