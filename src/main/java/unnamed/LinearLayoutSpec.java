/*
 * Linear-list variant of the oriented layout helper, whose behaviour depends on the collection's
 * paging mode. Paging mode 2 makes the spec non-flexible: both measure methods then return 0. In
 * that mode, when the flag byte at offset 128 is set, the manager is a
 * LargestCellLinearLayoutManager. Other modes give each cell an exact cross-axis size and use a
 * plain LinearLayoutManager. The manager is built once and reused.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.collection.LinearLayoutInfo;

import libcore.io.Memory;

final class LinearLayoutSpec extends OrientedLayoutHelper {
    private final int layoutType;
    private LinearLayoutManager layoutManager;

    public LinearLayoutSpec(CollectionSpec listNode, float horizontalSize, float verticalSize) {
        super(listNode.getOrientation(), horizontalSize, verticalSize);
        this.layoutType = listNode.getPagingMode();
    }

    @Override
    public boolean isSameSpec(LayoutSpec2 spec) {
        // The cast runs only after super.isSameSpec returns true, because && short-circuits.
        return super.isSameSpec(spec)
            && layoutType == ((LinearLayoutSpec) spec).layoutType;
    }

    @Override
    public int measureWidth() {
        // Example: a horizontal list with paging mode 1 and verticalSize 320.7 gives an EXACTLY
        // spec of 320.
        return isHorizontal() && isFlexible()
            ? View.MeasureSpec.makeMeasureSpec((int) verticalSize, View.MeasureSpec.EXACTLY)
            : 0;
    }

    @Override
    public int measureHeight() {
        return !isHorizontal() && isFlexible()
            ? View.MeasureSpec.makeMeasureSpec((int) horizontalSize, View.MeasureSpec.EXACTLY)
            : 0;
    }

    private boolean isFlexible() {
        return layoutType != 2;
    }

    @Override
    protected LinearLayoutManager createLayoutManager(Context context) {
        if (layoutManager == null) {
            int orientation = isHorizontal() ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL;
            // The flag is checked only when the manager is first created; changing it later does
            // not replace the cached manager.
            if (Memory.peekByte(FlagServices.b().address + 128L) != 0 && !isFlexible()) {
                layoutManager = new LinearLayoutInfo.LargestCellLinearLayoutManager(context, orientation);
            } else {
                layoutManager = new LinearLayoutManager(context, orientation, false);
            }
        }
        return layoutManager;
    }

    @Override
    public SizeTracker createTracker() {
        return new LinearSizeTracker(this);
    }
}
