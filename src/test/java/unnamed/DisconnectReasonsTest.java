/*
 * Checks DisconnectReasons, which sorts session disconnect reasons and sometimes weighs a cast
 * flag. isExpectedDisconnect accepts the two user reasons for either flag value, accepts the
 * play-on-phone reason only when the flag is true, and rejects the other reasons tested.
 * isDisconnectedByUser is narrower: it matches the plain user reason but not its screen-initiated
 * variant.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DisconnectReasonsTest {

    @Test
    public void userReasonsAreExpectedForEverySession() {
        // Runs each assertion for both values of the second argument, which shows that neither
        // user reason depends on it.
        for (boolean cast : new boolean[] {false, true}) {
            assertTrue(DisconnectReasons.isExpectedDisconnect(
                    DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DISCONNECTED_BY_USER, cast));
            assertTrue(DisconnectReasons.isExpectedDisconnect(
                    DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DISCONNECTED_BY_USER_SCREEN_INITIATED, cast));
        }
    }

    @Test
    public void playOnPhoneIsExpectedOnlyForCast() {
        DisconnectReason reason = DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DISCONNECTED_BY_USER_PLAY_ON_PHONE;
        // Same reason, opposite flag values, opposite answers: here the flag alone decides.
        assertTrue(DisconnectReasons.isExpectedDisconnect(reason, true));
        assertFalse(DisconnectReasons.isExpectedDisconnect(reason, false));
    }

    @Test
    public void otherReasonsAreUnexpected() {
        // NETWORK_CHANGED and UNKNOWN stay unexpected, each checked under a different flag value.
        assertFalse(DisconnectReasons.isExpectedDisconnect(
                DisconnectReason.MDX_SESSION_DISCONNECT_REASON_NETWORK_CHANGED, true));
        assertFalse(DisconnectReasons.isExpectedDisconnect(
                DisconnectReason.MDX_SESSION_DISCONNECT_REASON_UNKNOWN, false));
    }

    @Test
    public void disconnectedByUserIsOnlyThePlainUserReason() {
        assertTrue(DisconnectReasons.isDisconnectedByUser(
                DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DISCONNECTED_BY_USER));
        // The screen-initiated reason counts as expected above, yet it does not count as
        // disconnected by user.
        assertFalse(DisconnectReasons.isDisconnectedByUser(
                DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DISCONNECTED_BY_USER_SCREEN_INITIATED));
    }
}
