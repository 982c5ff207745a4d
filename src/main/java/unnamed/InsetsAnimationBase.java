package unnamed;

import android.view.animation.Interpolator;

/**
 * The state of one insets animation: the inset types it moves, its progress, interpolator,
 * duration and alpha. InsetsAnimationCompat reads all of it from the platform animation instead.
 */
public class InsetsAnimationBase {
    private final int typeMask;
    private float fraction;
    private final Interpolator interpolator;
    private final long durationMillis;
    /** Fully opaque. */
    private final float alpha = 1f;

    public InsetsAnimationBase(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public int getTypeMask() {
        return this.typeMask;
    }

    /**
     * The fraction passed through the interpolator, or the plain fraction when there is none.
     */
    public float getInterpolatedFraction() {
        Interpolator interpolator = this.interpolator;
        return interpolator != null ? interpolator.getInterpolation(this.fraction) : this.fraction;
    }

    public long getDurationMillis() {
        return this.durationMillis;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    public float getAlpha() {
        return this.alpha;
    }
}
