/*
 * Forwards RecyclerView scroll-state changes to its owning ScrollJankTracker. Tracking is turned
 * on for any state other than idle (0) and off at idle.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class ScrollStateListener extends RecyclerView.OnScrollListener {
    final ScrollJankTracker owner;

    public ScrollStateListener(ScrollJankTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        ScrollJankTracker owner = this.owner;
        // A listener that is no longer the owner's current one detaches itself.
        if (this != owner.scrollStateListener) {
            recyclerView.removeOnScrollListener(this);
        } else {
            owner.setTracking(newState != 0);
        }
    }
}
