package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The transfer curves (0 HLG, 1 gamma 2.2, 2 linear, else PQ) that tone mapping encodes and decodes signals with. */
@RunWith(RobolectricTestRunner.class)
public class TransferCurveTest {
    private static final double EPS = 1e-9;

    @Test
    public void decodeUndoesEncodeOnEveryCurve() {
        for (int type = 0; type <= 3; type++) {
            TransferCurve curve = new TransferCurve(type);
            for (double v = 0.0; v <= 1.0; v += 0.0625) {
                assertEquals("type " + type + " at " + v, v, curve.decode(curve.encode(v)), 1e-6);
            }
        }
    }

    @Test
    public void hlgPiecesMeetAtATwelfth() {
        TransferCurve hlg = new TransferCurve(0);
        assertEquals(0.5, hlg.encode(1.0 / 12.0), EPS);
        assertEquals(1.0 / 12.0, hlg.decode(0.5), EPS);
        assertEquals(1.0, hlg.encode(1.0), 1e-6);
        assertEquals(1.0, hlg.decode(1.0), 1e-6);
    }

    @Test
    public void knownPointsOfGammaAndPq() {
        assertEquals(Math.pow(0.5, 2.2), new TransferCurve(1).decode(0.5), EPS);
        TransferCurve pq = new TransferCurve(3);
        assertEquals(0.0, pq.decode(0.0), EPS);
        assertEquals(1.0, pq.encode(1.0), EPS);
        // 100 nits of 10000 encode near 0.508 on PQ.
        assertEquals(0.508, pq.encode(0.01), 1e-3);
    }

    @Test
    public void signalsOutsideTheUnitRangeAreClamped() {
        for (int type = 0; type <= 3; type++) {
            TransferCurve curve = new TransferCurve(type);
            assertEquals(curve.encode(0.0), curve.encode(-2.0), EPS);
            assertEquals(curve.encode(1.0), curve.encode(5.0), EPS);
            assertEquals(curve.decode(1.0), curve.decode(5.0), EPS);
        }
    }

    @Test
    public void hdrAndReferenceLuminanceFollowTheType() {
        assertTrue(new TransferCurve(0).isHdr());
        assertEquals(1000.0, new TransferCurve(0).getReferenceLuminance(), 0);
        assertFalse(new TransferCurve(1).isHdr());
        assertFalse(new TransferCurve(2).isHdr());
        assertEquals(1.0, new TransferCurve(2).getReferenceLuminance(), 0);
        assertTrue(new TransferCurve(7).isHdr());
        assertEquals(10000.0, new TransferCurve(7).getReferenceLuminance(), 0);
    }
}
