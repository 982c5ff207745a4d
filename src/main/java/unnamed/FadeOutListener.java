/*
 * Reacts to engagement panel changes by making the new panel's content view fully opaque and
 * fading the previously shown view to transparent. The current view and running animator live in
 * the shared FadeOutController. Each new animator gets a FadeAnimatorListener2, which clears the
 * controller's reference when that animator ends.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

public final class FadeOutListener implements PanelLifecycle {
    public final FadeOutController controller;

    public FadeOutListener(FadeOutController controller) {
        this.controller = controller;
    }

    @Override
    public final void onPanelChanged(EngagementPanel panel) {
        FadeOutController controller = this.controller;
        View previousView = controller.currentView;
        Object none = null;
        // A null panel clears the tracked view and stops any fade without changing any alpha.
        if (panel == null) {
            controller.currentView = null;
            controller.cancelAnimation();
        } else {
            View view = panel.getContentView();
            controller.currentView = view;
            view.getClass();
            ObjectAnimator runningAnimator = controller.animator;
            // If the running fade targets the view that is now current, it is stopped so the view
            // can be set back to alpha 1 instead of ending invisible.
            if ((runningAnimator != null ? runningAnimator.getTarget() : none) == view) {
                controller.cancelAnimation();
            }
            view.setAlpha(1.0F);
            // Only a different, still-shown previous view is faded. Switching from panel A to
            // panel B fades A over 90 ms, while sending B again fades nothing.
            if (previousView != null && previousView != view && previousView.isShown()) {
                controller.cancelAnimation();
                ObjectAnimator animator = ObjectAnimator.ofFloat(previousView, View.ALPHA, new float[]{0.0F});
                animator.setDuration(FadeOutController.FADE_DURATION.toMillis());
                animator.setInterpolator(FadeOutController.interpolator);
                animator.addListener(new FadeAnimatorListener2(controller));
                controller.animator = animator;
                animator.start();
            }
        }
    }
}
