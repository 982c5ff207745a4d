/*
 * Scrolls a RecyclerView to a requested item with a centered smooth scroller. Nearby items get an
 * immediate smooth scroll; distant ones get a jump followed by a posted task. The smoothScroll
 * flag sets each new scroller's reversed field. Scroll callbacks start fresh scrollers with an 800
 * duration instead of 500. Only the most recent posted task is kept.
 */
package com.google.android.libraries.youtube.engagementpanel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.youtube.rendering.ui.OverScrollLinearLayoutManager;

import unnamed.CacheWriteTask;
import unnamed.CenteredSmoothScroller2;
import unnamed.RecyclerScrollCallback;
import unnamed.StartupTask3;

public final class LinearScrollToItemLayoutManager extends OverScrollLinearLayoutManager implements RecyclerScrollCallback {
    public int pendingPosition;
    public boolean smoothScroll;
    public final CenteredSmoothScroller2 smoothScroller;
    private Runnable pendingScrollRunnable;

    public LinearScrollToItemLayoutManager(Context context) {
        super(context);
        this.smoothScroller = new CenteredSmoothScroller2(context, 0, 500);
        // Starts with a placeholder task, so scrollToItem always has a runnable to cancel before
        // replacing it.
        this.pendingScrollRunnable = new StartupTask3(8);
    }

    static final CenteredSmoothScroller2 createScroller(Context context, int i, int i2, boolean z) {
        CenteredSmoothScroller2 centeredSmoothScroller2 = new CenteredSmoothScroller2(context, i, i2);
        centeredSmoothScroller2.reversed = z;
        return centeredSmoothScroller2;
    }

    public final void scrollToItem(RecyclerView recyclerView, int i, int i2) {
        CenteredSmoothScroller2 createScroller = createScroller(recyclerView.getContext(), i2, 500, this.smoothScroll);
        // Cancels any task posted by an earlier distant-target call, so it cannot run after this
        // newer request.
        recyclerView.removeCallbacks(this.pendingScrollRunnable);
        this.pendingScrollRunnable = new CacheWriteTask(this, createScroller, 19, null);
        // Nearby targets scroll smoothly right away; distant ones jump first and finish after a post.
        if (Math.abs(i - findFirstVisibleItemPosition()) < 7) {
            scrollWithScroller(createScroller, i);
            return;
        }
        scrollToPosition(i);
        // pendingPosition is updated only on this path, so it keeps its previous value after a
        // nearby scroll.
        this.pendingPosition = i;
        recyclerView.post(this.pendingScrollRunnable);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        onScrollChanged(recyclerView, i, i2, this.smoothScroll);
    }

    @Override
    public final void onScrollChanged(RecyclerView recyclerView, int i, int i2, boolean z) {
        CenteredSmoothScroller2 createScroller = createScroller(recyclerView.getContext(), i2, 800, z);
        createScroller.setTargetPosition(i);
        startSmoothScroll(createScroller);
    }

    public final void scrollWithScroller(CenteredSmoothScroller2 centeredSmoothScroller2, int i) {
        centeredSmoothScroller2.stopScrolling();
        centeredSmoothScroller2.setTargetPosition(i);
        startSmoothScroll(centeredSmoothScroller2);
    }
}
