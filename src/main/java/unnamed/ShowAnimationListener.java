/*
 * Pairs with a show slide on LiveChatPollView: it makes the swipe container visible as the
 * animation starts and sets slideIdle once it ends, which hiding later clears.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ShowAnimationListener extends AnimatorListenerAdapter {
    final LiveChatPollView owner;

    public ShowAnimationListener(LiveChatPollView owner) {
        super();
        this.owner = owner;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animation) {
        owner.slideIdle = true;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationStart(Animator animation) {
        owner.swipeContainer.setVisibility(0);
    }
}
