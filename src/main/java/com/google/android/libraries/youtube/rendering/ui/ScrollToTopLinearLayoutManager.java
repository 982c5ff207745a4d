package com.google.android.libraries.youtube.rendering.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import unnamed.ScrollToTopSmoothScroller;

/**
 * Vertical layout manager whose smooth scrolls run through ScrollToTopSmoothScroller: the scroller
 * sizes its speed from pendingScrollDistance, so a long list reaches the top about as fast as a
 * short one, and its deceleration never takes longer than maxScrollDuration.
 */
public class ScrollToTopLinearLayoutManager extends LinearLayoutManager {
    /** Upper bound, in milliseconds, of a smooth scroll's deceleration. */
    public static final int maxScrollDuration = 500;

    /** Pixels still to scroll when the current smooth scroll started; 0 when unknown. */
    public int pendingScrollDistance;

    public ScrollToTopLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Scrolling to the top covers the current offset; other targets leave the scroller's own
        // speed in charge.
        this.pendingScrollDistance = position == 0 ? computeVerticalScrollOffset(state) : 0;
        ScrollToTopSmoothScroller scroller = new ScrollToTopSmoothScroller(this, recyclerView.getContext(), false, 0);
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
