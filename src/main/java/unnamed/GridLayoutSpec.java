/*
 * Grid variant of the oriented layout helper. It reads a span count from the grid node's native
 * memory and sizes each cell as an exact fraction of a size passed at construction. It builds one
 * GridLayoutManager on first use and reuses it, and hands out a GridSizeTracker bound to itself.
 * Two grid specs match only when the parent comparison holds and the span counts agree.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import libcore.io.Memory;

final class GridLayoutSpec extends OrientedLayoutHelper {
    public final int spanCount;
    private GridLayoutManager gridManager;

    public GridLayoutSpec(CollectionSpec listNode, GridSpec gridLayoutNode, float horizontalSize, float verticalSize) {
        super(listNode.getOrientation(), horizontalSize, verticalSize);
        // Read once at construction as an int at offset 12 from the grid node's native address, so
        // later changes to that memory are not seen.
        this.spanCount = Memory.peekInt(gridLayoutNode.nativeAddress + 12L, false);
    }

    @Override
    public boolean isSameSpec(LayoutSpec2 spec) {
        // The && short-circuits, so the cast runs only after the parent comparison has passed.
        return super.isSameSpec(spec) && this.spanCount == ((GridLayoutSpec) spec).spanCount;
    }

    @Override
    public int measureWidth() {
        // When horizontal, returns an EXACTLY spec of verticalSize / spanCount truncated to int;
        // for example, 900 over 4 spans gives 225. Otherwise it returns 0.
        return isHorizontal()
            ? View.MeasureSpec.makeMeasureSpec(
            (int) (verticalSize / spanCount), View.MeasureSpec.EXACTLY)
            : 0;
    }

    @Override
    public int measureHeight() {
        return isHorizontal()
            ? 0
            : View.MeasureSpec.makeMeasureSpec(
            (int) (horizontalSize / spanCount), View.MeasureSpec.EXACTLY);
    }

    @Override
    protected LinearLayoutManager createLayoutManager(Context context) {
        // Created on the first call and cached, so later calls return the same manager even when
        // they pass another Context.
        if (gridManager == null) {
            gridManager =
                new GridLayoutManager(
                    context,
                    spanCount,
                    isHorizontal() ? GridLayoutManager.HORIZONTAL : GridLayoutManager.VERTICAL);
        }
        return gridManager;
    }

    @Override
    public SizeTracker createTracker() {
        return new GridSizeTracker(this);
    }
}
