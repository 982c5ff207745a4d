/*
 * Turns adapter change notifications into queued update ops on recyclerView.g. Each range callback
 * calls x(null), appends an op from g.b with a type code (1 insert, 2 remove, 4 change, 8 move)
 * and ORs that code into g.c. It starts layout only for the first queued op. onChanged instead
 * sets O.f, calls W(true) and requests layout unless g.k() holds.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class RecyclerViewDataObserver extends RecyclerView.AdapterDataObserver {
    final RecyclerView recyclerView;

    public RecyclerViewDataObserver(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Posts runnable j on the next animation frame when the view has fixed size and is attached;
     * otherwise sets w and requests a full layout.
     */
    final void triggerLayout() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView.hasFixedSize() && recyclerView.isAttachedToWindow()) {
            Runnable updateRunnable = recyclerView.j;
            recyclerView.postOnAnimation(updateRunnable);
        } else {
            recyclerView.w = true;
            recyclerView.requestLayout();
        }
    }

    @Override
    public final void onChanged() {
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.x(null);
        recyclerView.O.f = true;
        recyclerView.W(true);
        if (!recyclerView.g.k()) {
            recyclerView.requestLayout();
        }
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.x(null);
        kd helper = recyclerView.g;
        // Non-positive counts are ignored, so nothing is queued and no layout is triggered.
        if (itemCount > 0) {
            helper.a.add(helper.b(4, positionStart, itemCount, payload));
            helper.c |= 4;
            // A size of 1 means the queue was empty before this op; later ops are queued without
            // triggering again.
            if (helper.a.size() == 1) {
                triggerLayout();
            }
        }
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.x(null);
        kd helper = recyclerView.g;
        if (itemCount > 0) {
            helper.a.add(helper.b(1, positionStart, itemCount, null));
            helper.c |= 1;
            if (helper.a.size() == 1) {
                triggerLayout();
            }
        }
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.x(null);
        kd helper = recyclerView.g;
        if (itemCount > 0) {
            helper.a.add(helper.b(2, positionStart, itemCount, null));
            helper.c |= 2;
            if (helper.a.size() == 1) {
                triggerLayout();
            }
        }
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.x(null);
        kd helper = recyclerView.g;
        // Moves record from and to positions in place of a count, and are skipped when both are
        // equal.
        if (fromPosition != toPosition) {
            helper.a.add(helper.b(8, fromPosition, toPosition, null));
            helper.c |= 8;
            if (helper.a.size() == 1) {
                triggerLayout();
            }
        }
    }
}
