package com.m.gbwhatsapp.gblatestversion.pro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;

import settings.SettingsServer;

/**
 * Runs the app as Android starts it: the settings server answers the splash, the launcher
 * activity opens through its intent filter, and each started activity opens in turn.
 */
public class AppRun {
    public final Application app = RuntimeEnvironment.getApplication();
    public final SettingsServer server;
    public ActivityController<? extends Activity> current;

    public AppRun(String settingsJson) throws IOException {
        server = new SettingsServer(settingsJson);
        System.setProperty("settings.server", server.baseUrl());
        // Android keeps the last connectivity change as a sticky broadcast that every new
        // receiver of it gets at once.
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public Activity launch() {
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Opens the intent's activity; the screen before it stops, and goes if it finished. */
    public Activity open(Intent intent) {
        if (current != null) {
            current.pause().stop();
            if (current.get().isFinishing()) {
                current.destroy();
            }
        }
        try {
            current = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return current.get();
    }

    /** Half a second of the app's time; replies come in on the network threads meanwhile. */
    public void step() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The next activity the app starts within 30 s of its time, or null. */
    public Intent next() {
        for (int i = 0; i < 60; i++) {
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            step();
        }
        return null;
    }

    public void stop() {
        server.stop();
    }
}
