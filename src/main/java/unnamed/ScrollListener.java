package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Every call recomputes the sticky header, whatever dx and dy are.
 */
final class ScrollListener extends dk {
    final StickyHeaderView owner;

    public ScrollListener(StickyHeaderView owner) {
        super(null);
        this.owner = owner;
    }

    @Override
    public final void p(RecyclerView recyclerView, int dx, int dy) {
        this.owner.updateStickyHeader();
    }
}
