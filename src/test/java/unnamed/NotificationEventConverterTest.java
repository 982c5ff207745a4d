package unnamed;

import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The notification event that triggers a push registration, mapped to the registration reason sent. */
public class NotificationEventConverterTest {
    @Test
    public void eachEventGivesTheReasonOfTheSameName() {
        NotificationEventConverter converter = new NotificationEventConverter();

        for (NotificationEvent event : NotificationEvent.values()) {
            assertSame(event.name(), RegistrationReason.valueOf(event.name()), converter.apply(event));
        }
    }
}
