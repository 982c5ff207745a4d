/*
 * Checks the defaults that an empty ClientEventContext builder produces. Also checks the two
 * shortcut factories, forPageSystem and forTimestamp, each of which sets one field and leaves the
 * rest at those defaults.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Optional;
import org.junit.Test;

/** The options events are logged with: the defaults (timestamp -1 means now) and the two shortcuts. */
public class ClientEventContextTest {
    @Test
    public void theDefaultOptionsAskForTheCurrentTimeAndNoIdentity() {
        ClientEventContext options = ClientEventContext.newBuilder().build();

        assertEquals(-1L, options.timestamp);
        assertFalse(options.isPageSystem);
        assertEquals(Optional.empty(), options.identity);
        assertEquals(Optional.empty(), options.visitorContext);
    }

    @Test
    public void theShortcutsChangeOnlyTheirOwnField() {
        ClientEventContext pageSystem = ClientEventContext.forPageSystem(true);
        assertTrue(pageSystem.isPageSystem);
        assertEquals(-1L, pageSystem.timestamp);

        ClientEventContext timed = ClientEventContext.forTimestamp(1234L);
        assertEquals(1234L, timed.timestamp);
        assertFalse(timed.isPageSystem);
        // Equality is by value: the shortcut's result equals a context built directly with the
        // timestamp first, two empty optionals, and the page-system flag false last.
        assertEquals(new ClientEventContext(1234L, Optional.empty(), Optional.empty(), false), timed);
    }
}
