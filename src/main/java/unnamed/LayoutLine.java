package unnamed;

import android.view.View;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;

/** A line of children within a {@link LineSection}. */
public final class LayoutLine {

    public int firstPosition = 0;

    public int lineSize = 0;

    public int lineStart = 0;

    public int lineEnd = 0;

    public int lineIndex = 0;

    public ItemPadding metrics;

    // The children belonging to the line.
    public final ArrayList<ChildInfo> children;

    public LayoutLine nextLine;

    public boolean locked = false;

    public LayoutLine(ItemPadding metrics) {
        // This sets capacity only. Span is -1 after a section reset, so at least one slot is
        // reserved, and the list still grows past it.
        if (FlowLayoutManager.f) {
            // Start with at least one slot when no span is known.
            this.children = new ArrayList<>(
                    metrics.span <= 0
                            ? 1
                            : metrics.span);
        } else {
            this.children = new ArrayList<>();
        }
        this.metrics = metrics;
    }

    public LayoutLine() {
        if (FlowLayoutManager.f) {
            this.children = new ArrayList<>(1);
        } else {
            this.children = new ArrayList<>();
        }
        this.metrics = new ItemPadding();
    }

    /**
     * Returns the offset of the child inside the line for the layout state's gravity. A gravity of
     * 0 is not allowed.
     */
    public final int computeOffset(FlowLayoutState context, ChildInfo child, int itemLength) {
        // With lineSize 100 and outer size 40, end placement gives 60 and centering gives 30. A
        // child larger than the line gets a negative offset; 120 centers at -10. Gravity 2 uses
        // the end only for itemLength -1, and gravity 3 only otherwise.
        LayoutHelper orientationHelper = context.orientationHelper;
        int lineSize = this.lineSize;
        View view = child.view;
        int outerSize = child.cachedMeasure;
        // -1 means not cached, so the view is measured and must then be non-null.
        if (outerSize == -1) {
            outerSize = orientationHelper.getDecoratedMeasurementInOther(view);
        }
        int gravity = context.gravity;
        if (gravity == 0) {
            throw new NullPointerException();
        }
        switch (gravity) {
            case 2:
                if (itemLength != -1) {
                    return 0;
                }
                return lineSize - outerSize;
            case 3:
                if (itemLength == -1) {
                    return 0;
                }
                return lineSize - outerSize;
            default:
                return (lineSize - outerSize) / 2;
        }
    }

    /**
     * Returns the position of the last child in the list, or -1 when the line is empty.
     */
    public final int getFirstPosition() {
        return children.isEmpty()
                ? -1
                : ((ChildInfo) CollectionHelpers.getLast(children)).position;
    }

    // The size of the child along the main axis, 0 for gone views when enabled.
    public static int getChildLength(FlowLayoutState layoutState, ChildInfo child,
            View view) {
        // Gone views count as 0 only when l is set.
        if (FlowLayoutManager.l && view.getVisibility() == View.GONE) {
            return 0;
        }

        LayoutHelper orientationHelper = layoutState.orientationHelper;
        int length = child.cachedSize;
        // -1 means no cached size, so the view is measured.
        if (length == -1) {
            length = orientationHelper.getDecoratedMeasurement(view);
        }
        boolean attached = layoutState.attached;
        return length;
    }

    public static int getLayoutLength(FlowLayoutState state) {
        boolean changed = state.changed;
        return state.trailingMargin;
    }

    public final void lock() {
        this.locked = true;
    }

    // Drops the views of this line and of the following lines.
    public final void clearViews() {
        List<ChildInfo> info = children;
        for (int i = 0, max = info.size(); i < max; ++i) {
            info.get(i).view = null;
        }
        // Walks the whole nextLine chain by recursion, one frame per line.
        LayoutLine line = nextLine;
        if (line != null) {
            line.clearViews();
        }
    }

    /** Resets the line to its initial state so it can be reused. */
    final void reset() {
        // metrics is kept, and children keeps its capacity.
        firstPosition = 0;
        lineSize = 0;
        lineStart = 0;
        lineEnd = 0;
        children.clear();
        lineIndex = 0;
        nextLine = null;
        locked = false;
    }

}
