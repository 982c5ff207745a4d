/*
 * Checks that NetworkQuality reports a reason only when the value is non-zero and that it compares
 * by reason value, so reason 0 equals NONE.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Reason 0 (NONE) means no quality problem; any other reason marks the network as degraded. */
public class NetworkQualityTest {

    @Test
    public void onlyANonZeroReasonCounts() {
        assertFalse(NetworkQuality.NONE.hasReason());
        assertEquals(NetworkQuality.NONE, new NetworkQuality(0));
        // Reasons 1 through 3 each give a value that is not NONE and still equals a fresh instance
        // built with the same reason.
        for (int reason = 1; reason <= 3; reason++) {
            NetworkQuality quality = new NetworkQuality(reason);
            assertTrue(quality.hasReason());
            assertNotEquals(NetworkQuality.NONE, quality);
            assertEquals(quality, new NetworkQuality(reason));
        }
        assertNotEquals(new NetworkQuality(1), new NetworkQuality(2));
    }
}
