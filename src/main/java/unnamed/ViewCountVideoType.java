/*
 * Protobuf enum for four video types numbered 0 to 3; forNumber maps a wire number back to its
 * constant.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum ViewCountVideoType implements Internal.EnumLite {
    VIEW_COUNT_VIDEO_TYPE_UNKNOWN(0),
    VIEW_COUNT_VIDEO_TYPE_VOD(1),
    VIEW_COUNT_VIDEO_TYPE_LIVE(2),
    VIEW_COUNT_VIDEO_TYPE_PREMIERE(3);
    
    private final int number;

    ViewCountVideoType(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        // Prints the number, not the constant name, so VIEW_COUNT_VIDEO_TYPE_LIVE prints as "2".
        return Integer.toString(this.number);
    }

    /**
     * Any number outside 0 to 3 gives null, for example forNumber(4), so callers must handle
     * unknown values.
     */
    public static ViewCountVideoType forNumber(int i) {
        if (i == 0) {
            return VIEW_COUNT_VIDEO_TYPE_UNKNOWN;
        }
        if (i == 1) {
            return VIEW_COUNT_VIDEO_TYPE_VOD;
        }
        if (i != 2) {
            if (i != 3) {
                return null;
            }
            return VIEW_COUNT_VIDEO_TYPE_PREMIERE;
        }
        return VIEW_COUNT_VIDEO_TYPE_LIVE;
    }
}
