/*
 * Installs a MediaGridLayoutManager and, after each measure, sets the span count to the number of
 * fixed-width columns that fit, with a minimum of one.
 */
package com.google.android.libraries.youtube.creation.mediapicker;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import java.util.Optional;


public class MediaGridRecyclerView extends RecyclerView {
    private final MediaGridLayoutManager layoutManager;
    private final int columnWidth;

    public MediaGridRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Optional empty = Optional.empty();
        // Column width in pixels from a dimension resource, used as the divisor in onMeasure.
        this.columnWidth = context.getResources().getDimensionPixelSize(2131166328);
        this.layoutManager = new MediaGridLayoutManager(this.getContext()) {};
        this.setLayoutManager(this.layoutManager);
    }


    @Override
    public final void setAdapter(RecyclerView.Adapter adapter) {
        super.setAdapter(adapter);
        Optional.ofNullable(adapter);
    }

    @Override
    protected final void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // Integer division floors the result: width 1080 with columns of 360 gives 3 spans, while
        // width 300 gives 0, which is raised to 1.
        int maxWidth = Math.max(1, this.getMeasuredWidth() / this.columnWidth);
        this.layoutManager.setSpanCount(maxWidth);
    }
}
