package unnamed;

import android.view.View;

/**
 * Alpha-only animator. Here fadeIn runs alpha from 1 to 0 and fadeOut from 0 to 1.
 */
public final class FadeVisibilityAnimator implements AnimationHelper {
    @Override
    public final void fadeIn(View view, long duration, CompletionCallback3 callback) {
        view.setAlpha(1.0f);
        ch anim = AccessibilityUtils.animate(view);
        anim.f(0.0f);
        anim.g(duration);
        anim.i(new AnimatorCompletionListener(callback));
    }

    @Override
    public final void fadeOut(View view, long duration, CompletionCallback3 callback) {
        view.setAlpha(0.0f);
        ch anim = AccessibilityUtils.animate(view);
        anim.f(1.0f);
        anim.g(duration);
        anim.i(new AnimatorCompletionListener(callback));
    }

    @Override
    public final void cancelAnimation(View view) {
        AccessibilityUtils.animate(view).d();
        // Alpha is reset to 1 so an interrupted fade does not leave the view partly transparent.
        view.setAlpha(1.0f);
    }

    @Override
    public final void clearAnimations() {
    }
}
