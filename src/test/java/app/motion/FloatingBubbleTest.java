/*
 * Drives the floating bubble from start to finish under Robolectric. Without overlay permission,
 * the bubble screen sends the user to the overlay settings. With permission and the messenger
 * installed, it opens a shortcut activity that starts OverlayController. Touches are then fed
 * straight to the bubble's view to check that a tap launches the messenger, a drag moves the
 * window by the finger's travel, and a drag into the bottom-centre area stops the service, whose
 * destruction removes the view.
 */
package app.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.m.gbwhatsapp.gblatestversion.pro.Bubble1.VERSION_BubbleFraActivity;
import com.m.gbwhatsapp.gblatestversion.pro.Bubble1.VERSION_HelpActivity;
import com.m.gbwhatsapp.gblatestversion.pro.Bubble1.floating.stylish.VERSION_FloatingStylishOpenShortCutActivity;
import com.m.gbwhatsapp.gblatestversion.pro.GridScreensTest;
import com.m.gbwhatsapp.gblatestversion.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FloatingBubbleTest {

    /**
     * Dispatches straight to the bubble's view, so its touch handling runs synchronously; down
     * time and event time are both the current uptime, and meta state is 0.
     */
    static void touch(OverlayController bubble, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        bubble.floatingView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * The views Robolectric's window manager holds show whether the bubble is attached as an
     * overlay window.
     */
    static List<android.view.View> windowViews(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews();
    }

    @Test
    public void bubbleAsksForOverlayPermissionOpensMessengerAndIsDraggedAway() {
        // With overlay permission off, the button must ask for it through the system settings
        // screen for this package, started for a result.
        ShadowSettings.setCanDrawOverlays(false);
        VERSION_BubbleFraActivity screen = Robolectric.buildActivity(VERSION_BubbleFraActivity.class).setup().get();
        screen.findViewById(R.id.floatingbutton).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.intent.getAction());
        assertEquals("package:" + screen.getPackageName(), asked.intent.getDataString());
        // The info icon opens the help screen.
        screen.findViewById(R.id.info).performClick();
        Intent help = shadowOf(screen).getNextStartedActivity();
        assertEquals(VERSION_HelpActivity.class.getName(), help.getComponent().getClassName());
        // Building the help screen from that intent checks that it opens without error.
        Robolectric.buildActivity(VERSION_HelpActivity.class, help).setup();

        // With permission granted and the messenger installed, the button opens the shortcut
        // activity, which must start the service and finish itself.
        ShadowSettings.setCanDrawOverlays(true);
        GridScreensTest.installMessenger();
        screen.findViewById(R.id.floatingbutton).performClick();
        Intent shortcutIntent = shadowOf(screen).getNextStartedActivity();
        VERSION_FloatingStylishOpenShortCutActivity shortcut = Robolectric.buildActivity(VERSION_FloatingStylishOpenShortCutActivity.class, shortcutIntent).setup().get();
        Intent serviceIntent = shadowOf(shortcut).getNextStartedService();
        assertEquals(OverlayController.class.getName(), serviceIntent.getComponent().getClassName());
        assertTrue(shortcut.isFinishing());

        // Running only create is enough for the bubble to add its view to the window manager.
        ServiceController<OverlayController> controller = Robolectric.buildService(OverlayController.class, serviceIntent).create();
        OverlayController bubble = controller.get();
        assertTrue(windowViews(bubble).contains(bubble.floatingView));

        // A tap opens the messenger.
        touch(bubble, MotionEvent.ACTION_DOWN, 40, 150);
        touch(bubble, MotionEvent.ACTION_UP, 40, 150);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The launch is read from the application because the service, not an activity, starts it.
        assertEquals("com.whatsapp", opened.getComponent().getPackageName());

        // A drag elsewhere only moves it.
        touch(bubble, MotionEvent.ACTION_DOWN, 40, 150);
        touch(bubble, MotionEvent.ACTION_MOVE, 90, 200);
        // The window's x offset equals the finger's 50 px of travel (90 minus 40).
        assertEquals(50, bubble.params.x);
        assertFalse(bubble.dismissing);

        // Into the dismiss area (bottom centre): it snaps there, shrinks and stops the service.
        float density = bubble.getResources().getDisplayMetrics().density;
        float x = bubble.getResources().getDisplayMetrics().widthPixels / 2F;
        // 100 dp above the bottom edge, in pixels; for example, at density 2 on a 1000 px tall
        // screen, y is 800.
        float y = bubble.getResources().getDisplayMetrics().heightPixels - 100 * density;
        touch(bubble, MotionEvent.ACTION_MOVE, x, y);
        // Two seconds of looper time let the snap and shrink finish before the stop is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(bubble.dismissing);
        assertTrue(shadowOf(bubble).isStoppedBySelf());
        // Destroying the service must remove the bubble's view from the window manager.
        controller.destroy();
        assertFalse(windowViews(bubble).contains(bubble.floatingView));
    }
}
