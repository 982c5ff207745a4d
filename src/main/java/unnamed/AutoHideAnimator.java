/*
 * Fade animator tied to a seek bar view that invalidates the host on every animation frame.
 * restart() first removes any pending hide task from the host. If the fade is already complete it
 * cancels, which leaves the fraction at 1; otherwise it starts the 0-to-1 animation again and
 * posts a redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AutoHideAnimator
extends FadeAnimator {
    public final SeekBarView host;
    public final int startValue;
    public final int endValue;
    public final int steps;
    public final long durationMs;
    public final Runnable hideRunnable;

    public AutoHideAnimator(SeekBarView host, int startValue, int endValue, int steps) {
        this.host = host;
        this.startValue = startValue;
        this.endValue = endValue;
        this.steps = steps;
        this.durationMs = 2500L;
        this.hideRunnable = new UiTaskRunnable(this, 19, null);
    }

    public final void restart() {
        SeekBarView progressController = this.host;
        progressController.removeCallbacks(this.hideRunnable);
        if (this.getFraction() == 1.0f) {
            this.cancelAnimation();
        } else {
            this.startAnimation();
            progressController.postInvalidate();
        }
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.host.invalidate();
    }
}
