/*
 * Tests what back on the home screen does. While the "Rate_d" flag in the "Rate_show" preferences
 * is unset, back shows a rate sheet fragment. Once that sheet is closed, back starts the exit
 * screen as a fresh task. The helpers share the AppRun and home activity made in setUp. Each step
 * idles the main looper so that fragment transactions and click handlers have run before the test
 * looks.
 */
package com.m.gbwhatsapp.gblatestversion.pro;

import static com.m.gbwhatsapp.gblatestversion.pro.AppRun.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.m.gbwhatsapp.gblatestversion.pro.SplashExit.S_FirstSplashActivity;
import com.m.gbwhatsapp.gblatestversion.pro.SplashExit.Z_activity.Z_ExitActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExitFlowTest {
    AppRun run;
    Activity home;

    @Before
    public void setUp() throws Exception {
        run = new AppRun(settings("splashscreen", "off"));
        home = run.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** Back on home; returns the rate sheet if one shows. */
    DialogFragment back() {
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Without the idle, the fragment transaction started by back would still be pending, and
        // findFragmentByTag would return null even when the sheet is about to show.
        return (DialogFragment) ((AppCompatActivity) home).getSupportFragmentManager().findFragmentByTag("RateFragment");
    }

    void tap(DialogFragment sheet, int id) {
        sheet.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    Intent exitScreen() {
        assertNull("no rate sheet", back());
        Intent intent = shadowOf(run.app).getNextStartedActivity();
        assertEquals(Z_ExitActivity.class.getName(), intent.getComponent().getClassName());
        // Comparing the whole flag set means no other intent flags may be added to the exit
        // intent.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        return intent;
    }

    boolean rated() {
        // The flag defaults to true, so fresh preferences count as not rated; a stored false
        // counts as rated.
        return !home.getSharedPreferences("Rate_show", 0).getBoolean("Rate_d", true);
    }

    @Test
    public void notNowClosesTheRateSheetThenBackOpensTheExitScreen() {
        DialogFragment sheet = back();
        tap(sheet, R.id.btn_rate_not);
        assertFalse(sheet.isAdded());
        // Not now leaves the flag unset, yet the next back goes straight to the exit screen.
        assertFalse(rated());
        exitScreen();
    }

    @Test
    public void highStarsOpenTheStoreLowStarsThank() {
        DialogFragment sheet = back();
        tap(sheet, R.id.btn_rate_yes);
        assertTrue("no star: the sheet stays", sheet.isAdded());
        // Two stars counts as low: confirming shows a thank-you toast, closes the sheet and sets
        // the flag, but starts no activity.
        tap(sheet, R.id.img_start_2);
        tap(sheet, R.id.btn_rate_yes);
        assertEquals("We are working hard for better user experience", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isAdded());
        assertTrue(rated());
        assertNull(shadowOf(run.app).getNextStartedActivity());

        home.getSharedPreferences("Rate_show", 0).edit().clear().commit();
        sheet = back();
        // Five stars acts at once, without the confirm button: it starts the store details URI for
        // the app's own package, closes the sheet and sets the flag.
        tap(sheet, R.id.img_start_5);
        assertEquals("market://details?id=" + home.getPackageName(), shadowOf(run.app).getNextStartedActivity().getDataString());
        assertFalse(sheet.isAdded());
        assertTrue(rated());
        exitScreen();
    }

    @Test
    public void exitScreenYesFinishesNoReturnsHome() {
        // Storing the rated flag first lets back skip the sheet and reach the exit screen
        // directly.
        home.getSharedPreferences("Rate_show", 0).edit().putBoolean("Rate_d", false).commit();
        Activity exit = run.open(exitScreen());
        exit.findViewById(R.id.no).performClick();
        assertTrue(exit.isFinishing());
        assertEquals(S_FirstSplashActivity.class.getName(), shadowOf(run.app).getNextStartedActivity().getComponent().getClassName());
        exit = run.open(new Intent(home, Z_ExitActivity.class));
        View yes = exit.findViewById(R.id.yes);
        yes.performClick();
        assertTrue(exit.isFinishing());
    }
}
