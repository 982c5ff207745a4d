package com.google.android.libraries.youtube.creation.timeline.ui.spanrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;


/**
 * A {@link RecyclerView} that only accepts a {@link SpanLayoutManager} as its layout manager.
 *
 * Setting any other layout manager throws an {@link IllegalArgumentException}; null is accepted.
 */
public final class TimedItemRecyclerView extends RecyclerView {

    public TimedItemRecyclerView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
    }

    public TimedItemRecyclerView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public TimedItemRecyclerView(Context context) {
        super(context);
    }

    @Override
    public final void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        // Null passes this check and goes to the superclass. The check runs before super, so a
        // rejected manager is never installed and the current one stays in place.
        if (layoutManager != null && !(layoutManager instanceof SpanLayoutManager)) {
            throw new IllegalArgumentException(
                    "TimedItemRecyclerViews only support SpanLayoutManager");
        }
        super.setLayoutManager(layoutManager);
    }
}
