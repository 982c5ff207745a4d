/*
 * Decides whether a session disconnect reason counts as user-initiated.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

public final class DisconnectReasons {

    /**
     * The two reasons accepted on both paths of isExpectedDisconnect.
     */
    private static final ImmutableSet USER_DISCONNECT_REASONS = ImmutableSet.of(
            DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DISCONNECTED_BY_USER,
            DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DISCONNECTED_BY_USER_SCREEN_INITIATED);

    /**
     * With isCast true, PLAY_ON_PHONE is also accepted; for example, PLAY_ON_PHONE gives false
     * when isCast is false and true when isCast is true.
     */
    public static boolean isExpectedDisconnect(DisconnectReason disconnectReason, boolean isCast) {
        if (!isCast) {
            return USER_DISCONNECT_REASONS.contains(disconnectReason);
        } else {
            return disconnectReason
                    == DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DISCONNECTED_BY_USER_PLAY_ON_PHONE
                    || USER_DISCONNECT_REASONS.contains(disconnectReason);
        }
    }

    // NOTE: This only checks if the reason is exactly
    // MDX_SESSION_DISCONNECT_REASON_DISCONNECTED_BY_USER, and not on other user disconnect reasons.
    public static boolean isDisconnectedByUser(DisconnectReason disconnectReason) {
        return disconnectReason == DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DISCONNECTED_BY_USER;
    }
}
