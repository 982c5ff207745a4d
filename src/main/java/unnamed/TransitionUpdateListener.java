/*
 * Per-frame update for two kinds of animation, chosen by the switch id. Ids 0 and 1 fade a
 * container and shift its two replace-content views for FadeAndShiftTransition. Any other id
 * blends an AppBarLayout color with a target, applies it to a background drawable and possibly a
 * tint, and notifies the bar's listeners. Fields are loosely typed and cast back per mode, so the
 * id must match the constructor that filled them.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import java.util.LinkedHashSet;
import java.util.List;

public final class TransitionUpdateListener
	implements ValueAnimator.AnimatorUpdateListener {

    private final int switchId;
	/**
	 * In fade mode primaryView and secondaryView are the shifted views, contentView is the faded
	 * container and sourceState is the transition; in color mode they hold the bar, the target
	 * color list, the background drawable and a stored Integer.
	 */
	final View primaryView;
	final Object secondaryView;
	final Object contentView;
	final Object sourceState;

    public TransitionUpdateListener(AppBarLayout appBar, ColorStateList colorStateList, FillableDrawable drawable, Integer priorColor, int storedSwitchId) {
        switchId = storedSwitchId;
        this.primaryView = appBar;
        this.secondaryView = colorStateList;
        this.contentView = drawable;
        this.sourceState = priorColor;
    }

    @Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ColorStateList colorStateList;
        switch (switchId) {
            case 0: {
                // Shift is t times distance, mirrored by the container's direction, and alpha is 1
                // - t; for example, t 0.4 with distance 50 gives a shift of 20 (-20 in
                // right-to-left layouts) and alpha 0.6.
                float progress = (Float) valueAnimator.getAnimatedValue() * ((FadeAndShiftTransition) sourceState).distance;
                View container = (View) contentView;
                float layoutAdjusted = PanelTransitionManager.mirrorForRtl(container, progress);
                float inverseProgress = 1.0F - (Float)valueAnimator.getAnimatedValue();
                container.setAlpha(inverseProgress);
                primaryView.setTranslationX(layoutAdjusted);
                ((View) secondaryView).setTranslationX(layoutAdjusted);
                return;
            }

            case 1: {
                // Reverse of mode 0: the shift is (1 - t) times distance and alpha is t, ending
                // with both views at 0 and the container opaque.
                float progress = 1.0F - (Float)valueAnimator.getAnimatedValue();
                float distanceAdjusted = ((FadeAndShiftTransition) sourceState).distance * progress;
                View containerView = (View) contentView;
                float layoutAdjusted = PanelTransitionManager.mirrorForRtl(containerView, distanceAdjusted);
                containerView.setAlpha((Float) valueAnimator.getAnimatedValue());
                primaryView.setTranslationX(layoutAdjusted);
                ((View) secondaryView).setTranslationX(layoutAdjusted);
                return;
            }

            default: {
                float progress = (Float) valueAnimator.getAnimatedValue();
                AppBarLayout appBar = (AppBarLayout) primaryView;
                int defaultColor = ((ColorStateList) secondaryView).getDefaultColor();
                int blended = appBar.h;
                // Blends with the list's default color by progress and applies the result as the
                // drawable's single fill color.
                int alphaAdjusted = UiHelpers2.blendColors(blended, defaultColor, progress);
                colorStateList = ColorStateList.valueOf(alphaAdjusted);
                FillableDrawable background = (FillableDrawable) contentView;
                background.setFillColor(colorStateList);
                // Tinting requires both bar fields to be non-null and the second to equal the
                // Integer stored as sourceState.
                if (appBar.i != null && appBar.j != null && appBar.j.equals(sourceState)) {
                    appBar.i.setTint(alphaAdjusted);
                }
                List<LiftListener> transitionListeners = appBar.f;
                if (!transitionListeners.isEmpty()) {
                    for (LiftListener listener : transitionListeners) {
                        // The fill color is checked once per listener, so each lift listener is
                        // notified only while the drawable has a fill.
                        if (background.getFillColor() != null) {
                            listener.onUpdate();
                        }
                    }
                }
                LinkedHashSet<LiftColorListener> motionListeners = appBar.g;
                if (!motionListeners.isEmpty()) {
                    // Color listeners are notified on every frame, regardless of fill.
                    for (LiftColorListener listener : motionListeners) {
                        listener.onColorUpdate();
                    }
                }
                return;
            }
        }
	}

    /**
     * The argument order differs from the field order: view is the faded container, while view2
     * and view3 are the shifted views.
     */
    public TransitionUpdateListener(FadeAndShiftTransition fadeAndShiftTransition, View view, View view2, View view3, int storedSwitchId) {
        this.switchId = storedSwitchId;
        this.contentView = view;
        this.primaryView = view2;
        this.secondaryView = view3;
        this.sourceState = fadeAndShiftTransition;
    }
}
