/*
 * Adapts Animator.AnimatorListener so subclasses handle only the end, as a no-argument method.
 */
package app.motion;

import android.animation.Animator;

/** Animator listener for callers that only care that the animation has ended. */
public abstract class AnimationEndListener implements Animator.AnimatorListener {

    public abstract void onAnimationEnd();

    @Override
    public void onAnimationEnd(Animator animator) {
        // Forwards every end, including the one that follows a cancel, to the no-argument hook.
        onAnimationEnd();
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
