/*
 * Animates a panel's replace-content view and its next view by shifting them horizontally up to
 * distance while fading the whole view. Both directions use one 0-to-1 ValueAnimator whose frames
 * TransitionUpdateListener applies. Only one animator is kept, so starting another cancels the
 * running one, and cancelAnimation restores full alpha and zero shift.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

final class FadeAndShiftTransition implements AnimationHelper {

    /**
     * Maximum shift in pixels; the update listener mirrors it for right-to-left layouts.
     */
    public final float distance;
    private ValueAnimator animator;

    public FadeAndShiftTransition(float distance) {
        this.distance = distance;
    }

    @Override
    public void fadeIn(View view, long durationMillis, CompletionCallback3 listener) {
        View primary = view.findViewById(R.id.engagement_panel_replace_content);
        View next = view.findViewById(R.id.engagement_panel_replace_content_next);
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        animator.setDuration(durationMillis);
        // Mode 0 takes alpha from 1 to 0 while both views shift from 0 to distance; for example,
        // at 0.25 with distance 100 the alpha is 0.75 and the shift is 25.
        animator.addUpdateListener(new TransitionUpdateListener(this, view, primary, next, 0));
        animator.addListener(new AnimatorEndAdapter(listener));
        animator.start();
    }

    @Override
    public void fadeOut(View view, long durationMillis, CompletionCallback3 listener) {
        View primary = view.findViewById(R.id.engagement_panel_replace_content);
        View next = view.findViewById(R.id.engagement_panel_replace_content_next);
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        animator.setDuration(durationMillis);
        // Mode 1 reverses this: alpha goes from 0 to 1 and the shift runs from distance back to 0.
        animator.addUpdateListener(new TransitionUpdateListener(this, view, primary, next, 1));
        animator.addListener(new AnimatorEndAdapter(listener));
        animator.start();
    }

    @Override
    public void cancelAnimation(View view) {
        if (animator != null) {
            animator.cancel();
        }
        view.setAlpha(1.0F);
        view.findViewById(R.id.engagement_panel_replace_content).setTranslationX(0.0F);
        view.findViewById(R.id.engagement_panel_replace_content_next).setTranslationX(0.0F);
        AccessibilityUtils.animate(view).cancelAnimation();
    }

    @Override
    public void clearAnimations() {
        // no-op
    }
}
