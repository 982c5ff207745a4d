/*
 * Checks that StartSpacingDecoration(16) gives every item, not only the first, a 16-pixel offset
 * on its start side. The list's layout direction maps that side to left or right.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Start spacing of every item: on the left, or on the right in RTL. */
@RunWith(RobolectricTestRunner.class)
public class StartSpacingDecorationTest {
    /**
     * Builds the list with SpacingItemDecorationTest's list helper and returns the Rect the
     * decoration filled for the given child.
     */
    private static Rect offsets(int layoutDirection, int child) {
        RecyclerView list = SpacingItemDecorationTest.list(layoutDirection);
        Rect out = new Rect();
        new StartSpacingDecoration(16).getItemOffsets(out, list.getChildAt(child), list, new RecyclerView.State());
        return out;
    }

    @Test
    public void everyItemIsSpacedOnTheLeft() {
        assertEquals(new Rect(16, 0, 0, 0), offsets(View.LAYOUT_DIRECTION_LTR, 0));
        // Child 2 gets the same offset as child 0, so an item's position in the list makes no
        // difference.
        assertEquals(new Rect(16, 0, 0, 0), offsets(View.LAYOUT_DIRECTION_LTR, 2));
    }

    @Test
    public void rightToLeftItemsAreSpacedOnTheRight() {
        assertEquals(new Rect(0, 0, 16, 0), offsets(View.LAYOUT_DIRECTION_RTL, 1));
    }
}
