/*
 * Lists the awareness states with their wire numbers 0 to 4. forNumber maps a number back to its
 * constant and returns null for any other number, so the caller must choose a fallback, as
 * getAwarenessState does. toString prints the number, not the constant name.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum CastIconAwarenessState implements Internal.EnumLite {
    CAST_ICON_AWARENESS_STATE_UNSPECIFIED(0),
    CAST_ICON_AWARENESS_STATE_HAS_ACTIVE_DEVICE(1),
    CAST_ICON_AWARENESS_STATE_HAS_ACTIVE_DEVICE_WITH_PLAYBACK(2),
    CAST_ICON_AWARENESS_STATE_NO_ACTIVE_DEVICE(3),
    CAST_ICON_AWARENESS_STATE_HAS_ONLY_INACTIVE_DEVICE_WITH_PLAYBACK(4);
    
    public final int number;

    private CastIconAwarenessState(int i) {
        this.number = i;
    }

    public static CastIconAwarenessState forNumber(int i) {
        if (i == 0) {
            return CAST_ICON_AWARENESS_STATE_UNSPECIFIED;
        }
        if (i == 1) {
            return CAST_ICON_AWARENESS_STATE_HAS_ACTIVE_DEVICE;
        }
        if (i == 2) {
            return CAST_ICON_AWARENESS_STATE_HAS_ACTIVE_DEVICE_WITH_PLAYBACK;
        }
        if (i == 3) {
            return CAST_ICON_AWARENESS_STATE_NO_ACTIVE_DEVICE;
        }
        // Any number other than 0 to 4, such as a negative value or 5, gives null.
        if (i != 4) {
            return null;
        }
        return CAST_ICON_AWARENESS_STATE_HAS_ONLY_INACTIVE_DEVICE_WITH_PLAYBACK;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        // For example, NO_ACTIVE_DEVICE prints as "3".
        return Integer.toString(this.number);
    }
}
