/*
 * Checks ordering, next, isMax and equality of SequenceIndex, built from a major int and an
 * optional minor. Sorting goes by major, then by minor, and no minor comes before any minor. MIN
 * and MAX end up at the two ends of the sorted list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class SequenceIndexTest {

    @Test
    public void sortsByMajorThenMinorWithMissingMinorFirst() {
        SequenceIndex three = new SequenceIndex(3, null);
        SequenceIndex threeOne = new SequenceIndex(3, 1);
        SequenceIndex threeTwo = new SequenceIndex(3, 2);
        SequenceIndex four = new SequenceIndex(4, null);
        List<SequenceIndex> list = new ArrayList<>(
                Arrays.asList(four, SequenceIndex.MAX, threeTwo, three, SequenceIndex.MIN, threeOne));
        // The raw List cast lets Collections.sort accept the list.
        Collections.sort((List) list);
        assertEquals(Arrays.asList(SequenceIndex.MIN, three, threeOne, threeTwo, four, SequenceIndex.MAX), list);
        // Indexes with equal major and minor compare as 0.
        assertEquals(0, threeOne.compareTo(new SequenceIndex(3, 1)));
    }

    @Test
    public void nextDropsMinorAndIsMaxLooksAtMajorOnly() {
        // next adds one to the major and drops the minor: (3, 1) becomes (4, none).
        assertEquals(new SequenceIndex(4, null), new SequenceIndex(3, 1).next());
        // A major of Integer.MAX_VALUE is max whatever the minor is.
        assertTrue(new SequenceIndex(Integer.MAX_VALUE, 7).isMax());
        assertFalse(new SequenceIndex(3, null).isMax());
    }

    @Test
    public void equalityNeedsSameMinor() {
        assertEquals(new SequenceIndex(2, 5), new SequenceIndex(2, 5));
        assertEquals(new SequenceIndex(2, 5).hashCode(), new SequenceIndex(2, 5).hashCode());
        // A missing minor differs from a present one.
        assertFalse(new SequenceIndex(2, 5).equals(new SequenceIndex(2, null)));
    }
}
