/*
 * Ends a move animation by placing the floating view exactly at the target point and switching on
 * dismiss mode. It then shrinks the content view to 30% while sliding it down by offsetY over 300
 * ms with accelerating speed. When that second animation ends, the controller stops itself.
 */
package app.motion;

import android.view.animation.AccelerateInterpolator;

public class ShrinkAnimationEndListener extends AnimationEndListener {
    public final OverlayController bubble;

    public ShrinkAnimationEndListener(OverlayController bubble) {
        this.bubble = bubble;
    }
    @Override
    public void onAnimationEnd() {
        bubble.floatingView.setTranslationX(bubble.targetPoint.x);
        bubble.floatingView.setTranslationY(bubble.targetPoint.y);
        bubble.setDismissMode(true);
        bubble.contentView.animate()
                .scaleX(0.3F)
                .scaleY(0.3F)
                .translationYBy(bubble.offsetY)
                .setDuration(300L)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new AnimationEndListener() {
                    @Override
                    public void onAnimationEnd() {
                        bubble.stopSelf();
                    }
                });
        }
    }
