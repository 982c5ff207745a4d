package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import org.junit.Test;

/**
 * Where a list layout anchors: on a child, from the start or the end, and kept on screen when the
 * layout shrank.
 */
public class LayoutAnchorInfoTest {
    /** One child's edges in a layout of fixed bounds; the layout's end can move (space change). */
    private static final class Bounds extends LayoutHelper2 {
        int layoutStart = 100;
        int layoutEnd = 1000;
        int currentEnd;
        int childStart;
        int childEnd;
        int childSize;

        Bounds(int childStart, int childSize) {
            super(null);
            this.childStart = childStart;
            this.childSize = childSize;
            this.childEnd = childStart + childSize;
        }

        /** The layout's end moved by change since it was saved. */
        Bounds changed(int change) {
            currentEnd = 0;
            saveTotalSpace();
            currentEnd = change;
            return this;
        }

        @Override public int getCurrentEnd() { return currentEnd; }
        @Override public int getViewStartMargin(View view) { return 0; }
        @Override public int getViewEndMargin(View view) { return 0; }
        @Override public int getDecoratedMeasurement(View view) { return childSize; }
        @Override public int getDecoratedMeasurementInOther(View view) { return childStart; }
        @Override public int getDecoratedStart(View view) { return childEnd; }
        @Override public int getDecoratedEnd(View view) { return childSize; }
        @Override public int getStartAfterPadding() { return layoutStart; }
        @Override public int getEndAfterPadding() { return layoutEnd; }
        @Override public int getTotalSpace() { return layoutEnd - layoutStart; }
        @Override public void offsetChildren(int offset) {}
        @Override public int getStartPadding() { return layoutStart; }
        @Override public int getEndPadding() { return 0; }
        @Override public int getMode() { return layoutStart; }
    }

    private static LayoutAnchorInfo anchor(Bounds bounds, boolean fromEnd) {
        LayoutAnchorInfo anchor = new LayoutAnchorInfo();
        anchor.orientationHelper = bounds;
        anchor.layoutFromEnd = fromEnd;
        return anchor;
    }

    @Test
    public void aResetAnchorHasNoPositionOrCoordinate() {
        LayoutAnchorInfo anchor = anchor(new Bounds(0, 0), true);
        anchor.position = 4;
        anchor.valid = true;
        anchor.reset();

        assertEquals(-1, anchor.position);
        assertEquals(Integer.MIN_VALUE, anchor.coordinate);
        assertFalse(anchor.layoutFromEnd);
        assertFalse(anchor.valid);
    }

    @Test
    public void theAnchorTakesTheChildsStartOrItsEndPlusTheSpaceChange() {
        LayoutAnchorInfo fromStart = anchor(new Bounds(300, 100), false);
        fromStart.assignFromView(null, 7);
        assertEquals(300, fromStart.coordinate);
        assertEquals(7, fromStart.position);

        LayoutAnchorInfo fromEnd = anchor(new Bounds(300, 100).changed(20), true);
        fromEnd.assignFromView(null, 7);
        assertEquals(420, fromEnd.coordinate);

        fromEnd.assignFromViewWithOffset(null, 8);
        assertEquals(420, fromEnd.coordinate);
        assertEquals(8, fromEnd.position);

        fromEnd.assignCoordinateFromBounds();
        assertEquals(1000, fromEnd.coordinate);
        fromStart.assignCoordinateFromBounds();
        assertEquals(100, fromStart.coordinate);
    }

    @Test
    public void fromTheEndAfterShrinkingTheChildKeepsItsEndMarginUnlessItsStartWouldLeaveTheLayout() {
        // The layout's end moved in by 50; the child ended 150 before the old end.
        Bounds bounds = new Bounds(800, 100).changed(-50);
        bounds.childEnd = 900;
        LayoutAnchorInfo anchor = anchor(bounds, true);
        anchor.assignFromViewWithOffset(null, 3);
        assertEquals(850, anchor.coordinate);
        assertEquals(3, anchor.position);

        // A child from 50 before the layout start to 30 before the old end would now start 100
        // before it: moved back, but by no more than its old end margin.
        bounds.childStart = 50;
        bounds.childSize = 970;
        bounds.childEnd = 1020;
        anchor.assignFromViewWithOffset(null, 3);
        assertEquals(1000, anchor.coordinate);
    }

    @Test
    public void fromTheStartAfterShrinkingTheChildMovesBackSoItsEndStaysIn() {
        // Start margin 10; the child would end 40 past the new end of 200: moved by the margin only.
        Bounds bounds = new Bounds(110, 130).changed(-50);
        bounds.layoutEnd = 200;
        LayoutAnchorInfo anchor = anchor(bounds, false);
        anchor.assignFromViewWithOffset(null, 0);
        assertEquals(100, anchor.coordinate);

        // Ending inside the new end, it stays.
        bounds.childSize = 60;
        bounds.childEnd = 170;
        anchor.assignFromViewWithOffset(null, 0);
        assertEquals(110, anchor.coordinate);
    }
}
