/*
 * Scroll listener that records, from the owner's clock, the time at which a scroll that began with
 * a drag comes to rest.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class ScrollTimeTracker extends RecyclerView.OnScrollListener {

    final WatchTabsController owner;

    public long scrollStartTimeMs;

    private boolean isScrolling;

    public ScrollTimeTracker(WatchTabsController owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // State 1 (dragging) marks a scroll as started, and state 0 (idle) records the time only
        // if a drag came first. Settling (state 2) changes nothing, so a fling after a drag is
        // timed when it stops.
        switch (newState) {
            case 0:
                if (!isScrolling) {
                    return;
                }

                scrollStartTimeMs = ((Clock5) (owner.clockProvider)
                        .get()).getMillis();
                isScrolling = false;
                return;
            case 1:
                isScrolling = true;
            default:
                return;
        }
    }
}
