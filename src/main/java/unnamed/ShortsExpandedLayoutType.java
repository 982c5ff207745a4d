/*
 * Maps the wire numbers 0, 1 and 3 to three layout constants and back again; number 2 has no
 * constant.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum ShortsExpandedLayoutType implements Internal.EnumLite {
    SHORTS_EXPANDED_LAYOUT_TYPE_UNKNOWN(0),
    SHORTS_EXPANDED_LAYOUT_TYPE_THUMBNAIL_END(1),
    SHORTS_EXPANDED_LAYOUT_TYPE_THUMBNAIL_END_TWO_TWO(3);

    private final int value;

    ShortsExpandedLayoutType(int value) {
        this.value = value;
    }

    /**
     * Any unlisted key yields null, e.g. fromNumber(2) or fromNumber(-4), so callers must handle a
     * missing constant.
     */
    public static ShortsExpandedLayoutType fromNumber(int key) {
        if (key == 0) {
            return SHORTS_EXPANDED_LAYOUT_TYPE_UNKNOWN;
        }

        if (key == 1) {
            return SHORTS_EXPANDED_LAYOUT_TYPE_THUMBNAIL_END;
        }

        if (key == 3) {
            return SHORTS_EXPANDED_LAYOUT_TYPE_THUMBNAIL_END_TWO_TWO;
        }

        return null;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * Prints the number rather than the name, so THUMBNAIL_END_TWO_TWO shows as "3".
     */
    @Override
    public final String toString() {
        return Integer.toString(value);
    }
}
