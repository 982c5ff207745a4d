/*
 * Builds an EventContext with only the three required fields, then checks the defaults of the rest
 * and the error raised when required fields are left unset.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.Optional;
import org.junit.Test;

/** The context logged events carry, as the logger builds it from EventContext.newBuilder(). */
public class EventContextTest {
    @Test
    public void aNewContextIsNotPageSystemNotIncognitoAndOfUnknownSource() {
        EventContextBuilder builder = EventContext.newBuilder();
        builder.setTimestamp(1000L);
        builder.setLastActivityMs(900L);
        builder.identityId = "id";

        EventContext context = builder.build();

        assertEquals(1000L, context.timestamp);
        assertEquals(900L, context.lastActivityMs);
        assertFalse(context.isPageSystem);
        assertFalse(context.isIncognito);
        assertEquals(LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN, context.automatedLogEventSource);
        assertEquals(Optional.empty(), context.visitorId);
        // Both optional fields, visitorId and delayedEventTier, default to Optional.empty().
        assertEquals(Optional.empty(), context.delayedEventTier);
    }

    @Test
    public void theTimesAndIdentityMustBeSet() {
        EventContextBuilder builder = EventContext.newBuilder();
        // Only lastActivityMs is set, so build() must name the other two required fields.
        builder.setLastActivityMs(900L);

        IllegalStateException missing = assertThrows(IllegalStateException.class, builder::build);

        // The names follow field order, timestamp before identityId, and leave out the one already
        // set.
        assertEquals("Missing required properties: timestamp identityId", missing.getMessage());
    }
}
