/*
 * Declares the LinearLayoutManager subtype that SpanRecyclerView insists on. It overrides default
 * layout params, window attachment, the horizontal scroll flag, the extent, offset and range
 * metrics, child layout, horizontal scrolling and jump-to-position. Each of these overrides is
 * final, so subclasses can add members but cannot replace any of them.
 */
package com.google.android.libraries.youtube.creation.timeline.ui.spanrecyclerview;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;


public class SpanLayoutManager extends LinearLayoutManager {

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        throw null;
    }

    @Override
    public final void onAttachedToWindow(RecyclerView view) {
        throw null;
    }

    @Override
    public final boolean canScrollHorizontally() {
        throw null;
    }

    @Override
    public final int computeHorizontalScrollExtent(RecyclerView.State state) {
        throw null;
    }

    @Override
    public final int computeHorizontalScrollOffset(RecyclerView.State state) {
        throw null;
    }

    @Override
    public final int computeHorizontalScrollRange(RecyclerView.State state) {
        throw null;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        throw null;
    }

    @Override
    public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        throw null;
    }

    @Override
    public final void scrollToPosition(int position) {
        throw null;
    }

    /**
     * Protected, so instances come only from subclasses or code in this package; it passes
     * LinearLayoutManager a null Context.
     */
    protected SpanLayoutManager() {
        super(null);
    }

}
