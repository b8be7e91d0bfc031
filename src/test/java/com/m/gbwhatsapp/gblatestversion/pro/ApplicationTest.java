/*
 * Checks what the application object sets up when the process starts under Robolectric. The
 * manifest's application class must be GBWhats_MyApplication, and it must also register itself as
 * AdApplication.instance. It must create the notification channel looked up here by id, labelled
 * with the app name. Its static logScreenView must write the screen name under the
 * FirebaseAnalytics log tag, which ShadowLog captures.
 */
package com.m.gbwhatsapp.gblatestversion.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import org.robolectric.RuntimeEnvironment;

import com.m.gbwhatsapp.gblatestversion.pro.VideoDownloader1.GBWhats_MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.adpopup.AdApplication;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {
    @Test
    public void applicationCreatesChannelAndLogsScreens() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof GBWhats_MyApplication);
        assertSame(app, AdApplication.instance);

        NotificationChannel channel = app.getSystemService(NotificationManager.class).getNotificationChannel("Alertify");
        assertNotNull(channel);
        assertEquals(app.getString(R.string.app_name), channel.getName().toString());

        // A plain Activity driven through create, start and resume serves as the caller; only the
        // captured log line is checked.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GBWhats_MyApplication.logScreenView(activity, "HomeScreen");
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.contains("HomeScreen")));
    }
}
