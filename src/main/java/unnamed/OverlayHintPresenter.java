/*
 * Shows and hides a hint view inside a container that is set from outside. show inflates the hint
 * only when the container has no view with the hint id, then fades it in; hide stops any animation
 * and hides the view. show does nothing while enabled is false.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class OverlayHintPresenter {
    public final ReelFragmentState reelFragment;
    public final ReelServices logger;
    private final Context context;
    public ViewGroup container;
    public View overlayView;
    public boolean enabled;
    public final SubscriptionList disposables;

    public OverlayHintPresenter(Context context, ReelServices reelServices, ReelFragmentState reelFragmentState) {
        this.context = context;
        this.logger = reelServices;
        this.reelFragment = reelFragmentState;
        this.disposables = new SubscriptionList(0);
        this.enabled = true;
    }

    public final void show() {
        if (this.enabled) {
            ViewGroup viewGroup = this.container;
            // The id lookup stops a second inflation when the hint is already in the container;
            // inflating with no parent leaves the attaching to addView.
            if (viewGroup != null && viewGroup.findViewById(2131430014) == null) {
                View viewInflate = LayoutInflater.from(this.context).inflate(2131624842, (ViewGroup) null);
                this.overlayView = viewInflate;
                this.container.addView(viewInflate);
            }
            View view = this.overlayView;
            if (view != null) {
                CommonUtils.setVisibleOrGone(view, true);
                // Alpha is reset to 0 so each show replays the fade: 125 ms to full opacity after
                // a 1500 ms delay.
                view.setAlpha(0.0f);
                view.animate().alpha(1.0f).setDuration(125L).setStartDelay(1500L);
            }
        }
    }

    public final void hide() {
        View view = this.overlayView;
        if (view != null) {
            // Cancelling first keeps a pending delayed fade-in from running on the hidden view.
            view.animate().cancel();
            view.clearAnimation();
            CommonUtils.setVisibleOrGone(this.overlayView, false);
        }
    }
}
