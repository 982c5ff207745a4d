/*
 * Tests CloseableResource, which pairs a name with a Kotlin release lambda. close runs the release
 * only the first time it is called. checkNotClosed passes while the resource is open but throws
 * RiveResourceClosedException, naming the resource, once it is closed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.rive.v1.RiveResourceClosedException;
import kotlin.Unit;
import org.junit.Test;

/** Native-backed resources: the release runs on the first close only, and use after close is refused. */
public class CloseableResourceTest {

    @Test
    public void releaseRunsOnFirstCloseOnly() {
        int[] released = {0};
        CloseableResource resource = new CloseableResource("File", () -> {
            released[0]++;
            // Called from Java, the Kotlin lambda has to return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        // An open resource passes the check without throwing.
        resource.checkNotClosed();
        assertFalse(resource.isClosed());

        resource.close();
        resource.close();

        assertTrue(resource.isClosed());
        assertEquals(1, released[0]);
    }

    @Test
    public void useAfterCloseThrowsNamingTheResource() {
        CloseableResource resource = new CloseableResource("Artboard", () -> Unit.INSTANCE);
        resource.close();
        try {
            resource.checkNotClosed();
            // Reached only if the check returned instead of throwing.
            throw new AssertionError("expected RiveResourceClosedException");
        } catch (RiveResourceClosedException e) {
            assertEquals("Artboard is closed", e.getMessage());
        }
    }
}
