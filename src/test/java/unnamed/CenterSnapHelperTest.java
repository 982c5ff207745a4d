/*
 * Checks CenterSnapHelper on the scrolled list built by SnapHelperTest.scrolledList, with
 * SnapHelperTest.idle letting snap scrolls finish. The expected values put items 100 px apart,
 * with item 2's center 40 px right of the list's center before any snap. Fling targets are clamped
 * to positions 0 through 4.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.support.v7.widget.RecyclerView;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The center snap with fling targets counted in items: distance to the middle, the clamped target. */
@RunWith(RobolectricTestRunner.class)
public class CenterSnapHelperTest {
    private RecyclerView list;
    private RecyclerView.LayoutManager layoutManager;

    @Before
    public void setUp() {
        // The list is built anew before each test, because attaching a helper and snapping change
        // the list and its item positions.
        list = SnapHelperTest.scrolledList();
        layoutManager = list.getLayoutManager();
    }

    @Test
    public void attachingSnapsTheNearestItemOntoTheMiddle() {
        new CenterSnapHelper().attachToRecyclerView(list);
        // Waiting for idle lets the snap scroll finish before the item's edge is read.
        SnapHelperTest.idle();

        assertEquals(100, SnapHelperTest.itemAt(list, 2).getLeft());
    }

    @Test
    public void theSnapDistanceIsTheItemCenterLessTheListCenter() {
        CenterSnapHelper helper = new CenterSnapHelper();

        assertSame(SnapHelperTest.itemAt(list, 2), helper.findSnapView(layoutManager));
        // The distance is item center minus list center on x and 0 on y. Item 2 is 40 px right of
        // the middle, and item 0, two 100 px spacings further left, is 160 px left of it.
        assertArrayEquals(new int[] {40, 0}, helper.calculateSnapDistance(layoutManager, SnapHelperTest.itemAt(list, 2)));
        assertArrayEquals(new int[] {-160, 0}, helper.calculateSnapDistance(layoutManager, SnapHelperTest.itemAt(list, 0)));
    }

    @Test
    public void aFlingJumpsItemsWithinTheListAndNoMotionHasNoTarget() {
        CenterSnapHelper helper = new CenterSnapHelper();
        helper.attachToRecyclerView(list);

        // Items are 100 px apart, so the fling's distance counts in hundreds of pixels.
        Scroller scroller = new Scroller(list.getContext(), new DecelerateInterpolator());
        // The expected target is not a fixed number. It is the final x of a Scroller fling at the
        // same velocity, divided by the 100 px spacing, rounded, and added to the snap position 2.
        scroller.fling(0, 0, 800, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        assertEquals(2 + Math.round(scroller.getFinalX() / 100f), helper.findTargetPosition(layoutManager, 800, 0));
        // Very large flings in either direction are clamped to the first and last positions, 0 and
        // 4.
        assertEquals(4, helper.findTargetPosition(layoutManager, 100000, 0));
        assertEquals(0, helper.findTargetPosition(layoutManager, -100000, 0));
        // Zero velocity on both axes gives -1, the value for no position.
        assertEquals(-1, helper.findTargetPosition(layoutManager, 0, 0));
    }
}
