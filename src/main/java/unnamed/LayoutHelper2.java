/*
 * Provides a base for orientation-specific measurement of RecyclerView children. Subclasses report
 * view edges, margins, padding, total space and mode, and shift children. This class picks the
 * subclass from an orientation value. It also tracks how far getCurrentEnd has moved since the
 * last saveTotalSpace call.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.support.v7.widget.RecyclerView.LayoutManager;

public abstract class LayoutHelper2 {
    /**
     * Integer.MIN_VALUE marks that saveTotalSpace has not run yet; getTotalSpaceChange returns 0
     * in that state.
     */
    private int savedEnd = Integer.MIN_VALUE;
    public final LayoutManager layoutManager;
    final Rect tmpRect = new Rect();

    public LayoutHelper2(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public static LayoutHelper2 createHelper(LayoutManager layoutManager, int orientation) {
        // Any nonzero orientation picks VerticalLayoutHelper, and only 0 picks LinearLayoutHelper.
        return orientation != 0 ? (LayoutHelper2)new VerticalLayoutHelper(layoutManager) : (LayoutHelper2)new LinearLayoutHelper(layoutManager);
    }

    public abstract int getCurrentEnd();

    public final int getTotalSpaceChange() {
        // Example: a saved end of 1000 and a current end of 1200 give 200; a shrink gives a
        // negative value.
        return this.savedEnd == Integer.MIN_VALUE ? 0 : this.getCurrentEnd() - this.savedEnd;
    }

    public final void saveTotalSpace() {
        this.savedEnd = this.getCurrentEnd();
    }

    public abstract int getViewStartMargin(View view);

    public abstract int getViewEndMargin(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedEnd(View view);

    public abstract int getStartAfterPadding();

    public abstract int getEndAfterPadding();

    public abstract int getTotalSpace();

    public abstract void offsetChildren(int offset);

    public abstract int getStartPadding();

    public abstract int getEndPadding();

    public abstract int getMode();
}
