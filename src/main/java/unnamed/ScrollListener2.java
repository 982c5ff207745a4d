package unnamed;

import android.support.v7.widget.RecyclerView;

final class ScrollListener2 extends RecyclerViewScrollListener {
    final SpeechRecognizerSession owner;

    public ScrollListener2(SpeechRecognizerSession owner) {
        super(null);
        this.owner = owner;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int state) {
        // 1 is RecyclerView.SCROLL_STATE_DRAGGING. A user drag enables scroll updates only while
        // an item is pending.
        if (state == 1 && this.owner.pendingItem != null) {
            this.owner.canScrollMore = true;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        SpeechRecognizerSession session = this.owner;
        // Without a pending item the flag resets and no update runs.
        if (session.pendingItem == null) {
            session.canScrollMore = false;
            return;
        }

        // Scrolling upward also enables updates. The flag stays set until pendingItem becomes
        // null.
        if (dy < 0) {
            session.canScrollMore = true;
        }

        if (this.owner.canScrollMore) {
            session.updateScrollState();
        }
    }
}
