/*
 * Session-end reasons as a protobuf lite enum that maps both ways: getNumber gives a constant's
 * number, fromNumber turns a number back into its constant through a switch, and toString prints
 * the number instead of the name. The twenty constants use 0 to 19 with no gaps, so each number in
 * that range maps to exactly one constant and back.
 */
package unnamed;

import com.google.protobuf.Internal;

/**
 * Why an MDX session ended. The cloud channel names a reason by the part after the common
 * prefix, so the constant names must stay as they are. The numbers are placeholders: the
 * numbers saved for a session are read back through fromNumber.
 */
public enum DisconnectReason implements Internal.EnumLite {
    // Numbers not shown by the code are placeholders.
    MDX_SESSION_DISCONNECT_REASON_UNKNOWN(0),
    MDX_SESSION_DISCONNECT_REASON_DISCONNECTED_BY_USER(1),
    MDX_SESSION_DISCONNECT_REASON_DISCONNECTED_BY_USER_PLAY_ON_PHONE(2),
    MDX_SESSION_DISCONNECT_REASON_DISCONNECTED_BY_USER_SCREEN_INITIATED(3),
    MDX_SESSION_DISCONNECT_REASON_NOT_ONLINE(4),
    MDX_SESSION_DISCONNECT_REASON_NETWORK_CHANGED(5),
    MDX_SESSION_DISCONNECT_REASON_SCREEN_APP_STOPPED(6),
    MDX_SESSION_DISCONNECT_REASON_NO_ACTIVE_PLAYBACK(7),
    MDX_SESSION_DISCONNECT_REASON_SHORTS_ACTIVE_PLAYBACK(8),
    MDX_SESSION_DISCONNECT_REASON_COMPROMISED_RECEIVER(9),
    MDX_SESSION_DISCONNECT_REASON_APP_TERMINATED(10),
    MDX_SESSION_DISCONNECT_REASON_CLOUD_NO_LOUNGE_TOKEN(11),
    MDX_SESSION_DISCONNECT_REASON_CLOUD_CHANNEL_NETWORK_ERROR(12),
    MDX_SESSION_DISCONNECT_REASON_LOUNGE_TOKEN_UNAUTHORIZED(13),
    MDX_SESSION_DISCONNECT_REASON_CAST_SESSION_START_FAILED_ERROR(14),
    MDX_SESSION_DISCONNECT_REASON_DIAL_SERVER_ERROR(15),
    MDX_SESSION_DISCONNECT_REASON_DIAL_CLIENT_ERROR(16),
    MDX_SESSION_DISCONNECT_REASON_DIAL_CLOUD_SCREEN_FOR_PAIRING_CODE_NOT_FOUND(17),
    MDX_SESSION_DISCONNECT_REASON_DIAL_LAUNCH_NETWORK_ERROR(18),
    MDX_SESSION_DISCONNECT_REASON_DIAL_WAKE_ON_LAN_FAILED(19);

    /**
     * Public and final, so callers can read the number directly; it always equals getNumber().
     */
    public final int number;

    DisconnectReason(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * The result is the decimal number, not the constant name, so code that needs the name, such
     * as the part after the common prefix, must use name(). For example,
     * NETWORK_CHANGED.toString() gives "5".
     */
    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }

    /**
     * Returns null for a number without a constant.
     */
    public static DisconnectReason fromNumber(int number) {
        // Each case must match its constant's constructor argument. A constant added without a
        // matching case gets null here, so its saved number no longer reads back.
        switch (number) {
            case 0:
                return MDX_SESSION_DISCONNECT_REASON_UNKNOWN;
            case 1:
                return MDX_SESSION_DISCONNECT_REASON_DISCONNECTED_BY_USER;
            case 2:
                return MDX_SESSION_DISCONNECT_REASON_DISCONNECTED_BY_USER_PLAY_ON_PHONE;
            case 3:
                return MDX_SESSION_DISCONNECT_REASON_DISCONNECTED_BY_USER_SCREEN_INITIATED;
            case 4:
                return MDX_SESSION_DISCONNECT_REASON_NOT_ONLINE;
            case 5:
                return MDX_SESSION_DISCONNECT_REASON_NETWORK_CHANGED;
            case 6:
                return MDX_SESSION_DISCONNECT_REASON_SCREEN_APP_STOPPED;
            case 7:
                return MDX_SESSION_DISCONNECT_REASON_NO_ACTIVE_PLAYBACK;
            case 8:
                return MDX_SESSION_DISCONNECT_REASON_SHORTS_ACTIVE_PLAYBACK;
            case 9:
                return MDX_SESSION_DISCONNECT_REASON_COMPROMISED_RECEIVER;
            case 10:
                return MDX_SESSION_DISCONNECT_REASON_APP_TERMINATED;
            case 11:
                return MDX_SESSION_DISCONNECT_REASON_CLOUD_NO_LOUNGE_TOKEN;
            case 12:
                return MDX_SESSION_DISCONNECT_REASON_CLOUD_CHANNEL_NETWORK_ERROR;
            case 13:
                return MDX_SESSION_DISCONNECT_REASON_LOUNGE_TOKEN_UNAUTHORIZED;
            case 14:
                return MDX_SESSION_DISCONNECT_REASON_CAST_SESSION_START_FAILED_ERROR;
            case 15:
                return MDX_SESSION_DISCONNECT_REASON_DIAL_SERVER_ERROR;
            case 16:
                return MDX_SESSION_DISCONNECT_REASON_DIAL_CLIENT_ERROR;
            case 17:
                return MDX_SESSION_DISCONNECT_REASON_DIAL_CLOUD_SCREEN_FOR_PAIRING_CODE_NOT_FOUND;
            case 18:
                return MDX_SESSION_DISCONNECT_REASON_DIAL_LAUNCH_NETWORK_ERROR;
            case 19:
                return MDX_SESSION_DISCONNECT_REASON_DIAL_WAKE_ON_LAN_FAILED;
            // Negative numbers and any number above 19, such as 20, end up here.
            default:
                return null;
        }
    }
}
