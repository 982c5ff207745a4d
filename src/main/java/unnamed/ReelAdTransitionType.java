/*
 * Maps the wire numbers 0 through 5 to reel ad transition constants and back, as a protobuf lite
 * enum.
 */
package unnamed;
import com.google.protobuf.Internal.EnumLite;

public enum ReelAdTransitionType implements EnumLite {
    REEL_AD_TRANSITION_TYPE_UNSPECIFIED(0), REEL_AD_TRANSITION_TYPE_USER(1), REEL_AD_TRANSITION_TYPE_AUTO(2), REEL_AD_TRANSITION_TYPE_USER_REMOVED(3), REEL_AD_TRANSITION_TYPE_ABANDONED(4), REEL_AD_TRANSITION_TYPE_USER_INPUT_SUBMITTED(5);

    private final int value;

    ReelAdTransitionType(int i) {
        this.value = i;
    }

    public static ReelAdTransitionType fromNumber(int i) {
        // Nested ternaries test each number in turn; any value outside 0 to 5, such as 6 or -1,
        // yields null rather than throwing.
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? null : REEL_AD_TRANSITION_TYPE_USER_INPUT_SUBMITTED : REEL_AD_TRANSITION_TYPE_ABANDONED : REEL_AD_TRANSITION_TYPE_USER_REMOVED : REEL_AD_TRANSITION_TYPE_AUTO : REEL_AD_TRANSITION_TYPE_USER : REEL_AD_TRANSITION_TYPE_UNSPECIFIED;
    }

    public static ReelAdTransitionType forNumber(int i) {
        return fromNumber(i);
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        // Prints the wire number, so REEL_AD_TRANSITION_TYPE_AUTO renders as "2", not its name.
        return Integer.toString(this.value);
    }
}
