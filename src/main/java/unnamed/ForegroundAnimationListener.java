/*
 * Draws an animated overlay on a view's foreground once a view pair is reported, choosing a
 * loading spinner for variant 0 and a marching-path drawable for any other variant.
 * requirementsSource must be a LoadingSpinnerProperty for variant 0 and a MarchingPathProperty
 * otherwise, since onPair casts it by variant. Any existing foreground is kept underneath in a
 * LayerDrawable.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

final class ForegroundAnimationListener implements ViewPairListener {
    private final int variant;
    final ProtoMessage requirementsSource;

    public ForegroundAnimationListener(ProtoMessage requirementsSource, int variant) {
        this.variant = variant;
        this.requirementsSource = requirementsSource;
    }

    @Override
    public final void onPair(View view, View pairedView) {
        switch (this.variant) {
            case 0: {
                // The paired view, when present, receives the overlay instead of the first view.
                if (pairedView != null) {
                    view = pairedView;
                }
                Context context = view.getContext();
                // The spinner size comes from the property's sizeDp, converted to pixels with the
                // view's display metrics.
                float size = DisplayUtils.dpToPx(view.getContext().getResources().getDisplayMetrics(), ((LoadingSpinnerProperty) this.requirementsSource).sizeDp);
                LoadingSpinnerDrawable spinnerDrawable = new LoadingSpinnerDrawable(context, size);
                Drawable foreground = view.getForeground();
                if (foreground != null) {  // 若该view有前景色,新建一个层叠式的Drawable,底层是前景色,而顶层是LoadingSpinnerDrawable
                    view.setForeground(new LayerDrawable(new Drawable[]{foreground, spinnerDrawable}));
                }
                else {
                    view.setForeground(spinnerDrawable);  // 没有前景色就设置LoadingSpinnerDrawable为前景色
                }
                float thickness = spinnerDrawable.context.getResources().getDimensionPixelSize(2131166701);
                Animator growAnimator = spinnerDrawable.thicknessAnimator(0.0f, thickness);
                Animator shrinkAnimator = spinnerDrawable.thicknessAnimator(thickness, 0.0f);
                Animator fadeInAnimator = spinnerDrawable.alphaAnimator(0, 0xFF);
                Animator fadeOutAnimator = spinnerDrawable.alphaAnimator(0xFF, 0);
                // Progress runs from 0 to 2 over 3000 ms; the fade-in and grow animators start
                // together with it.
                ValueAnimator progressAnimator = ValueAnimator.ofFloat(new float[]{0.0f, 2.0f});
                progressAnimator.setDuration(3000L).setInterpolator(TouchFeedbackAnimations.spinnerInterpolator);
                progressAnimator.addUpdateListener(new MultiTargetUpdateListener(spinnerDrawable, progressAnimator, 4));
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(fadeInAnimator).with(growAnimator).with(progressAnimator);
                // Fade-out and shrink are delayed so that they finish when progress does: a 500 ms
                // fade-out would start at 2500 ms.
                animatorSet.play(fadeOutAnimator).after(progressAnimator.getDuration() - fadeOutAnimator.getDuration());
                animatorSet.play(shrinkAnimator).after(progressAnimator.getDuration() - shrinkAnimator.getDuration());
                animatorSet.start();
                return;
            }
            default: {
                if (pairedView != null) {
                    view = pairedView;
                }
                Context context = view.getContext();
                int flags = MarchingPathDrawable.DEFAULT_FLAGS;
                MarchingPathProperty property = (MarchingPathProperty) this.requirementsSource;
                // The property color is used only when bit 2 of its presence field is set;
                // otherwise -1 is passed.
                int color = (property.bitField & 2) != 0 ? property.color : -1;
                MarchingPathDrawable marchingPathDrawable = new MarchingPathDrawable(context, color);
                Drawable foreground = view.getForeground();
                if (foreground != null) {
                    view.setForeground(new LayerDrawable(new Drawable[]{foreground, marchingPathDrawable}));
                }
                else {
                    view.setForeground(marchingPathDrawable);
                }
                // Unlike the spinner, this drawable starts its own animation.
                marchingPathDrawable.startAnimation();
            }
        }
    }
}
