/*
 * Protobuf lite enum of the delayed event tiers, numbered 0 to 4: unspecified, default,
 * dispatch-to-empty, fast and immediate.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum DelayedEventTier implements Internal.EnumLite {
    DELAYED_EVENT_TIER_UNSPECIFIED(0),
    DELAYED_EVENT_TIER_DEFAULT(1),
    DELAYED_EVENT_TIER_DISPATCH_TO_EMPTY(2),
    DELAYED_EVENT_TIER_FAST(3),
    DELAYED_EVENT_TIER_IMMEDIATE(4);

    public final int number;

    DelayedEventTier(int number) {
        this.number = number;
    }

    public static DelayedEventTier forNumber(int number) {
        for (DelayedEventTier constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        // A number outside 0 to 4, such as 5 or -1, matches no constant in the scan and returns
        // null.
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
