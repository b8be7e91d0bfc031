/*
 * Exercises standalone tool screens one at a time, each built straight from its class with
 * Robolectric. The screens are the emoji letter drawer, the emoticon browser, the fake profile
 * form, the installed-version info screen, the shake launcher and the web client wrapper. Results
 * are read from views, toasts, the clipboard, and the package-manager and sensor-manager shadows.
 */
package com.m.gbwhatsapp.gblatestversion.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.m.gbwhatsapp.gblatestversion.pro.Emoction.GBWhats_CatEmotionActivity;
import com.m.gbwhatsapp.gblatestversion.pro.Emoji.GBWhats_EmojiActivity;
import com.m.gbwhatsapp.gblatestversion.pro.Fakeprofile.GBWhats_FakeProfileActivity;
import com.m.gbwhatsapp.gblatestversion.pro.Web.GBWhats_WACloneActivity;
import com.m.gbwhatsapp.gblatestversion.pro.WhatsInFo1.GBWhats_InfoMainActivity;
import com.m.gbwhatsapp.gblatestversion.pro.WhatsShake.GBWhats_WhatsShakeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GridScreensTest {

    /** Makes the messenger installed with a launcher entry, as getLaunchIntentForPackage finds it. */
    public static void installMessenger() {
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves only an activity with a MAIN action and a LAUNCHER
        // category, so registering the component alone is not enough; the filter added below is
        // what makes the package launchable.
        ComponentName main = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip as text; this throws if nothing has been copied
        // yet, so call it only after a copy action.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void emojiScreenDrawsLettersWithTheEmoji() {
        GBWhats_EmojiActivity activity = Robolectric.buildActivity(GBWhats_EmojiActivity.class).setup().get();
        EditText emoji = activity.findViewById(R.id.ed_emoji);
        EditText text = activity.findViewById(R.id.ed_text);
        // The emoji field takes no plain letters.
        emoji.setText("a");
        assertEquals("", emoji.getText().toString());
        activity.findViewById(R.id.btn_convert).performClick();
        // With the emoji field left empty, convert only shows this toast and draws nothing.
        assertEquals("Please Enter Emoji", ShadowToast.getTextOfLatestToast());

        String e = "\uD83D\uDE00";
        emoji.setText(e);
        assertEquals(e, emoji.getText().toString());
        text.setText("Hi!");
        activity.findViewById(R.id.btn_convert).performClick();
        String expected = ("x.x\nx.x\nxxx\nx.x\nx.x\n\n" + "xxx\n.x.\n.x.\n.x.\nxxx\n\n")
                .replace("x", e).replace(".", "\u3000");
        assertEquals(expected, ((TextView) activity.findViewById(R.id.tv_result)).getText().toString());
        activity.findViewById(R.id.btn_copy).performClick();
        // The copy button puts exactly the drawn text on the clipboard, trailing blank lines
        // included.
        assertEquals(expected, clipboard());
    }

    @Test
    public void emoticonScreenOpensCategoryAndCopies() {
        GBWhats_CatEmotionActivity activity = Robolectric.buildActivity(GBWhats_CatEmotionActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_emoticons);
        // The same ListView shows the categories first and, after a tap, that category's
        // emoticons, so its adapter changes with the level.
        assertEquals(GBWhats_CatEmotionActivity.CATEGORIES.length, list.getAdapter().getCount());
        list.performItemClick(null, 1, 1);
        assertEquals("Sad", ((TextView) activity.findViewById(R.id.toolbartitle)).getText().toString());
        assertEquals("(T_T)", list.getAdapter().getItem(0));
        // Inside a category, tapping a row copies that emoticon instead of opening anything.
        list.performItemClick(null, 0, 0);
        assertEquals("(T_T)", clipboard());
        // Back leaves the category first, then the screen.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals("Happy", list.getAdapter().getItem(0));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fakeProfileShowsFilledProfileAndChecksBlankFields() {
        GBWhats_FakeProfileActivity activity = Robolectric.buildActivity(GBWhats_FakeProfileActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.editName);
        TextView about = activity.findViewById(R.id.editAbout);
        View page = activity.findViewById(R.id.fakeShow);
        name.setText("Ann");
        activity.findViewById(R.id.btn_done).performClick();
        // With a name but a blank about field, done sets an error on the about field and keeps the
        // profile page hidden.
        assertEquals("About should not be blank", about.getError().toString());
        assertEquals(View.GONE, page.getVisibility());

        about.setText("At work");
        ((TextView) activity.findViewById(R.id.editNumber)).setText("+1 555 0100");
        activity.findViewById(R.id.btn_done).performClick();
        // Once name, about and number are all filled, done copies them into the page's display
        // fields and shows the page.
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals("Ann", ((TextView) activity.findViewById(R.id.inputName)).getText().toString());
        assertEquals("At work", ((TextView) activity.findViewById(R.id.inputAbout)).getText().toString());
        assertEquals("+1 555 0100", ((TextView) activity.findViewById(R.id.inputNumber)).getText().toString());
        // Back from the profile page returns to an emptied form.
        activity.onBackPressed();
        assertEquals(View.GONE, page.getVisibility());
        assertEquals("", name.getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void infoScreenShowsInstalledVersionOrNotInstalled() {
        // A PackageInfo carrying only a package name and a version name is enough for the info
        // screen. The screen prints that version and then an install line whose value is not
        // checked.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.whatsapp";
        info.versionName = "2.24.1";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        GBWhats_InfoMainActivity activity = Robolectric.buildActivity(GBWhats_InfoMainActivity.class).setup().get();
        assertTrue(((TextView) activity.findViewById(R.id.tv_wa_info)).getText().toString().startsWith("Version: 2.24.1\nInstalled: "));
        // The second package this screen reports on is absent here, which yields the fallback
        // text.
        assertEquals("Not installed", ((TextView) activity.findViewById(R.id.tv_wb_info)).getText().toString());
    }

    @Test
    public void shakeOpensMessengerOnlyOnAStrongShake() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer is added before the activity is built, because the activity registers
        // its listener during setup, and hasListener checks that registration.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        GBWhats_WhatsShakeActivity activity = Robolectric.buildActivity(GBWhats_WhatsShakeActivity.class).setup().get();
        assertTrue(shadowOf(sensors).hasListener(activity));

        // A reading of 30 on one axis counts as a shake; with the messenger not yet installed, the
        // activity only shows this toast.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{30F, 0F, 0F}).build());
        assertEquals("Messenger Is Not Installed In This Device", ShadowToast.getTextOfLatestToast());

        installMessenger();
        // The later readings arrive after two seconds of looper time have passed since the first
        // shake.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Gravity alone is no shake.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0F, 0F, 9.8F}).build());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Worked example: gravity alone has magnitude 9.8, about one g, and starts nothing. A
        // reading of 30, about three g, starts the messenger's launch intent, so the activity's
        // threshold lies between the two.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{30F, 0F, 0F}).build());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("com.whatsapp", started.getComponent().getPackageName());
    }

    @Test
    public void webCloneLoadsTheWebClientAsADesktopBrowser() {
        GBWhats_WACloneActivity activity = Robolectric.buildActivity(GBWhats_WACloneActivity.class).setup().get();
        assertEquals("https://web.whatsapp.com/", shadowOf(activity.webView).getLastLoadedUrl());
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        assertTrue(activity.webView.getSettings().getUserAgentString().contains("Windows"));
        // Back with only the first page loaded finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
