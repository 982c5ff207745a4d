/*
 * Maps each streaming watch response kind to its protobuf enum number, and a number back to its
 * kind.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum StreamingWatchResponseType implements Internal.EnumLite {
    STREAMING_WATCH_RESPONSE_TYPE_UNKNOWN(0),
    STREAMING_WATCH_RESPONSE_TYPE_AD_WATCH_NEXT_RESPONSE(1),
    STREAMING_WATCH_RESPONSE_TYPE_REEL_WATCH_PAGE_RESPONSE(2),
    STREAMING_WATCH_RESPONSE_TYPE_PLAYER_RESPONSE(3);

    public final int number;

    StreamingWatchResponseType(int number) {
        this.number = number;
    }

    /**
     * Scans the constants in order for a matching number; an unlisted number such as 7 gives null,
     * not an exception, so callers must check.
     */
    public static StreamingWatchResponseType forNumber(int number) {
        for (StreamingWatchResponseType constant : values()) {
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
