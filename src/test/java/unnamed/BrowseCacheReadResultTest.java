package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A persistent browse cache read is usable while the entry is available or stale, not once it has expired. */
public class BrowseCacheReadResultTest {

    @Test
    public void usableOnlyWhenAvailableOrStale() {
        assertTrue(new BrowseCacheReadResult("FEmusic_home", ExpiryStatus.AVAILABLE).isUsable());
        assertTrue(new BrowseCacheReadResult("FEmusic_home", ExpiryStatus.STALE).isUsable());
        assertFalse(new BrowseCacheReadResult("FEmusic_home", ExpiryStatus.EXPIRED).isUsable());
        assertFalse(new BrowseCacheReadResult("FEmusic_home", null).isUsable());
    }
}
