/*
 * Slides a view vertically by the anchor view's current height, either upward (negative) or
 * downward. fadeIn moves it from its place to that offset, and fadeOut starts it there and returns
 * it to 0, notifying the listener at the end.
 */
package unnamed;

import android.view.View;

/**
 * Tween animation that slides a element vertically in a direction
 * based on the value of {@code upward}.
 */
final class SlideVerticalTransition implements AnimationHelper {

    /**
     * Its height is read at each animation start, so later layout changes of the anchor are
     * followed.
     */
    private final View anchorView;
    private final boolean upward;


    public SlideVerticalTransition(View anchorView, boolean upward) {
        this.anchorView = anchorView;
        this.upward = upward;
    }


    @Override
    public void clearAnimations() {
        // no-op
    }


    @Override
    public void fadeIn(View view, long durationMillis, CompletionCallback3 listener) {
        ValueHolder7 animator = AccessibilityUtils.animate(view);
        animator.enableLayerAnimation();
        animator.animateTranslationY(computeOffset());
        animator.setAnimationDuration(durationMillis);
        animator.setAnimationListener(new AnimationEndAdapter(listener));
        animator.startAnimation();
    }


    @Override
    public void fadeOut(View view, long durationMillis, CompletionCallback3 listener) {
        float offset = computeOffset();
        // setY works in parent coordinates (top plus translation), so the offset applies exactly
        // only when the view's top is 0.
        view.setY(offset);

        ValueHolder7 animator = AccessibilityUtils.animate(view);
        animator.enableLayerAnimation();
        animator.animateTranslationY(0);
        animator.setAnimationDuration(durationMillis);
        animator.setAnimationListener(new AnimationEndAdapter(listener));
        animator.startAnimation();
    }


    @Override
    public void cancelAnimation(View view) {
        view.setY(0);
        AccessibilityUtils.animate(view).cancelAnimation();
    }


    /**
     * For example, an anchor height of 200 gives -200 upward and 200 otherwise; an unmeasured
     * anchor of height 0 produces no movement.
     */
    private float computeOffset() {
        int height = anchorView.getHeight();
        return upward ? -height : height;
    }
}
