package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** Stored hash blocks of offline media: equal by content, including the digest bytes. */
public class OfflineHashTest {
    private static OfflineHash hash(String storageId, byte[] digest, boolean matches) {
        return new OfflineHash("video", 140, storageId, 2, 7, digest, new byte[] {9}, matches);
    }

    @Test
    public void equalByContentOfEveryField() {
        OfflineHash stored = hash(null, new byte[] {1, 2}, true);
        OfflineHash read = hash(null, new byte[] {1, 2}, true);
        assertEquals(stored, read);
        assertEquals(stored.hashCode(), read.hashCode());

        assertNotEquals(stored, hash("sd", new byte[] {1, 2}, true));
        assertNotEquals(hash("sd", new byte[] {1, 2}, true), stored);
        assertNotEquals(stored, hash(null, new byte[] {1, 3}, true));
        assertNotEquals(stored, hash(null, new byte[] {1, 2}, false));
        assertNotEquals(stored, new OfflineHash("video", 140, null, 2, 8, new byte[] {1, 2}, new byte[] {9}, true));
    }
}
