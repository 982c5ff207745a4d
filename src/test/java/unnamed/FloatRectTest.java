/*
 * Two FloatRects differ only in the sign of a zero edge; equals and hashCode must agree on them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A rect of four edges; equal rects must hash alike. */
@RunWith(RobolectricTestRunner.class)
public class FloatRectTest {

    @Test
    public void rectsWithZeroAndNegativeZeroEdgesHashAlike() {
        FloatRect rect = new FloatRect(0f, 0f, 10f, 20f);
        FloatRect other = new FloatRect(-0f, 0f, 10f, 20f);

        // Float.hashCode tells -0f from 0f, so hashing the raw edge values would split these
        // rects.
        assertEquals(rect, other);
        assertEquals(rect.hashCode(), other.hashCode());
    }
}
