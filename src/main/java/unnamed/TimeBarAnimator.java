/*
 * Drives a float from start to end over a set duration and invalidates the time bar on every
 * frame, so the bar redraws and reads the current value through getAnimatedValue.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.apps.youtube.music.watchpage.MusicPlaybackControlsTimeBar;

public final class TimeBarAnimator implements ValueAnimator.AnimatorUpdateListener {
    public boolean isAnimating;
    public final int endValue;
    public final int startValue;
    public final ValueAnimator animator;
    public final MusicPlaybackControlsTimeBar timeBar;

    public TimeBarAnimator(MusicPlaybackControlsTimeBar timeBar, int startValue, int endValue, int duration) {
        this.timeBar = timeBar;
        this.endValue = endValue;
        this.startValue = startValue;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(startValue, endValue);
        this.animator = valueAnimator;
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(this);
        this.isAnimating = false;
    }

    /**
     * Returns 0 while the time bar is disabled, and otherwise clamps to startValue..endValue.
     * Example: start 0, end 8 and a value of 9.5 give 8. If start exceeds end, the result is
     * always endValue.
     */
    public final float getAnimatedValue() {
        float value;
        if (!this.timeBar.isEnabled()) {
            value = 0.0f;
        } else {
            float animatedValue = (Float) this.animator.getAnimatedValue();
            value = Math.min(this.endValue, Math.max(this.startValue, animatedValue));
        }
        return value;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        this.timeBar.invalidate();
    }
}
