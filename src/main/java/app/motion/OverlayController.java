/*
 * Runs as a started service that adds a bubble window through WindowManager and removes it when
 * the service is destroyed. onTouch turns raw screen coordinates into a drag, a snap toward the
 * dismiss area, or a tap. The fields carry the press origin and the animation state between touch
 * events and the animation listeners, which receive this controller.
 */
package app.motion;

import android.animation.ValueAnimator;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.m.gbwhatsapp.gblatestversion.pro.R;

/**
 * Shows the floating bubble over other apps. A tap opens the messenger; a drag moves the bubble,
 * and dragging it into the dismiss area at the bottom centre of the screen snaps it there,
 * shrinks it away and stops this service.
 */
public class OverlayController extends Service {
    public WindowManager windowManager;
    public WindowManager.LayoutParams params;
    public View floatingView;
    public View contentView;
    public final Point targetPoint = new Point();
    public float touchX, touchY, downX, downY;
    /**
     * startX and startY hold the window position at the press; offsetY takes the view's vertical
     * translation when a snap starts.
     */
    public int offsetY, startX, startY;
    /**
     * animationFinished is false while a snap runs; dismissing stays true once dismiss begins;
     * moved marks a drag past the tap threshold.
     */
    public boolean animationFinished = true, dismissing, moved;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        floatingView = LayoutInflater.from(this).inflate(R.layout.version_floating_bubble, null);
        contentView = floatingView.findViewById(R.id.bubble);
        // Overlay windows need the draw-over-other-apps permission; without it addView fails.
        int type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        // Not focusable, so keys and input go to the app beneath; no layout limits lets the bubble
        // sit partly off screen.
        params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        // Starts a third of the way down; for example a 2400 px tall screen gives y 800.
        params.y = getResources().getDisplayMetrics().heightPixels / 3;
        floatingView.setOnTouchListener((view, event) -> onTouch(event));
        windowManager.addView(floatingView, params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        windowManager.removeView(floatingView);
    }

    public boolean onTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = params.x;
                startY = params.y;
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                touchX = event.getRawX();
                touchY = event.getRawY();
                // Moves under 10 px still count as a tap.
                moved |= Math.abs(touchX - downX) > 10 || Math.abs(touchY - downY) > 10;
                if (dismissing) {
                    break;
                }
                if (isInsideDismissArea(touchX, touchY)) {
                    // The flag blocks a second snap while one runs and freezes dragging until it
                    // ends.
                    if (animationFinished) {
                        snapToDismissArea();
                    }
                } else if (animationFinished) {
                    floatingView.setTranslationX(0);
                    floatingView.setTranslationY(0);
                    // For example a press at x 300 with params.x 50 and the finger now at 420 puts
                    // the window at 170.
                    params.x = startX + (int) (touchX - downX);
                    params.y = startY + (int) (touchY - downY);
                    windowManager.updateViewLayout(floatingView, params);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A press with no move past the threshold opens the messenger; while dismissing, a
                // tap does nothing.
                if (!moved && !dismissing) {
                    openMessenger();
                }
                break;
        }
        return true;
    }

    /** The dismiss area is a circle of 80 dp around a point 100 dp above the bottom centre. */
    public boolean isInsideDismissArea(float x, float y) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float dx = x - metrics.widthPixels / 2F;
        float dy = y - (metrics.heightPixels - 100 * metrics.density);
        float radius = 80 * metrics.density;
        // Compares squared distances to avoid a square root; for example at density 2 on 1080 by
        // 2400 the centre is (540, 2200) and the radius 160, so (600, 2150) gives 6100 ≤ 25600,
        // inside.
        return dx * dx + dy * dy <= radius * radius;
    }

    /** Slides the bubble from where it is to the dismiss area's centre. */
    public void snapToDismissArea() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        animationFinished = false;
        offsetY = (int) floatingView.getTranslationY();
        // The target is a translation from the window's position that centres the view on the
        // dismiss point; for example screen width 1080, view width 120 and params.x 100 give x
        // 380.
        targetPoint.set(metrics.widthPixels / 2 - floatingView.getWidth() / 2 - params.x,
                (int) (metrics.heightPixels - 100 * metrics.density) - floatingView.getHeight() / 2 - params.y);
        // A 0 to 1 animator over 200 ms; both listeners receive this controller.
        ValueAnimator animator = ValueAnimator.ofFloat(0F, 1F).setDuration(200L);
        animator.addUpdateListener(new TranslateUpdateListener(this));
        animator.addListener(new DismissAnimationEndListener(this));
        animator.start();
    }

    /** Moves the bubble to target (null keeps the current target point), then shrinks it away. */
    public void dismiss(Point target) {
        // Set first, so any touch arriving during the animations neither drags nor taps.
        dismissing = true;
        if (target != null) {
            targetPoint.set(target.x, target.y);
        }
        // The translation runs for 100 ms, then ShrinkAnimationEndListener receives this
        // controller.
        floatingView.animate().translationX(targetPoint.x).translationY(targetPoint.y)
                .setDuration(100L).setListener(new ShrinkAnimationEndListener(this));
    }

    /** In dismiss mode the bubble takes no more touches. */
    public void setDismissMode(boolean on) {
        if (on) {
            params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        } else {
            params.flags &= ~WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        }
        windowManager.updateViewLayout(floatingView, params);
    }

    public void openMessenger() {
        Intent intent = getPackageManager().getLaunchIntentForPackage("com.whatsapp");
        if (intent == null) {
            intent = getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b");
        }
        if (intent == null) {
            Toast.makeText(this, "Messenger Is Not Installed In This Device", Toast.LENGTH_SHORT).show();
            return;
        }
        // A service has no task of its own, so NEW_TASK is required to start an activity from it.
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
