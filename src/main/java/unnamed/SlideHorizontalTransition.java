/*
 * Slides a view horizontally by its parent's width, mirrored for right-to-left layouts. fadeIn
 * moves it from its place out to that offset, and fadeOut starts it at the offset and brings it
 * back to 0. Each call notifies the listener when its animation ends.
 */
package unnamed;

import android.view.View;

/**
 * Tween animation that slides a element horizontally in a direction
 * depending on if device is in left-to-right layout mode or right-to-left
 * layout mode.
 */
final class SlideHorizontalTransition implements AnimationHelper {

    @Override
    public void clearAnimations() {
        // no-op
    }

    @Override
    public void fadeIn(View view, long durationMillis, CompletionCallback3 listener) {
        int parentWidth = getParentWidth(view);
        ValueHolder7 animator = AccessibilityUtils.animate(view);
        animator.enableLayerAnimation();
        animator.animateTranslationX(PanelTransitionManager.mirrorForRtl(view, parentWidth));
        animator.setAnimationDuration(durationMillis);
        animator.setAnimationListener(new AnimationEndAdapter(listener));
        animator.startAnimation();
    }

    @Override
    public void fadeOut(View view, long durationMillis, CompletionCallback3 listener) {
        int parentWidth = getParentWidth(view);
        // setX works in parent coordinates (left plus translation), so the start equals the offset
        // only when the view's left edge is 0.
        view.setX(PanelTransitionManager.mirrorForRtl(view, parentWidth));
        ValueHolder7 animator = AccessibilityUtils.animate(view);
        animator.enableLayerAnimation();
        animator.animateTranslationX(0);
        animator.setAnimationDuration(durationMillis);
        animator.setAnimationListener(new AnimationEndAdapter(listener));
        animator.startAnimation();
    }

    @Override
    public void cancelAnimation(View view) {
        // Only the position is reset before the running animation is cancelled.
        view.setX(0);
        AccessibilityUtils.animate(view).cancelAnimation();
    }


    /**
     * Requires an attached view, because a null parent throws NullPointerException; for example, a
     * parent 1080 wide gives an offset of 1080, or -1080 in right-to-left layouts.
     */
    private static int getParentWidth(View view) {
        View parent = (View) view.getParent();
        return parent.getWidth();
    }
}
