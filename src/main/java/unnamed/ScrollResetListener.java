/*
 * Finishes an animated scroll-back. When the animation ends, it scrolls the target view by the
 * negative of the helper's remaining pendingScroll and then sets that field to 0.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class ScrollResetListener
        extends AnimatorListenerAdapter {
    final View targetView;
    final SheetScrollHelper owner;

    public ScrollResetListener(SheetScrollHelper scrollHelper, View view) {
        this.targetView = view;
        this.owner = scrollHelper;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        SheetScrollHelper scrollHelper = this.owner;
        this.targetView.scrollBy(0, -scrollHelper.pendingScroll);
        scrollHelper.pendingScroll = 0;
    }
}
