/*
 * Copies each animation frame's value onto one view as its background color; the animator must
 * emit Integer values or the cast throws.
 */
package app.util;

import android.animation.ValueAnimator;
import android.view.View;

public class BackgroundColorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public BackgroundColorUpdater(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int color = (Integer) animation.getAnimatedValue();
        view.setBackgroundColor(color);
    }
}
