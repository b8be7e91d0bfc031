/*
 * Test harness that runs the app the way the system would. The constructor resets static state
 * that a fresh process would not have, starts a local settings server, and fakes connectivity and
 * granted permissions. Tests then launch the launcher screen, call next to wait for the intent the
 * current screen starts, and open it, which stops the previous screen and destroys it if it was
 * finishing. Time passes only through step, which combines a short real sleep with advancing the
 * main looper. Calling stop shuts the server down.
 */
package com.m.gbwhatsapp.gblatestversion.pro;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.m.gbwhatsapp.gblatestversion.pro.SplashExit.Z_activity.Z_Game_RetrofitClient;
import com.personal.adsdk.AdSdkActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import app.adpopup.AdManager;
import appdata.AppData;
import app.exit.RateDialogFragment;
import settings.SettingsServer;

/**
 * Runs the app as Android starts it: the settings server answers the splash, the launcher
 * activity opens through its intent filter, and each started activity opens in turn.
 */
public class AppRun {
    /**
     * The shared application whose queue of started activities next reads.
     */
    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * Local settings server; its base URL reaches the app through the "settings.server" system
     * property.
     */
    public final SettingsServer server;
    /**
     * Controller of the screen now shown; null until the first open.
     */
    public ActivityController<? extends Activity> current;

    public AppRun(String settingsJson) throws IOException {
        // A new start of the process: the app's static state begins afresh.
        AdManager.instance = null;
        AdManager.playGameEnabled = "off";
        AdManager.gifIndex = 0;
        AppData.gameList.clear();
        try {
            // The game client's private static instance is cleared by reflection so a client from
            // an earlier run is not reused.
            Field gameClient = Z_Game_RetrofitClient.class.getDeclaredField("instance");
            gameClient.setAccessible(true);
            gameClient.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the run at once instead of silently keeping an old client.
            throw new IllegalStateException(e);
        }
        AdSdkActivity.noInternetDialogEnabled = false;
        RateDialogFragment.notNowClicked = false;
        server = new SettingsServer(settingsJson);
        // Set before any screen starts, so the splash reads this server's address.
        System.setProperty("settings.server", server.baseUrl());
        // Android keeps the last connectivity change as a sticky broadcast that every new
        // receiver of it gets at once.
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The user has allowed the storage and camera access the screens ask for.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public Activity launch() {
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Opens the intent's activity; the screen before it stops, and goes if it finished. */
    public Activity open(Intent intent) {
        if (current != null) {
            // Pausing and then stopping mirrors how the system moves a covered screen to the
            // background.
            current.pause().stop();
            if (current.get().isFinishing()) {
                current.destroy();
            }
        }
        try {
            // The class is taken from the intent's component, so the intent must be explicit;
            // setup runs the new activity through create, start and resume with that intent.
            current = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return current.get();
    }

    /** Half a second of the app's time; replies come in on the network threads meanwhile. */
    public void step() {
        try {
            // The real sleep gives network threads time to post their replies to the main looper
            // before its clock is advanced.
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Advances the main looper's clock by 500 ms, running everything due within that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The next activity the app starts within 30 s of its time, or null. */
    public Intent next() {
        // 60 steps of 500 ms make up the 30 s limit.
        for (int i = 0; i < 60; i++) {
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            step();
        }
        return null;
    }

    /**
     * stubs/settings/settings.json with APP_SETTINGS values replaced by the key/value pairs; the
     * key "MORE_APP_SPLASH" with value null drops the promoted apps.
     */
    public static String settings(String... pairs) throws IOException, JSONException {
        JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/settings/settings.json")), StandardCharsets.UTF_8));
        for (int i = 0; i < pairs.length; i += 2) {
            // For this key the paired value is ignored, and the key is removed from the top level,
            // not from APP_SETTINGS.
            if (pairs[i].equals("MORE_APP_SPLASH")) {
                json.remove(pairs[i]);
            } else {
                // Every other key needs a value after it; a lone trailing key throws
                // ArrayIndexOutOfBoundsException.
                json.getJSONObject("APP_SETTINGS").put(pairs[i], pairs[i + 1]);
            }
        }
        return json.toString();
    }

    /** Starts the app from its launcher and opens the screen the splash goes on to. */
    public Activity start() {
        launch();
        // If the splash starts nothing within 30 s, next returns null and open throws
        // NullPointerException on its component.
        return open(next());
    }

    public void stop() {
        server.server.stop(0);
    }
}
