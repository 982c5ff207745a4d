/*
 * Finishes an animated hide of a LiveChatPollView. When the slide ends it clears slideIdle and
 * sets the swipe container GONE. If clearOnEnd is set it clears the choices and tells
 * renderListener, and it runs the dismiss path unless notifyOnEnd is set; hide passes its
 * isNewPollPending as notifyOnEnd.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.libraries.youtube.livechat.ui.view.LiveChatSwipeableContainerLayout;

final class HideAnimationListener extends AnimatorListenerAdapter {
    final boolean clearOnEnd;
    final boolean notifyOnEnd;
    final LiveChatPollView owner;

    public HideAnimationListener(LiveChatPollView owner, boolean clearOnEnd, boolean notifyOnEnd) {
        super();
        this.clearOnEnd = clearOnEnd;
        this.notifyOnEnd = notifyOnEnd;
        this.owner = owner;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animation) {
        owner.slideIdle = false;
        LiveChatSwipeableContainerLayout swipeContainer = owner.swipeContainer;
        swipeContainer.setVisibility(8);
        // Undoes the slide offset so the container sits at its laid-out position when it is next
        // shown.
        swipeContainer.setTranslationY(0.0f);
        if (clearOnEnd) {
            owner.clearChoices();
            owner.renderListener.onPollHidden(owner);
        }
        if (!notifyOnEnd) {
            owner.onPollDismissed();
        }
    }
}
