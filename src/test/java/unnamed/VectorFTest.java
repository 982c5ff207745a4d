package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.PointF;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Drag vectors: the offset between two points, their sum, and value equality. */
@RunWith(RobolectricTestRunner.class)
public class VectorFTest {

    @Test
    public void betweenRunsFromTheFirstPointToTheSecond() {
        assertEquals(new VectorF(3f, 4f), VectorF.between(new PointF(1f, 2f), new PointF(4f, 6f)));
        assertEquals(new VectorF(-3f, -4f), VectorF.between(new PointF(4f, 6f), new PointF(1f, 2f)));
    }

    @Test
    public void plusAddsEachAxis() {
        assertEquals(new VectorF(4f, -1f), new VectorF(1f, 2f).plus(new VectorF(3f, -3f)));
    }

    @Test
    public void equalVectorsHashAlikeAndSignedZeroDiffers() {
        VectorF nan = new VectorF(Float.NaN, 1f);
        assertEquals(nan, new VectorF(Float.NaN, 1f));
        assertEquals(nan.hashCode(), new VectorF(Float.NaN, 1f).hashCode());
        assertNotEquals(new VectorF(0f, 1f), new VectorF(-0f, 1f));
        assertNotEquals(new VectorF(1f, 2f), new VectorF(2f, 1f));
    }
}
