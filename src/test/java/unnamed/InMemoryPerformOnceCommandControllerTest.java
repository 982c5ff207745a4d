/*
 * Checks that new InMemoryPerformOnceCommandController instances share one store with
 * PerformOnceCommands.controller, so an insert or clear through a fresh instance shows through the
 * shared one. The store outlives each test, so the @After method empties it.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.elements.interfaces.PerformOnceCommandController;
import org.junit.After;
import org.junit.Test;

/** The store of perform-once commands: a name once inserted is seen by every controller until cleared. */
public class InMemoryPerformOnceCommandControllerTest {
    @After
    public void forget() {
        // Without this, names inserted by one test would still be present in the next.
        PerformOnceCommands.controller.clear();
    }

    @Test
    public void anInsertedCommandIsSeenByTheProcessWideControllerAndANewOne() {
        PerformOnceCommandController controller = PerformOnceCommands.controller;
        assertFalse(controller.contains("welcome"));

        new InMemoryPerformOnceCommandController().insert("welcome");

        assertTrue(controller.contains("welcome"));
        // Lookup is case-sensitive.
        assertFalse(controller.contains("Welcome"));
    }

    @Test
    public void clearForgetsEveryCommand() {
        PerformOnceCommandController controller = PerformOnceCommands.controller;
        controller.insert("a");
        controller.insert("b");

        new InMemoryPerformOnceCommandController().clear();

        assertFalse(controller.contains("a"));
        assertFalse(controller.contains("b"));
    }
}
