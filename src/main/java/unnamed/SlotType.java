/*
 * Lists the ad slot kinds as protobuf enum constants, each carrying its wire number; forNumber
 * maps a number back to its constant, and getNumber gives it.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum SlotType implements Internal.EnumLite {
    SLOT_TYPE_UNSPECIFIED(0),
    SLOT_TYPE_PLAYER_BYTES_SEQUENCE_ITEM(1),
    SLOT_TYPE_PLAYER_BYTES(2),
    SLOT_TYPE_AD_BREAK_REQUEST(3),
    SLOT_TYPE_IN_PLAYER(4),
    SLOT_TYPE_BELOW_PLAYER_IMMERSIVE(5),
    SLOT_TYPE_PLAYBACK_TRACKING(6),
    SLOT_TYPE_BELOW_PLAYER(7),
    SLOT_TYPE_FULLSCREEN_ENGAGEMENT(8),
    SLOT_TYPE_FORECASTING(9),
    SLOT_TYPE_MINI_APP_IN_PLAYER(10),
    SLOT_TYPE_IN_PLAYER_ORGANIC_OVERLAY(11),
    SLOT_TYPE_SEQUENCE_ITEM_AD_SELECTION(12),
    SLOT_TYPE_LOCKSCREEN(13),
    SLOT_TYPE_FIXED_FOOTER(14);

    public final int number;

    SlotType(int number) {
        this.number = number;
    }

    /**
     * Scans the constants in declaration order; an unknown number, such as 15 or -1, gives null
     * rather than throwing, so callers must check.
     */
    public static SlotType forNumber(int number) {
        for (SlotType constant : values()) {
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
