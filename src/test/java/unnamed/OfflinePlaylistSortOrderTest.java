package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** Decoding the offline playlist sort order from its wire number. */
public class OfflinePlaylistSortOrderTest {
    @Test
    public void everyOrderDecodesFromItsOwnNumber() {
        for (OfflinePlaylistSortOrder order : OfflinePlaylistSortOrder.values()) {
            assertSame(order, OfflinePlaylistSortOrder.forNumber(order.getNumber()));
        }
        assertEquals("5", OfflinePlaylistSortOrder.OFFLINE_PLAYLIST_SORT_ORDER_RECENTLY_ADDED.toString());
    }

    @Test
    public void numbersOutsideTheRangeDecodeAsNull() {
        assertNull(OfflinePlaylistSortOrder.forNumber(-1));
        assertNull(OfflinePlaylistSortOrder.forNumber(6));
    }
}
