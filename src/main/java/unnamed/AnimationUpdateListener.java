/*
 * Routes animator ticks to one of four targets chosen by the case index given at construction: a
 * ColorFadeAnimator, a LottieDrawable, a WatchWhileLayout or a ProgressViewHolder. The caller must
 * pair the index with a target of the matching type, or the cast in onAnimationUpdate throws
 * ClassCastException on the first frame. Cases 2 and the default read the animated value as a
 * Float, so their animator must produce float values.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

import android.animation.ValueAnimator;
import android.graphics.Color;

import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final int caseIndex;
    public final Object target;

    public AnimationUpdateListener(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Indexes 0, 1 and 2 are matched exactly; any other value, including negatives, takes the
        // progress-view branch.
        switch (this.caseIndex) {
            case 0:
                // The fraction is taken after the animator's interpolator has been applied, so the
                // color follows the eased curve, not linear time.
                float animatedFraction = valueAnimator.getAnimatedFraction();
                ColorFadeAnimator colorFadeAnimator = (ColorFadeAnimator) this.target;
                int[] iArr = colorFadeAnimator.startColor;
                float f = (float) iArr[0];
                int[] iArr2 = colorFadeAnimator.endColor;
                // Each channel is interpolated as start + (end - start) * fraction and truncated
                // toward zero by the int cast; for example alpha from 0 to 255 at fraction 0.5
                // gives 127.5, stored as 127.
                colorFadeAnimator.currentColor[0] = (int) (f + (((float) (iArr2[0] - iArr[0])) * animatedFraction));
                colorFadeAnimator.currentColor[1] = (int) (((float) iArr[1]) + (((float) (iArr2[1] - iArr[1])) * animatedFraction));
                colorFadeAnimator.currentColor[2] = (int) (((float) iArr[2]) + (((float) (iArr2[2] - iArr[2])) * animatedFraction));
                // The operands are written in a different order here, but the result is the same
                // as for the other three channels.
                colorFadeAnimator.currentColor[3] = (int) (((float) iArr[3]) + (animatedFraction * ((float) (iArr2[3] - iArr[3]))));
                // The arrays hold alpha, red, green, blue in that order, which matches the
                // argument order of Color.argb.
                colorFadeAnimator.onColorChanged(Color.argb(colorFadeAnimator.currentColor[0], colorFadeAnimator.currentColor[1], colorFadeAnimator.currentColor[2], colorFadeAnimator.currentColor[3]));
                return;
            case 1:
                LottieDrawable lottieDrawable = (LottieDrawable) this.target;
                // A drawable that can render just redraws itself; only otherwise is the current
                // frame pushed to its listener, and with no listener the tick is dropped.
                if (lottieDrawable.isRenderable()) {
                    lottieDrawable.invalidateSelf();
                    return;
                }
                AnimationListener animationListener = lottieDrawable.listener;
                if (animationListener != null) {
                    animationListener.onFrame(lottieDrawable.frameAnimator.getFrame());
                    return;
                }
                return;
            case 2:
                ((WatchWhileLayout) this.target).setScale(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            default:
                // The animated value is treated as a progress amount and handed straight to the
                // view; invalidate then forces a redraw with the new value.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ProgressView progressView = (ProgressView) ((ProgressViewHolder) this.target).view;
                progressView.setProgress(floatValue);
                progressView.invalidate();
                return;
        }
    }
}
