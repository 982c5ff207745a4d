/*
 * Drives many unrelated view and drawable properties from ValueAnimator ticks, choosing the
 * behaviour by the kind number fixed at construction. Each case casts target to the type it
 * expects and casts the animated value to Integer, Float or Matrix. The animator's value type and
 * the target's type must therefore match the kind, or the cast throws ClassCastException on the
 * first frame. Kinds 0 to 15 have their own branch; any other value, negative ones included, falls
 * to the default fade-overlay branch.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.google.android.libraries.youtube.common.ui.TopPeekingScrollView;
import com.google.android.libraries.youtube.livechat.ui.view.LiveChatSwipeableContainerLayout;
import com.google.android.libraries.youtube.livechat.ui.view.VerticalShimmerLoadingFrameLayout;
import com.google.android.libraries.youtube.rendering.ui.spec.motion.TouchFeedbackDrawable;
import com.google.android.material.internal.CheckableImageButton;

import java.util.List;

public final class MultiAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the switch branch; it never changes after construction.
     */
    private final int kind;
    public final Object target;

    /**
     * Stores the host exactly as the Object constructor would; kind 9 is the branch that reads
     * target as a PeekingHost.
     */
    public MultiAnimatorUpdateListener(PeekingHost host, int arg) {
        this.kind = arg;
        this.target = host;
    }

    public MultiAnimatorUpdateListener(Object obj, int arg) {
        this.kind = arg;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (kind) {
            default: {
                // Default branch: the value is a Float alpha applied to the overlay held by a
                // FadeOverlay target.
                Float alpha = (Float) animator.getAnimatedValue();
                FadeOverlay ovl = (FadeOverlay) target;
                ovl.overlay.setAlpha(alpha.floatValue());
                break;
            }
            case 0: {
                int offset = (Integer) animator.getAnimatedValue();
                ((LiveChatSwipeableContainerLayout) target).setSwipeOffset(offset);
                break;
            }
            case 1: {
                Integer idx = (Integer) animator.getAnimatedValue();
                ((ValueObserver) target).onNext(idx);
                break;
            }
            case 2: {
                float animFraction = (Float) animator.getAnimatedValue();
                VerticalShimmerLoadingFrameLayout layout = (VerticalShimmerLoadingFrameLayout) target;
                // The two shimmer views scroll upwards in turn, each half of the animation.
                if (animFraction < 0.5f) {
                    // First half, for example: fraction 0.25 with height 100 gives translation
                    // -50, so the shimmer view sits at -50 and the trailing one at 50, one full
                    // height below it.
                    float height = layout.shimmerView.getHeight();
                    float translation = -height * (animFraction + animFraction);
                    layout.shimmerView.setTranslationY(translation);
                    layout.trailingShimmerView.setTranslationY(height + translation);
                    break;
                }
                // The second half restarts the same ramp with the roles swapped: fraction 0.75
                // shifts to 0.25, again giving -50, now with the trailing view at -50 and the
                // shimmer view at 50. At 0.5 the trailing view continues from 0, where the first
                // half left it, while the shimmer view jumps from one height above to one height
                // below.
                float shifted = animFraction + -0.5f;
                float height = layout.shimmerView.getHeight();
                float translation = -height * (shifted + shifted);
                layout.trailingShimmerView.setTranslationY(translation);
                layout.shimmerView.setTranslationY(height + translation);
                break;
            }
            case 3: {
                Object matrixObj = animator.getAnimatedValue();
                ZoomImageView mView = (ZoomImageView) target;
                mView.setImageMatrix((Matrix) matrixObj);
                // The view is invalidated on every frame so that each new matrix gets drawn.
                mView.invalidate();
                break;
            }
            case 4: {
                int alpha4 = ((Integer) animator.getAnimatedValue()).intValue();
                LoadingSpinnerDrawable spinner = (LoadingSpinnerDrawable) this.target;
                spinner.strokePaint.setAlpha(alpha4);
                spinner.invalidateSelf();
                break;
            }
            case 5: {
                Float strokeTargets = (Float) animator.getAnimatedValue();
                // Uses half the stroke width because a stroke is drawn centred on its path;
                // insetting by w/2 keeps it within the drawable. For example, width 8 on bounds
                // 0,0,100,100 gives 4,4,96,96.
                float sw = (float) strokeTargets / 2.0f;

                LoadingSpinnerDrawable target2 = (LoadingSpinnerDrawable) this.target;
                target2.strokePaint.setStrokeWidth((float) strokeTargets);
                Rect bounds = target2.getBounds();
                RectF bounds2 = target2.bounds;
                // The rect is refreshed from getBounds on every frame before the inset, so insets
                // do not accumulate across frames.
                bounds2.set(bounds);
                bounds2.inset((float) sw, (float) sw);
                target2.invalidateSelf();
                break;
            }
            case 6: {
                Integer alpha7 = (Integer) animator.getAnimatedValue();
                TouchFeedbackDrawable target7 = (TouchFeedbackDrawable) this.target;
                // Sets the same property as case 8, but does not call invalidateSelf.
                target7.ripple.setAlpha(alpha7.intValue());
                break;
            }
            case 7: {
                Integer radius = (Integer) animator.getAnimatedValue();
                TouchFeedbackDrawable target8 = (TouchFeedbackDrawable) this.target;
                target8.ripple.setRadius(radius.intValue());
                target8.invalidateSelf();
                break;
            }
            case 8: {
                Integer alpha9 = (Integer) animator.getAnimatedValue();
                TouchFeedbackDrawable target9 = (TouchFeedbackDrawable) this.target;
                target9.ripple.setAlpha(alpha9.intValue());
                target9.invalidateSelf();
                break;
            }
            case 9: {
                TopPeekingScrollView scrollView = ((PeekingHost) target).scrollView;
                int peek = (Integer) animator.getAnimatedValue();
                // The single animated value is passed as both of the first two setPeek arguments.
                scrollView.setPeek(peek, peek, false);
                break;
            }
            case 10: {
                Integer progress = (Integer) animator.getAnimatedValue();
                StatusBarPresenter target10 = (StatusBarPresenter) this.target;
                // The progress value is pushed to the presenter's subject rather than applied to a
                // view.
                target10.subject.onNext(progress);
                break;
            }
            case 11: {
                Integer color = (Integer) animator.getAnimatedValue();
                View target11 = (View) this.target;
                target11.setBackgroundColor(color.intValue());
                break;
            }
            case 12: {
                ExpandAnimator target12 = (ExpandAnimator) this.target;
                // Ignores the animator argument and its value: the fraction comes from the
                // target's own animator, passes through the target's interpolator, and is stored
                // in the target's shared state.
                target12.state.fraction = target12.interpolator.getInterpolation(target12.animator.getAnimatedFraction());
                break;
            }
            case 13: {
                Float scale = (Float) animator.getAnimatedValue();
                TooltipView target13 = (TooltipView) this.target;
                List<TooltipDrawable> scaleProgress = (List<TooltipDrawable>) target13.tooltips;
                for (TooltipDrawable drawable : scaleProgress) {
                    drawable.scaleX = scale.floatValue();
                    drawable.scaleY = scale.floatValue();
                    // Both axes take the same scale, and alpha is an eased function of that scale
                    // from EasingCurves.cubicBezier, so alpha does not change linearly with the
                    // scale.
                    drawable.alpha = EasingCurves.cubicBezier(0.0f, 1.0f, 0.19f, 1.0f, scale.floatValue());
                    drawable.invalidateSelf();
                }
                // A single postInvalidateOnAnimation after the loop requests a redraw of the host
                // view on the next frame, once every tooltip drawable has been updated.
                target13.postInvalidateOnAnimation();
                break;
            }
            case 14: {
                Float alpha2 = (Float) animator.getAnimatedValue();
                ActionButtonView buttonView = (ActionButtonView) this.target;
                buttonView.button.setAlpha(alpha2.floatValue());
                break;
            }
            case 15: {
                Float scale2 = (Float) animator.getAnimatedValue();
                ActionButtonView target3 = (ActionButtonView) this.target;
                CheckableImageButton button = target3.button;
                // Both axes take the same animated scale.
                button.setScaleX(scale2.floatValue());
                button.setScaleY(scale2.floatValue());
                break;
            }
        }
    }
}
