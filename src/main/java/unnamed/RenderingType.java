/*
 * Pairs each rendering event type with the number protobuf-lite encodes it as; getNumber reads the
 * number and forNumber searches the constants for it.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum RenderingType implements Internal.EnumLite {
    RENDERING_EVENT_TYPE_UNSPECIFIED(0),
    RENDERING_EVENT_TYPE_REEL_OPPORTUNITY_ADS_RECEIVED(1),
    RENDERING_EVENT_TYPE_REEL_AD_START_TSLA(2),
    RENDERING_EVENT_TYPE_THROTTLED(3);

    public final int number;

    RenderingType(int number) {
        this.number = number;
    }

    public static RenderingType forNumber(int number) {
        for (RenderingType constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        // Unknown numbers, such as 4 or -1, return null, which callers must handle.
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
