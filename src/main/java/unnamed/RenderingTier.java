/*
 * Converts between tier constants and the numbers protobuf-lite stores for them, via getNumber and
 * a linear forNumber search.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum RenderingTier implements Internal.EnumLite {
    RENDERING_EVENT_TIER_UNSPECIFIED(0),
    RENDERING_EVENT_TIER_PERMANENT(1),
    RENDERING_EVENT_TIER_DEBUG(2);

    public final int number;

    RenderingTier(int number) {
        this.number = number;
    }

    public static RenderingTier forNumber(int number) {
        // Each lookup scans a new values() array in declaration order; forNumber(1) stops at the
        // second constant, PERMANENT.
        for (RenderingTier constant : values()) {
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
