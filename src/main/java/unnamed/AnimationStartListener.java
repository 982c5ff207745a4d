/*
 * Makes a live-chat banner's content container VISIBLE as soon as its animation starts, pairing
 * with the end listener that hides it again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class AnimationStartListener extends AnimatorListenerAdapter {
    final LiveChatBannerBase owner;

    public AnimationStartListener(LiveChatBannerBase owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.owner.contentContainer.setVisibility(0);
    }
}
