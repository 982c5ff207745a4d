/*
 * Smooth scroller for a RecyclerView that takes its scroll direction from a LinearLayoutManager.
 * Its horizontal snapping depends on the span count of a MusicSnappyGridLayoutManager, and
 * vertical scrolls always snap to the start.
 */
package unnamed;

import android.support.v7.widget.LinearSmoothScroller;
import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;

import com.google.android.apps.youtube.music.ui.presenter.MusicSnappyGridLayoutManager;

/**
 * A smooth scroller that delegates scroll vector computation to the given
 * {@link LinearLayoutManager}.
 */
public final class SnappyGridSmoothScroller extends LinearSmoothScroller {
    final MusicSnappyGridLayoutManager layoutManager;
    private final LinearLayoutManager linearManager;

    public SnappyGridSmoothScroller(
            MusicSnappyGridLayoutManager manager,
            Context context,
            LinearLayoutManager linearLayoutManager) {
        super(context);
        this.layoutManager = manager;
        this.linearManager = linearLayoutManager;
    }

    @Override
    public final PointF computeScrollVectorForPosition(int position) {
        return this.linearManager.computeScrollVectorForPosition(position);
    }

    @Override
    protected final int getVerticalSnapPreference() {
        // -1 is LinearSmoothScroller.SNAP_TO_START, so the target's top is aligned with the list's
        // top.
        return -1;
    }

    @Override
    protected final int getHorizontalSnapPreference() {
        // Two spans give 1 (SNAP_TO_END); any other count, for example 3, gives -1
        // (SNAP_TO_START).
        int spanCount = layoutManager.getSpanCount();
        return spanCount == 2 ? 1 : -1;
    }
}
