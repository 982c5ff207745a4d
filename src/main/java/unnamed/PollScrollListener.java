package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Reacts only to the RecyclerView its owner tracks. Any other view is ignored.
 */
final class PollScrollListener extends RecyclerViewScrollListener {
    final PollAutoScroller owner;

    public PollScrollListener(PollAutoScroller owner) {
        super(null);
        this.owner = owner;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        PollAutoScroller obj = owner;
        if (recyclerView == obj.getRecyclerView()) {
            obj.cancelScroll();
            obj.scrollState = newState;
            obj.layoutManager.emit(Boolean.valueOf(obj.scrollState == 1));
            // State 1 is dragging. A user drag cancels the return to start. Away from the top, an
            // interrupted return resumes, otherwise a new attempt is scheduled in 10 s.
            if (obj.scrollState == 1) {
                obj.scrollingToStart = false;
            } else if (!obj.isAtStart()) {
                if (obj.scrollingToStart) {
                    obj.scrollToStart();
                } else {
                    obj.scheduleScroll(10000L);
                }
            } else {
                obj.scrollingToStart = false;
            }
        }
    }
}
