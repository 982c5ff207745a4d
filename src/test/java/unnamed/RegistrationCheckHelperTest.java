/*
 * Drives RegistrationCheckHelper's two checks with stubbed inputs. selectDeliveryMode picks a
 * NotificationTransport from an optional config value and a flag supplier. checkAccountMatch wraps
 * a Boolean in an AuthSuccess. The flag decides first, and the optional is consulted only when the
 * flag is true.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.common.base.Optional;
import org.junit.Test;

/** Which notification transport a registration uses, and whether a stored registration matches the account. */
public class RegistrationCheckHelperTest {
    @Test
    public void flagOnWithoutFetchFallbackUsesFcmAndFetch() {
        // With the flag on, an absent value and an explicit FALSE give the same FCM_AND_FETCH, so
        // absent counts as false.
        assertEquals(NotificationTransport.FCM_AND_FETCH,
                RegistrationCheckHelper.selectDeliveryMode(Optional.absent(), () -> Boolean.TRUE));
        assertEquals(NotificationTransport.FCM_AND_FETCH,
                RegistrationCheckHelper.selectDeliveryMode(Optional.of(Boolean.FALSE), () -> Boolean.TRUE));
    }

    @Test
    public void flagOnWithFetchFallbackUsesFcm() {
        // Only an explicit TRUE in the config switches the flag-on case to plain FCM.
        assertEquals(NotificationTransport.FCM,
                RegistrationCheckHelper.selectDeliveryMode(Optional.of(Boolean.TRUE), () -> Boolean.TRUE));
    }

    @Test
    public void flagOffUsesFcmWithoutReadingConfig() {
        // A config value that is no Boolean would fail the moment it is read.
        assertEquals(NotificationTransport.FCM,
                RegistrationCheckHelper.selectDeliveryMode(Optional.of("unread"), () -> Boolean.FALSE));
    }

    @Test
    public void storedAccountIsComparedWithTheCurrentOne() {
        // StoredRegistration is stubbed as a single-method type that returns the stored account.
        StoredRegistration stored = () -> "account-1";

        // A non-forced check returns an AuthSuccess whose value is whether the stored account
        // equals the current one.
        assertEquals(Boolean.TRUE, ((AuthSuccess) RegistrationCheckHelper.INSTANCE.checkAccountMatch(stored, "account-1", false)).value);
        assertEquals(Boolean.FALSE, ((AuthSuccess) RegistrationCheckHelper.INSTANCE.checkAccountMatch(stored, "account-2", false)).value);
    }

    @Test
    public void forcedUpdateMatchesWithoutReadingTheStoredRegistration() {
        // With the force flag true, the stored registration is null and the result is still TRUE,
        // so it is not dereferenced on this path.
        assertEquals(Boolean.TRUE, ((AuthSuccess) RegistrationCheckHelper.INSTANCE.checkAccountMatch(null, "account-1", true)).value);
    }
}
