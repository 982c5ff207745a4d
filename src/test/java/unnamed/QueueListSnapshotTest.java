/*
 * Two snapshots are equal, with equal hashes, when their lists and positions are equal. Changing
 * the position or the order of the list breaks equality, and a null list is refused in the
 * constructor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.google.common.collect.ImmutableList;
import org.junit.Test;

/** A snapshot of the playback queue and the position playing in it. */
public class QueueListSnapshotTest {
    @Test
    public void snapshotsMatchOnQueueContentsAndPosition() {
        QueueListSnapshot a = new QueueListSnapshot(ImmutableList.of("v1", "v2"), 1);
        QueueListSnapshot b = new QueueListSnapshot(ImmutableList.of("v1", "v2"), 1);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new QueueListSnapshot(ImmutableList.of("v1", "v2"), 0));
        // The same items in another order differ, so list comparison is ordered.
        assertNotEquals(a, new QueueListSnapshot(ImmutableList.of("v2", "v1"), 1));
    }

    @Test
    public void nullQueueIsRejected() {
        assertThrows(NullPointerException.class, () -> new QueueListSnapshot(null, 0));
    }
}
