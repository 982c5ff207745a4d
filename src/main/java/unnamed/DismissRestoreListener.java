/*
 * Undoes a swipe dismissal once the height collapse ends: the view gets full opacity, no
 * horizontal offset and the height it had before the collapse.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

final class DismissRestoreListener extends AnimatorListenerAdapter
{
    final ViewGroup.LayoutParams layoutParams;
    final int originalHeight;
    final SwipeDismissTouchListener owner;
    
    public DismissRestoreListener(final SwipeDismissTouchListener owner, final ViewGroup.LayoutParams layoutParams, final int originalHeight) {
        this.layoutParams = layoutParams;
        this.originalHeight = originalHeight;
        this.owner = owner;
    }
    
    @Override
    public final void onAnimationEnd(final Animator animator) {
        final View view = this.owner.view;
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        final ViewGroup.LayoutParams layoutParams = this.layoutParams;
        // Writes into the same LayoutParams object the collapse changed. setLayoutParams is needed
        // so the view lays out again with the restored height.
        layoutParams.height = this.originalHeight;
        view.setLayoutParams(layoutParams);
    }
}
