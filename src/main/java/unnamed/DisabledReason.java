/*
 * Offline playback disabled reasons as a protobuf lite enum. Each constant stores its wire number,
 * and forNumber maps a number back by scanning values().
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum DisabledReason implements Internal.EnumLite {
    OFFLINE_PLAYBACK_DISABLED_REASON_UNSPECIFIED(0),
    OFFLINE_PLAYBACK_DISABLED_REASON_CLIENT_UNPLAYABLE_PLAYER_RESPONSE(1),
    OFFLINE_PLAYBACK_DISABLED_REASON_CLIENT_OFFLINE_CONTENT_EXPIRED(2);

    public final int number;

    DisabledReason(int number) {
        this.number = number;
    }

    /**
     * Linear scan over all constants. Any number without a constant, such as 3 or -1, returns
     * null.
     */
    public static DisabledReason forNumber(int number) {
        for (DisabledReason constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
