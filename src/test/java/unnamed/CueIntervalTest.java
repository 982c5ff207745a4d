/*
 * Checks CueInterval. contains treats the range as half-open, except that a zero-length range
 * holds its single point, and toString shows a matching closing bracket; an end before the start
 * is refused, and a missing id is filled in.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A cue's time range: half-open, a zero-length range holds its point, an id is always given. */
@RunWith(RobolectricTestRunner.class)
public class CueIntervalTest {

    @Test
    public void aRangeHoldsItsStartButNotItsEnd() {
        CueInterval cue = new CueInterval(100, 200, 0, "id");

        assertFalse(cue.contains(99));
        assertTrue(cue.contains(100));
        assertTrue(cue.contains(199));
        // 200 is the end, so it lies outside [100, 200).
        assertFalse(cue.contains(200));
        assertEquals("Interval[100, 200)", cue.toString());
    }

    @Test
    public void aZeroLengthRangeHoldsItsOnePoint() {
        CueInterval cue = new CueInterval(50, 50, 0, "id");

        assertTrue(cue.contains(50));
        assertFalse(cue.contains(51));
        // A square closing bracket is used because the single point lies inside the range.
        assertEquals("Interval[50, 50]", cue.toString());
        assertEquals(50, CueInterval.endpointAt(50).position);
    }

    @Test
    public void anEndBeforeTheStartIsRejected() {
        try {
            new CueInterval(10, 9, 0, "id");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void anEmptyIdIsReplacedByAFreshOne() {
        // Empty and null ids both get generated ids that differ from each other, while a given id
        // is kept.
        String first = new CueInterval(0, 1, 0, "").id;
        String second = new CueInterval(0, 1, 0, null).id;

        assertFalse(first.isEmpty());
        assertNotEquals(first, second);
        assertEquals("kept", new CueInterval(0, 1, 0, "kept").id);
    }
}
