/*
 * LinearSmoothScroller driven by a ScrollToTopLinearLayoutManager: the manager's pending distance
 * sets a per-pixel speed, its maxScrollDuration caps deceleration time, and its
 * computeScrollVectorForPosition gives the direction. Targets snap to the start edge, shifted by a
 * fixed offset that is converted from dp to pixels once, at construction.
 */
package unnamed;

import android.support.v7.widget.LinearSmoothScroller;
import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.google.android.libraries.youtube.rendering.ui.ScrollToTopLinearLayoutManager;

public final class ScrollToTopSmoothScroller extends LinearSmoothScroller {
    final ScrollToTopLinearLayoutManager layoutManager;
    private final boolean fixedSpeed;
    private final int offsetPx;
    private float scrollSpeed;

    public ScrollToTopSmoothScroller(ScrollToTopLinearLayoutManager layoutManager, Context context, boolean z, int i) {
        super(context);
        this.layoutManager = layoutManager;
        this.fixedSpeed = z;
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so i is in dp: 8 dp at density 2.0 gives 16 px.
        this.offsetPx = (int) TypedValue.applyDimension(1, (float) i, context.getResources().getDisplayMetrics());
    }

    @Override
    protected final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // The speed is cached after the first call that sees a nonzero pending distance. It is in
        // milliseconds per pixel, so 300 / |distance| spreads the whole distance over about 300
        // ms: 1500 px gives 0.2 ms/px.
        if (this.scrollSpeed == 0.0f) {
            int i = this.layoutManager.pendingScrollDistance;
            if (i != 0) {
                this.scrollSpeed = 300.0f / ((float) Math.abs(i));
            }
        }
        float a = super.calculateSpeedPerPixel(displayMetrics);
        // A bigger value means slower. Unless fixedSpeed is set, the cached speed replaces the
        // default only when it is not slower: with a default of 0.25, a cached 0.2 is used and a
        // cached 0.5 keeps 0.25. A zero cache always keeps the default.
        if (this.scrollSpeed != 0.0f && (this.fixedSpeed || !(this.scrollSpeed > a))) {
            a = this.scrollSpeed;
        }
        return a;
    }

    @Override
    public final PointF computeScrollVectorForPosition(int i) {
        return this.layoutManager.computeScrollVectorForPosition(i);
    }

    @Override
    public final int calculateDyToMakeVisible(View view, int i) {
        // Shifts the scroll by offsetPx relative to plain start snapping.
        return super.calculateDyToMakeVisible(view, i) - this.offsetPx;
    }

    @Override
    protected final int calculateTimeForDeceleration(int i) {
        // The deceleration time never exceeds the manager's maxScrollDuration.
        return Math.min(super.calculateTimeForDeceleration(i), ScrollToTopLinearLayoutManager.maxScrollDuration);
    }

    @Override
    protected final int getVerticalSnapPreference() {
        // -1 is SNAP_TO_START.
        return -1;
    }
}
