/*
 * Hides a live-chat banner's content once its animation ends. When built with removeViews, it also
 * tears the banner down: action views, the shown flag, the listener call and the host
 * notification.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class AnimationEndListener3 extends AnimatorListenerAdapter {
    final boolean removeViews;
    final LiveChatBannerBase owner;

    public AnimationEndListener3(LiveChatBannerBase owner, boolean removeViews) {
        super();
        this.removeViews = removeViews;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        LiveChatBannerBase banner = this.owner;
        banner.contentContainer.setVisibility(8);
        // The teardown runs only for a dismissing animation; a plain collapse just hides the
        // content container with GONE.
        if (this.removeViews) {
            banner.actionContainer.removeAllViews();
            banner.isShown = false;
            LiveChatPollManager listener = banner.listener;
            if (listener != null) {
                listener.notifyPollStarted();
            }

            // The host hears of the removal only while the experiment flag read here is off.
            if (!((ExperimentFlags) banner.settingsProvider.get()).getBooleanFlagFromProvider(12, 45756228L)) {
                banner.dataHost.onBannerRemoved(banner);
            }
        }
    }
}
