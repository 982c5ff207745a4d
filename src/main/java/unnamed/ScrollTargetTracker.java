package unnamed;

import android.support.v7.widget.RecyclerView;

final class ScrollTargetTracker extends RecyclerViewScrollListener {
    public String scrollTargetId = null;

    public ScrollTargetTracker() {
        super(null);
    }

    @Override // unnamed.RecyclerViewScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
        // State 1 is SCROLL_STATE_DRAGGING, so a user drag discards any pending scroll target.
        if (scrollState == 1) {
            this.scrollTargetId = null;
        }
    }
}
