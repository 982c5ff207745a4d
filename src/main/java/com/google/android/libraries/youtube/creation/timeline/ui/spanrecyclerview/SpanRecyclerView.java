/*
 * Restricts a RecyclerView to SpanLayoutManager layouts by rejecting any other layout manager when
 * it is assigned.
 */
package com.google.android.libraries.youtube.creation.timeline.ui.spanrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public final class SpanRecyclerView extends RecyclerView {
    @Override
    public final void setLayoutManager(LayoutManager layoutManager) {
        // Null passes through so the current manager can be detached, and subclasses of
        // SpanLayoutManager pass too because the check uses instanceof.
        if (layoutManager == null || (layoutManager instanceof SpanLayoutManager)) {
            super.setLayoutManager(layoutManager);
            return;
        }
        throw new IllegalArgumentException("SpanRecyclerViews only support SpanLayoutManager");
    }

    public SpanRecyclerView(Context context) {
        super(context);
    }

    public SpanRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SpanRecyclerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
