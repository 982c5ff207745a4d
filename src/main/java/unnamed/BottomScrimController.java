/*
 * Builds and animates a bottom scrim from the dark palette of a ColorScheme: a stepped fade on
 * firstView's background and a positioned colour gradient on gradientView. computeRatios measures
 * where anchorView ends inside gradientView, and buildGradient turns those ratios and the current
 * scheme into parallel colour and position arrays. animate sends the fade to one GradientAnimator
 * and the gradient to the other, both over the given Duration. start and end add and remove one
 * shared layout listener on anchorView, so each start should be matched by an end. Below API 29 a
 * GradientShapeDrawable is installed on gradientView at construction.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import android.content.Context;
import android.os.Build;
import android.view.View;

import java.time.Duration;

public final class BottomScrimController implements ScrimAnimation {

    /**
     * Sixteen alpha fractions falling from opaque to transparent. animate reads them in order and
     * buildGradient reads them reversed as 15 - index. Both loops hard-code 16 entries, so the
     * table must keep exactly 16.
     */
    private static final float[] SCRIM_ALPHAS = new float[]{
            1.0F,
            0.89F,
            0.78F,
            0.67F,
            0.58F,
            0.48F,
            0.4F,
            0.32F,
            0.25F,
            0.18F,
            0.13F,
            0.08F,
            0.05F,
            0.02F,
            0.01F,
            0.0F
    };
    private final Context context;
    private final View anchorView;
    private final View firstView;
    private final View gradientView;
    private final ExperimentFlags flags;
    /**
     * Pixel size of a dimension resource, read once in the constructor; computeRatios divides it
     * by the gradient view's height to get offsetRatio.
     */
    private final int splitHeight;

    /**
     * Created once, so end removes the very listener instance that start added.
     */
    private final View.OnLayoutChangeListener layoutListener;

    /**
     * Set only below API 29. GradientUpdater receives it and skips its copy path when it is null.
     */
    private GradientShapeDrawable gradientDrawable;

    public final GradientAnimator gradientUpdater;

    private final GradientAnimator viewUpdater;

    public BottomScrimController(
            View firstView,
            View gradientView,
            View anchorView,
            Context context,
            ExperimentFlags flags
    ) {
        // Each getClass call throws NullPointerException at once if that argument is null, before
        // any field is assigned.
        firstView.getClass();
        gradientView.getClass();
        anchorView.getClass();
        context.getClass();
        flags.getClass();
        this.firstView = firstView;
        this.gradientView = gradientView;
        this.anchorView = anchorView;
        this.context = context;
        this.flags = flags;

        // Must be set before buildGradient runs below, because buildGradient reads the scheme's
        // dark palette.
        this.scheme = ColorScheme.DEFAULT_SCHEME;

        this.splitHeight = context.getResources().getDimensionPixelSize(2131168668);
        // Tells both views they have no overlapping content, so alpha is applied directly rather
        // than through an offscreen layer.
        firstView.forceHasOverlappingRendering(false);
        gradientView.forceHasOverlappingRendering(false);

        if (Build.VERSION.SDK_INT < 29) {
            // If the views are not measured yet, their heights are zero and both ratios come out
            // 0. Only the positions are kept. The drawable's colors stay null until
            // GradientUpdater copies them in, so nothing is painted before that.
            float[] originalPositions = this.buildGradient(this.computeRatios()).positions;
            GradientShapeDrawable gradientShape = new GradientShapeDrawable(originalPositions);
            gradientView.setBackground(gradientShape);

            this.gradientDrawable = gradientShape;
        }


        this.viewUpdater = new ViewBackgroundUpdater(
                firstView,
                flags.getBooleanFlagSafe(139, 45890675L, false)
        );

        GradientShapeDrawable shape = this.gradientDrawable; // null on API 29 and above
        // Same flag and default as above, so both animators receive the same animationEnabled
        // value.
        boolean animationEnabled = flags.getBooleanFlagSafe(139, 45890675L, false);
        this.gradientUpdater = new GradientUpdater(
                this,
                gradientView,
                shape,
                animationEnabled
        );
        this.layoutListener = new LayoutChangeDispatcher(this, 4);
    }


    private ColorScheme scheme;

    /**
     * Fills the final stop of the gradient, and is one side of the colour blend when
     * isAnimationEnabled is true.
     */
    private final int getBaseColor() {
        return this.scheme.dark.baseColor;
    }

    /**
     * True only when the long flag lies strictly between 0 and 100, so the default of 100 gives
     * false. buildGradient divides the same value by 100 to get the blend fraction; for example,
     * 40 gives 0.4.
     */
    private final boolean isAnimationEnabled() {
        ExperimentFlags flags = this.flags;
        return flags.getLongFlag(7, 45818042L, 100L) > 0L && flags.getLongFlag(7, 45818042L, 100L) < 100L;
    }

    @Override
    public final void start() {
        // Layout changes of anchorView reach layoutListener only between start and end.
        this.anchorView.addOnLayoutChangeListener(layoutListener);
    }

    @Override
    public final void end() {
        this.anchorView.removeOnLayoutChangeListener(layoutListener);
    }


    public BottomScrimRatios ratios;

    @Override
    public final void animate(
            ColorScheme colorScheme,
            final Duration animDuration
    ) {
        // Rejects a null Duration before any state changes.
        animDuration.getClass();
        // Stored first, because buildGradient and getBaseColor read this.scheme.
        this.scheme = colorScheme;

        final int[] gradientColors = new int[16];
        // The fade uses scrimColor with falling alpha. For example, index 0 gets 1.0 × 255 = 255,
        // index 8 gets 0.25 × 255 = 63.75, truncated to 63, and index 15 gets 0.
        for (int index = 0; index < 16; ++index) {
            int opacity = this.scheme.dark.scrimColor;
            float alphaFraction = SCRIM_ALPHAS[index] * 255.0f;
            int targetAlpha = (int) alphaFraction;
            gradientColors[index] = ColorMath.withAlpha(opacity, targetAlpha);
        }

        this.viewUpdater.animateTo(gradientColors, animDuration);
        // Recomputed on every call from the views' current position and size, and kept in the
        // public ratios field.
        this.ratios = this.computeRatios();
        GradientData gradient = this.buildGradient(this.ratios);
        this.gradientUpdater.animateGradient(gradient.colors, gradient.positions, animDuration);

    }

    /**
     * Computes two ratios normalized to [0.0, 1.0] against the gradient view's height:
     * - `splitRatio` tells where the anchor view ends within the gradient view.
     * - `offsetRatio` is the fixed split height relative to the gradient view,
     *    never larger than `splitRatio`.
     */
    public final BottomScrimRatios computeRatios() {
        final View gradient = this.gradientView;
        final float gradientHeight = gradient.getMeasuredHeight();
        final View anchor = this.anchorView;
        final float gradientTop = gradient.getY();
        final float playerBottom = anchor.getY() + (float) anchor.getMeasuredHeight();

        // Normalize coordinates to determine relative gradient start and end points.
        float splitRatio = gradientHeight <= 0.0f ? 0.0f : RangesKt.coerceIn((playerBottom - gradientTop) / gradientHeight, 0.0f, 1.0f);
        // A non-positive height gives 0 instead of dividing by zero.
        float offsetRatio = gradient.getMeasuredHeight() <= 0.0f ? 0.0f : RangesKt.coerceIn((float) this.splitHeight / gradient.getMeasuredHeight(), 0.0f, 1.0f);

        // Example: gradient height 1000, top y 200, anchor y 0 and height 500 give splitRatio (500
        // − 200) / 1000 = 0.3. A splitHeight of 400 gives offsetRatio 0.4, which is lowered here
        // to 0.3.
        if (offsetRatio > splitRatio) {
            offsetRatio = splitRatio;
        }

        return new BottomScrimRatios(splitRatio, offsetRatio);
    }

    /**
     * Without the blend, 16 fading scrimColor stops span 0 to offsetRatio with alpha capped at
     * 0.45, then a solid scrimColor stop sits at splitRatio and the base colour at 1.0. That makes
     * 18 stops, or 17 with no base stop when splitRatio is 1. With the blend, 16 stops of the
     * blended colour span 0 to splitRatio, followed by the base colour at 1.0.
     */
    public final GradientData buildGradient(final BottomScrimRatios ratios) {
        int baseColor;
        if (this.isAnimationEnabled()) {
            baseColor = ColorMath.blend(this.scheme.dark.accentColor, this.getBaseColor(), this.flags.getLongFlag(7, 45818042L, 100L) / 100.0F);
        } else {
            baseColor = this.scheme.dark.scrimColor;
        }

        float splitRatio = ratios.splitRatio;
        int anchorColor = this.getBaseColor();
        boolean animationState = this.isAnimationEnabled();

        // One extra solid stop is added when the anchor does not cover the whole view.
        int stepsSize = splitRatio < 1.0F && !animationState ? 1 : 0;
        // Example: without the blend, the last fading stop gets 1.0 × 0.45 × 255 = 114.75,
        // truncated to alpha 114; with the blend it reaches 255.
        float minAlphaFactor = !animationState ? 0.45F : 1.0F;
        stepsSize += 17;
        int[] steps = new int[stepsSize];
        // Index 0 uses SCRIM_ALPHAS[15], which is 0, so the gradient starts transparent at
        // position 0.
        for (int index = 0; index < stepsSize; index++) {
            steps[index] = index < 16
                    ? ColorMath.withAlpha(baseColor, (int) (SCRIM_ALPHAS[15 - index] * minAlphaFactor * 255.0F))
                    : index == 16 && !animationState ? baseColor : anchorColor;
        }

        float fadeEnd = ratios.offsetRatio;
        if (animationState) {
            fadeEnd = splitRatio;
        }
        float[] fadeOffsets = new float[stepsSize];
        for (int index = 0; index < stepsSize; index++) {
            // Example without the blend, with offsetRatio 0.3 and splitRatio 0.6: stops 0 to 15
            // sit at index/15 × 0.3 (0, 0.02, up to 0.3), stop 16 at 0.6 and stop 17 at 1.0.
            // Because offsetRatio never exceeds splitRatio, the positions never decrease.
            fadeOffsets[index] = index < 16
                    ? index / 15.0F * fadeEnd
                    : index == 16 && !animationState ? splitRatio : 1.0F;
        }

        return new GradientData(steps, fadeOffsets);
    }
}
