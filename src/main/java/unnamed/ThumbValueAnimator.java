/*
 * Animates a float between a minimum and a maximum over 100 ms and invalidates the time bar on
 * each frame, so the bar can read the current value while drawing.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.libraries.youtube.player.features.overlay.timebar.TimeBar;

public final class ThumbValueAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final int maxValue;
    public final int minValue;
    public final ValueAnimator animator;
    public final TimeBar timeBar;
    /**
     * Set to false in the constructor and not otherwise touched in this class.
     */
    public boolean running;

    public ThumbValueAnimator(TimeBar timeBar, int min, int max) {
        this.timeBar = timeBar;
        minValue = min;
        maxValue = max;
        // Runs from min to max; the animator is not started here.
        animator = ValueAnimator.ofFloat(min, max);
        animator.setDuration((long) 100);
        animator.addUpdateListener(this);
        running = false;
    }

    public final float getCurrentValue() {
        if (this.timeBar.isEnabled()) {
            float value = (Float) animator.getAnimatedValue();
            // Clamped to the range from min to max, and 0 whenever the bar is disabled.
            value = Math.min((float) maxValue, Math.max((float) this.minValue, value));
            return (float) value;
        }
        return 0.0f;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        this.timeBar.invalidate();
    }
}
