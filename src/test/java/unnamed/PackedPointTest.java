package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A point clamped into its bounds, with half the clamping distance kept as the offset. */
public class PackedPointTest {

    @Test
    public void aNegativeYLeavesXAsGiven() {
        PackedPoint point = new PackedPoint(5, -3);

        assertEquals(5, point.x);
        assertEquals(1L, point.offset);
    }
}
