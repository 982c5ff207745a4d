/*
 * Drives a view's layout value from startValue to endValue. On each animator frame it interpolates
 * by the animated fraction and passes the result, wrapped in SlotLayoutParams, to
 * CommonUtils3.updateLayoutParamsIfPresent.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutHeightUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int startValue;
    public final int endValue;
    public final View target;
    
    public LayoutHeightUpdater(final int startValue, final int endValue, final View target) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.target = target;
    }
    
    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final View target = this.target;
        // Skips frames while the view has no layout params yet.
        if (target.getLayoutParams() != null) {
            final int endValue = this.endValue;
            final int startValue = this.startValue;
            final float animatedFraction = valueAnimator.getAnimatedFraction();
            int n;
            // Each branch multiplies a non-negative span. For example, start 200, end 50 and
            // fraction 0.4 give 200 - (int)(0.4 * 150) = 140.
            if (endValue >= startValue) {
                n = startValue + (int)(animatedFraction * (endValue - startValue));
            }
            else {
                n = startValue - (int)(animatedFraction * (startValue - endValue));
            }
            CommonUtils3.updateLayoutParamsIfPresent(target, new SlotLayoutParams(n, 1), ViewGroup.LayoutParams.class);
        }
    }
}
