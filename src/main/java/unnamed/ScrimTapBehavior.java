/*
 * Gives each outside-scrim tap behavior of an engagement panel its protobuf enum number, 0 through
 * 3, read through getNumber and looked up by forNumber.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum ScrimTapBehavior implements Internal.EnumLite {
    ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_UNSPECIFIED(0),
    ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_NOOP(1),
    ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_POP(2),
    ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_POP_STACK(3);

    public final int number;

    ScrimTapBehavior(int number) {
        this.number = number;
    }

    public static ScrimTapBehavior forNumber(int number) {
        for (ScrimTapBehavior constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        // Reached for any number no constant carries, such as 4 or -1, so callers get null rather
        // than an exception.
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
