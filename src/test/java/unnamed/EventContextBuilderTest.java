/*
 * Drives EventContextBuilder from an empty start and from a copy of a built context. It checks the
 * missing-field message, the defaults a built context takes, and that a copy rebuilds an equal
 * context until it is changed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Optional;
import org.junit.Test;

/** Building the context logged with each event: required fields, and a context copied and changed. */
public class EventContextBuilderTest {
    @Test
    public void aNewBuilderNamesTheFieldsStillMissing() {
        EventContextBuilder builder = EventContext.newBuilder();

        IllegalStateException e = assertThrows(IllegalStateException.class, builder::build);
        // Three fields are required and named in this order; the remaining fields take defaults.
        assertEquals("Missing required properties: timestamp lastActivityMs identityId", e.getMessage());

        builder.setTimestamp(5000L);
        // -1 counts as set: after the two setters, only identityId is still missing.
        builder.setLastActivityMs(-1L);
        e = assertThrows(IllegalStateException.class, builder::build);
        assertEquals("Missing required properties: identityId", e.getMessage());
    }

    @Test
    public void aBuiltContextHoldsTheValuesSetAndTheDefaults() {
        EventContextBuilder builder = EventContext.newBuilder();
        builder.setTimestamp(5000L);
        builder.setLastActivityMs(1800L);
        // identityId is assigned to the builder field directly, not through a setter.
        builder.identityId = "id";
        builder.setIsIncognito(true);
        EventContext context = builder.build();

        assertEquals(5000L, context.timestamp);
        assertEquals(1800L, context.lastActivityMs);
        assertTrue(context.isIncognito);
        // Fields never set read as their defaults: not page system, an unknown automated source
        // and an empty visitor id.
        assertFalse(context.isPageSystem);
        assertEquals(LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN, context.automatedLogEventSource);
        assertEquals(Optional.empty(), context.visitorId);
    }

    @Test
    public void aCopiedContextBuildsAsIsAndTakesChanges() {
        EventContextBuilder builder = EventContext.newBuilder();
        builder.setTimestamp(5000L);
        builder.setLastActivityMs(-1L);
        builder.identityId = "id";
        // visitorId is an Optional field, set directly here so the copy test can check that it
        // carries over.
        builder.visitorId = Optional.of("visitor");
        EventContext context = builder.build();

        EventContextBuilder copy = new EventContextBuilder(context);
        // A builder seeded from a context builds a context equal to it, with no fields reported
        // missing.
        assertEquals(context, copy.build());

        copy.setIsPageSystem(true);
        EventContext changed = copy.build();
        // Changing one flag on the copy keeps the rest, including the visitor id and the
        // timestamp.
        assertTrue(changed.isPageSystem);
        assertEquals(Optional.of("visitor"), changed.visitorId);
        assertEquals(5000L, changed.timestamp);
    }
}
