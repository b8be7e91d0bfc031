/*
 * When the animation ends, marks it finished and dismisses the overlay if the last touch still
 * lies in the dismiss area and no dismissal is running.
 */
package app.motion;

public class DismissAnimationEndListener extends AnimationEndListener {
    public final OverlayController bubble;

    public DismissAnimationEndListener(OverlayController bubble) {
        this.bubble = bubble;
    }

    @Override
    public void onAnimationEnd() {
        bubble.animationFinished = true;
        if (bubble.isInsideDismissArea(bubble.touchX, bubble.touchY) && ! bubble.dismissing)
            bubble.dismiss(null);
        }
    }
