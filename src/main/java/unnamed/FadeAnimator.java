/*
 * Wraps a 0-to-1 float ValueAnimator lasting 2500 ms by default and makes the subclass its update
 * listener. getFraction returns the live animated value while running. Otherwise it returns a
 * stored progress that each control method sets to the end state it implies: 1 after start or
 * cancel, 0 after reverse or reset.
 */
package unnamed;

import android.animation.ValueAnimator;

public abstract class FadeAnimator
implements ValueAnimator.AnimatorUpdateListener {
    protected final ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f}).setDuration(2500L);
    private float progress;

    protected FadeAnimator() {
        this.animator.addUpdateListener((ValueAnimator.AnimatorUpdateListener)this);
        this.progress = 0.0f;
    }

    public final float getFraction() {
        return this.animator.isRunning() ? ((Float)this.animator.getAnimatedValue()).floatValue() : this.progress;
    }

    public final void reverse() {
        this.animator.reverse();
        this.progress = 0.0f;
    }

    protected final void startAnimation() {
        this.animator.start();
        this.progress = 1.0f;
    }

    public final void setDurationMs(int duration) {
        this.animator.setDuration((long)duration);
    }

    protected final void cancelAnimation() {
        this.animator.cancel();
        this.progress = 1.0f;
    }

    public final void reset() {
        this.animator.cancel();
        this.progress = 0.0f;
    }
}
