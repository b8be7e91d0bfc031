/*
 * Checks which screen or dialog the splash leads to for a given settings reply, driving the app
 * through AppRun. Each run is built from a JSON reply, then launched, stepped and stopped.
 * afterSplash returns the activity the splash moves on to. dialogWith instead steps until a
 * showing dialog holds a given view. The run field keeps the latest run so tearDown can stop it.
 * Promoted apps from one run's reply carry into the next run in the same test, so the order of
 * runs matters.
 */
package com.m.gbwhatsapp.gblatestversion.pro;

import static com.m.gbwhatsapp.gblatestversion.pro.AppRun.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.m.gbwhatsapp.gblatestversion.pro.SplashExit.S_FirstSplashActivity;
import com.m.gbwhatsapp.gblatestversion.pro.SplashExit.Z_activity.CIV_SplashActivity;
import com.m.gbwhatsapp.gblatestversion.pro.SplashExit.Z_activity.Z_SkipSplashActivity;
import com.m.gbwhatsapp.gblatestversion.pro.SplashExit.Z_activity.Z_SplashScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {
    static final String PKG = "com.m.gbwhatsapp.gblatestversion.pro";
    /**
     * The latest run, stopped by tearDown. Both helpers assign it before anything can fail.
     */
    AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Stops the run as soon as the next activity is known, so several runs can follow one another
     * within one test.
     */
    Activity afterSplash(String json) throws Exception {
        run = new AppRun(json);
        Activity next = run.start();
        run.stop();
        return next;
    }

    /** Runs the splash until it shows a dialog holding the id. */
    Dialog dialogWith(String json, int id) throws Exception {
        run = new AppRun(json);
        run.launch();
        // At most 20 steps. A dialog counts only if it is showing and contains the view with the
        // id, so an earlier dialog of another kind is passed over.
        for (int i = 0; i < 20; i++) {
            run.step();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        throw new AssertionError("no dialog");
    }

    @Test
    public void settingsChooseTheScreenAfterTheSplash() throws Exception {
        // The splash setting off, with no promoted apps, leads to the first splash screen;
        // switched on, it leads to the CIV splash.
        assertEquals(S_FirstSplashActivity.class, afterSplash(settings("splashscreen", "off", "MORE_APP_SPLASH", null)).getClass());
        assertEquals(CIV_SplashActivity.class, afterSplash(settings("splashscreen", "on", "MORE_APP_SPLASH", null)).getClass());
        // The promoted apps of a reply are kept for the next start, which lists them first.
        assertEquals(CIV_SplashActivity.class, afterSplash(settings()).getClass());
        // The default reply's promoted apps were kept by the run before, so this start lists both
        // of them on the skip screen. Its get-started button then leads on to the CIV splash.
        Activity skip = afterSplash(settings());
        assertEquals(Z_SkipSplashActivity.class, skip.getClass());
        assertEquals(2, ((RecyclerView) skip.findViewById(R.id.rvApplist)).getAdapter().getItemCount());
        skip.findViewById(R.id.ll_getstart).performClick();
        assertEquals(CIV_SplashActivity.class.getName(), shadowOf(skip).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineWithNeedInternetShowsRetryDialogUntilOnline() throws Exception {
        // An online run comes first so the active network the shadow reports can be saved here and
        // restored later.
        afterSplash(settings("need_internet", "on"));
        ConnectivityManager cm = (ConnectivityManager) run.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, the next run sees the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        Dialog dialog = dialogWith(settings("need_internet", "on"), R.id.retry_buttton);
        assertNull("stays on the splash", run.next());
        assertEquals("Please enable internet connection to further proceed!", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.retry_buttton).performClick();
        // Retry while still offline opens the system settings screen instead of the splash.
        assertEquals("android.settings.SETTINGS", shadowOf(run.app).getNextStartedActivity().getAction());
        shadowOf(cm).setActiveNetworkInfo(online);
        // The connection is polled once a second.
        run.step();
        // Two steps give the once-a-second poll time to see the restored network.
        run.step();
        // Once the poll has seen the network, retry starts the splash screen again.
        dialog.findViewById(R.id.retry_buttton).performClick();
        assertEquals("retry starts the splash again", Z_SplashScreen.class.getName(), run.next().getComponent().getClassName());
    }

    @Test
    public void listedVersionGivesUpdateDialogAndRedirectGivesRedirectDialog() throws Exception {
        String store = "https://play.google.com/store/apps/details?id=" + PKG;
        // The update status 1 with the version list "3,1" gives the update dialog. Its button
        // shows the update art and opens this package's store page.
        Dialog update = dialogWith(settings("app_updateAppDialogStatus", "1", "app_versionCode", "3,1"), R.id.update);
        ImageView button = update.findViewById(R.id.update);
        assertEquals(R.drawable.sdk_update_now_btn, shadowOf(button.getDrawable()).getCreatedFromResId());
        button.performClick();
        assertEquals(store, shadowOf(run.app).getNextStartedActivity().getDataString());
        run.stop();

        // The redirect status with a new link gives a dialog with the redirect art, which stays
        // showing until its button is tapped.
        Dialog redirect = dialogWith(settings("app_redirectOtherAppStatus", "1", "app_newPackageName", "https://example.com/new"), R.id.update);
        button = redirect.findViewById(R.id.update);
        assertEquals(R.drawable.sdk_redirect_btn, shadowOf(button.getDrawable()).getCreatedFromResId());
        assertTrue(redirect.isShowing());
        button.performClick();
        Intent intent = shadowOf(run.app).getNextStartedActivity();
        assertEquals("market://details?id=" + PKG, intent.getDataString());
    }
}
