/*
 * Application subclass that sets up the notification and analytics pieces the screens rely on.
 * onCreate registers a notification channel on Android 8.0 and later, then initializes OneSignal
 * with an app id and a handler for opened notifications. The static logScreenView is called by
 * each screen's onCreate to record a screen_view event.
 */
package com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.m.gbwhatsapp.gblatestversion.pro.R;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import app.adpopup.AdApplication;

public class GBWhats_MyApplication extends AdApplication {
    public Intent intent;
    /**
     * Reassigned on every logScreenView call, from whichever activity was passed in.
     */
    public static FirebaseAnalytics analytics;
    public static void logScreenView(Activity activity, String name) {
        Log.e("pol_aaaa","SetfirebaseScreenview"+activity+"--"+name);
        GBWhats_MyApplication.analytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", name);
        // The same name fills both the screen name and the screen class.
        bundle.putString("screen_class", name);
        analytics.setCurrentScreen(activity, name, (String) null);
        analytics.logEvent("screen_view", bundle);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Notification channels exist only from API 26, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel1 = new NotificationChannel("Alertify", getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel1);
        }
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
        OneSignal.setNotificationOpenedHandler(new OneSignal.OSNotificationOpenedHandler() {
            @Override
            public void notificationOpened(OSNotificationOpenedResult result) {
            }
        });

    }

}
