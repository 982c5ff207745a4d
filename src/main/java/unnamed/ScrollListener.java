/*
 * Recomputes the owner's sticky header on every scroll callback, so the pinned item and its offset
 * follow the list.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class ScrollListener extends RecyclerView.OnScrollListener {
    final StickyHeaderView owner;

    public ScrollListener(StickyHeaderView owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        this.owner.updateStickyHeader();
    }
}
