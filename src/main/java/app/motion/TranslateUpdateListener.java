/*
 * Moves the floating view on each frame from (0, offsetY) toward the target point, in proportion
 * to the animated fraction.
 */
package app.motion;

import android.animation.ValueAnimator;

public class TranslateUpdateListener implements ValueAnimator.AnimatorUpdateListener{
    public final OverlayController bubble;

    public TranslateUpdateListener(OverlayController bubble) {
        this.bubble = bubble;
    }

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            // Example for Y: with offsetY 100, target y 300 and fraction 0.5, the view sits at 100
            // + 200 × 0.5 = 200.
            float delta = valueAnimator.getAnimatedFraction();
            bubble.floatingView.setTranslationX(bubble.targetPoint.x * delta);
            // moves from the vertical offset towards the target point
            bubble.floatingView.setTranslationY(bubble.offsetY + ((bubble.targetPoint.y - bubble.offsetY) * delta));
        }
}
