package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;

import java.time.Duration;

/**
 * Moves a vertical (top to bottom) gradient to new colors and, optionally, new stop positions.
 * Each step builds a GradientDrawable and hands it to applyDrawable. colors and positions hold the
 * gradient last applied; both stay null until the first one. With animation off, or when the stop
 * count changes, the target is applied at once.
 */
public abstract class GradientAnimator {
    private final boolean animationEnabled;
    public int[] colors;
    public float[] positions;
    private ValueAnimator animator;

    protected GradientAnimator(boolean animationEnabled) {
        this.animationEnabled = animationEnabled;
    }

    public abstract void applyDrawable(GradientDrawable drawable);

    /** Animates to the given colors with evenly spread stops. */
    public final void animateTo(int[] targetColors, Duration duration) {
        animateGradient(targetColors, null, duration);
    }

    public final void animateGradient(int[] targetColors, float[] targetPositions, Duration duration) {
        ValueAnimator running = this.animator;
        if (running != null) {
            // The new animation starts from wherever the cancelled one left the gradient.
            running.cancel();
            this.animator = null;
        }
        final int[] startColors = this.colors;
        final float[] startPositions = this.positions;
        boolean sameStops = startColors != null && startColors.length == targetColors.length
                && (targetPositions == null
                    ? startPositions == null
                    : startPositions != null && startPositions.length == targetPositions.length);
        if (!this.animationEnabled || !sameStops || duration.isZero() || duration.isNegative()) {
            apply(targetColors.clone(), targetPositions == null ? null : targetPositions.clone());
            return;
        }
        final int[] endColors = targetColors.clone();
        final float[] endPositions = targetPositions == null ? null : targetPositions.clone();
        final ArgbEvaluator evaluator = new ArgbEvaluator();
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(duration.toMillis());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                int[] stepColors = new int[endColors.length];
                for (int i = 0; i < endColors.length; i++) {
                    stepColors[i] = (Integer) evaluator.evaluate(fraction, startColors[i], endColors[i]);
                }
                float[] stepPositions = null;
                if (endPositions != null) {
                    stepPositions = new float[endPositions.length];
                    for (int i = 0; i < endPositions.length; i++) {
                        stepPositions[i] = startPositions[i] + (endPositions[i] - startPositions[i]) * fraction;
                    }
                }
                apply(stepColors, stepPositions);
            }
        });
        this.animator = animator;
        animator.start();
    }

    private void apply(int[] stepColors, float[] stepPositions) {
        this.colors = stepColors;
        this.positions = stepPositions;
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, stepColors);
        // Stop positions can be given to the drawable from API 29; below that the subclass reads
        // them from this animator.
        if (stepPositions != null && Build.VERSION.SDK_INT >= 29) {
            drawable.setColors(stepColors, stepPositions);
        }
        applyDrawable(drawable);
    }
}
