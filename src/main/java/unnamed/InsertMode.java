/*
 * Maps the four insertion-mode wire numbers 0 to 3 to enum constants and back: getNumber returns
 * the stored number, and forNumber reverses that mapping.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum InsertMode implements Internal.EnumLite {
    MODE_UNSPECIFIED(0),
    INSERT_AFTER_CURRENT_VIDEO(1),
    INSERT_AT_END(2),
    INSERT_AFTER_SET_VIDEO_ID(3);
    public final int value;

    private InsertMode(final int value) {
        this.value = value;
    }

    public static InsertMode forNumber(final int value) {
        switch (value) {
            case 0: {
                return InsertMode.MODE_UNSPECIFIED;
            }
            case 1: {
                return InsertMode.INSERT_AFTER_CURRENT_VIDEO;
            }
            case 2: {
                return InsertMode.INSERT_AT_END;
            }
            case 3: {
                return InsertMode.INSERT_AFTER_SET_VIDEO_ID;
            }
            // Any number outside 0 to 3, such as 7, yields null rather than throwing, so callers
            // must handle a missing mode.
            default: {
                return null;
            }
        }
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        // Prints the wire number, so INSERT_AT_END shows as "2".
        return Integer.toString(this.value);
    }
}
