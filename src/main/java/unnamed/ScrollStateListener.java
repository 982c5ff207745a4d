package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Turns the owner's tracking on for any nonzero scroll state and off when the state returns to 0.
 */
final class ScrollStateListener extends RecyclerView.OnScrollListener {
    final ScrollTracker owner;

    public ScrollStateListener(ScrollTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        ScrollTracker owner = this.owner;
        // A listener that is no longer the owner's current one detaches itself.
        if (this != owner.scrollStateListener) {
            recyclerView.removeOnScrollListener(this);
        } else {
            owner.setTracking(newState != 0);
        }
    }
}
