package com.google.android.libraries.youtube.creation.timeline.ui.spanrecyclerview;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import unnamed.ChildLayoutParams;
import unnamed.RecyclerState;
import unnamed.RecyclerViewRecycler;

/**
 * Every override is final, so subclasses can add members but cannot replace layout, measuring or
 * scrolling.
 */
public class SpanLayoutManager extends LinearLayoutManager {

    @Override
    public final ChildLayoutParams generateDefaultLayoutParams() {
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
    public final int computeHorizontalScrollExtent(RecyclerState state) {
        throw null;
    }

    @Override
    public final int computeHorizontalScrollOffset(RecyclerState state) {
        throw null;
    }

    @Override
    public final int computeHorizontalScrollRange(RecyclerState state) {
        throw null;
    }

    @Override
    public final void onLayoutChildren(RecyclerViewRecycler recycler, RecyclerState state) {
        throw null;
    }

    @Override
    public final int scrollHorizontallyBy(int dx, RecyclerViewRecycler recycler, RecyclerState state) {
        throw null;
    }

    @Override
    public final void scrollToPosition(int position) {
        throw null;
    }

    /**
     * Protected, so instances come only from subclasses or this package. The superclass receives a
     * null context.
     */
    protected SpanLayoutManager() {
        super(null);
    }

}
