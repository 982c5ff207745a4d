/*
 * Reads the default AutoDeletionSettings from the future returned by
 * OfflineCacheConfig.createExpiryFuture and checks its fields.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The auto-deletion policy that the offline playlist refresh starts from. */
public class OfflineCacheConfigTest {
    @Test
    public void onlyUnfinishedItemsAreDeletedAfterThirtyDays() throws Exception {
        AutoDeletionSettings settings = OfflineCacheConfig.createExpiryFuture().get();
        assertFalse(settings.enableFinishedItemAutoDeletion_);
        assertTrue(settings.enableUnfinishedItemAutoDeletion_);
        // 30 * 24 * 3600 = 2,592,000 seconds, thirty days; the finished delay holds the same value
        // even though finished-item deletion is off.
        assertEquals(30L * 24 * 3600, settings.unfinishedAutoDeletionDelaySeconds_);
        assertEquals(30L * 24 * 3600, settings.finishedAutoDeletionDelaySeconds_);
        assertEquals(0x1e, settings.bitField0_);
    }
}
