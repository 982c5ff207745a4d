/*
 * Tests CloseableRegistry, which is filled here through its closeables list directly. close runs
 * the items in registration order and keeps going past failures. It then throws the first failure
 * with later ones attached as suppressed, and leaves the registry empty, so a second close does
 * nothing. unregister removes an item before it is ever closed.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Closing a registry closes every registered item once, even when some fail. */
public class CloseableRegistryTest {
    @Test
    public void closesEveryItemAndThrowsTheFirstFailureWithTheRestSuppressed() {
        CloseableRegistry registry = new CloseableRegistry();
        List<String> closed = new ArrayList<>();
        IOException first = new IOException("first");
        IOException second = new IOException("second");
        // Items a and c throw; b sits between them and must still run.
        registry.closeables.add((Closeable) () -> { closed.add("a"); throw first; });
        registry.closeables.add((Closeable) () -> closed.add("b"));
        registry.closeables.add((Closeable) () -> { closed.add("c"); throw second; });

        try {
            registry.close();
            fail();
        } catch (Exception e) {
            assertSame(first, e);
            // The second failure rides on the first as a suppressed exception instead of being
            // thrown itself.
            assertArrayEquals(new Throwable[] {second}, e.getSuppressed());
        }
        assertEquals(List.of("a", "b", "c"), closed);
        assertTrue(registry.isEmpty());

        // The registry emptied itself on the first close, so nothing is closed twice.
        registry.close();
        assertEquals(3, closed.size());
    }

    @Test
    public void anUnregisteredItemIsNotClosed() {
        CloseableRegistry registry = new CloseableRegistry();
        List<String> closed = new ArrayList<>();
        Closeable kept = () -> closed.add("kept");
        Closeable dropped = () -> closed.add("dropped");
        registry.closeables.add(kept);
        registry.closeables.add(dropped);

        registry.unregister(dropped);
        registry.close();
        assertEquals(List.of("kept"), closed);
    }
}
