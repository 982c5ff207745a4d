/*
 * Checks PartitionedList, which views a list as consecutive pages of a fixed size. The page count
 * rounds up, the last page holds the remainder, page indexes outside the range throw, and a page
 * size of zero is refused.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** Splits the app list into rows of a grid's span count. */
public class PartitionedListTest {
    private static final List<Integer> TEN = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9);

    @Test
    public void aPartialLastPageCountsAndHoldsTheRest() {
        PartitionedList pages = new PartitionedList(TEN, 4);
        // 10 items in pages of 4 give ceil(10 / 4) = 3 pages: 0-3, 4-7 and 8-9.
        assertEquals(3, pages.size());
        assertEquals(Arrays.asList(4, 5, 6, 7), pages.get(1));
        assertEquals(Arrays.asList(8, 9), pages.get(2));
        // 10 divides evenly by 5, so no partial page is added.
        assertEquals(2, new PartitionedList(TEN, 5).size());
    }

    @Test
    public void indexesOutsideThePagesAreRejected() {
        PartitionedList pages = new PartitionedList(TEN, 4);
        assertThrows(IndexOutOfBoundsException.class, () -> pages.get(3));
        assertThrows(IndexOutOfBoundsException.class, () -> pages.get(-1));
    }

    @Test
    public void emptySourceHasNoPagesAndPageSizeMustBePositive() {
        PartitionedList pages = new PartitionedList(Collections.emptyList(), 3);
        assertTrue(pages.isEmpty());
        assertEquals(0, pages.size());
        assertThrows(IllegalArgumentException.class, () -> new PartitionedList(TEN, 0));
    }
}
