/*
 * Eases toward 1 with a decaying cosine wobble: starts at 0, then overshoots, e.g. about 1.31 at t
 * = 1 with decay 1 and frequency 10.
 */
package app.util;

import android.view.animation.Interpolator;

public class DampedCosineInterpolator implements Interpolator {
	public double decay = 1.0;
	public double frequency = 10.0;

	public DampedCosineInterpolator(double decay, double frequency) {
		this.decay = decay;
		this.frequency = frequency;
	}

	public float getInterpolation(float t) {
		return (float) (1.0 + -1.0 * Math.pow(Math.E, -t / decay) * Math.cos(frequency * t));
	}
}
