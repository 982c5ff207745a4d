/*
 * Alpha-based AnimationHelper: fadeIn takes a view from opaque to transparent, fadeOut from
 * transparent to opaque, and cancelAnimation stops any fade and restores full opacity.
 */
package unnamed;

import android.view.View;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewCompat;

public final class FadeVisibilityAnimator implements AnimationHelper {
    @Override
    public final void fadeIn(View view, long duration, CompletionCallback3 callback) {
        // Alpha is reset before animating so the fade always covers the full range, even when a
        // cancelled fade left it partway.
        view.setAlpha(1.0f);
        ViewPropertyAnimatorCompat anim = ViewCompat.animate(view);
        anim.alpha(0.0f);
        anim.setDuration(duration);
        anim.setListener(new CompletionAdapter(callback));
    }

    @Override
    public final void fadeOut(View view, long duration, CompletionCallback3 callback) {
        view.setAlpha(0.0f);
        ViewPropertyAnimatorCompat anim = ViewCompat.animate(view);
        anim.alpha(1.0f);
        anim.setDuration(duration);
        anim.setListener(new CompletionAdapter(callback));
    }

    @Override
    public final void cancelAnimation(View view) {
        ViewCompat.animate(view).cancel();
        view.setAlpha(1.0f);
    }

    @Override
    public final void clearAnimations() {
    }
}
