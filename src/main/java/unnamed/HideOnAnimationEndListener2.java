/*
 * Hides the given view with View.GONE when an animation ends or is cancelled; a cancel also
 * reaches onAnimationEnd, which repeats the same change.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HideOnAnimationEndListener2 extends AnimatorListenerAdapter {
    final View view;

    public HideOnAnimationEndListener2(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        view.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
    }
}
