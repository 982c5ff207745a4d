/*
 * Checks how OfflineVideoList names its lists and how the constructor derives a list for another
 * index.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The auto-offline controller's video lists, named by their one-based index. */
public class OfflineVideoListTest {
    @Test
    public void listNamesCountFromZero() {
        // The name suffix is the given index minus one: 1 gives 0 and 3 gives 2.
        assertEquals("auto_offline_video_list_0", OfflineVideoList.buildListName(1));
        assertEquals("auto_offline_video_list_2", OfflineVideoList.buildListName(3));
    }

    @Test
    public void nextPageKeepsUserAndPageSize() {
        // Built from a list for index 0 with a new index of 1, the result keeps userId and
        // pageSize.
        OfflineVideoList next = new OfflineVideoList(new OfflineVideoList("user", 0, 20), 1);
        assertEquals("user", next.userId);
        assertEquals(1, next.listIndex);
        assertEquals(20, next.pageSize);
    }
}
