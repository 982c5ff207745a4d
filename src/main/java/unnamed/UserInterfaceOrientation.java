/*
 * Maps screen orientations to wire numbers 0 to 4 and back: forNumber turns a decoded number into
 * a constant, getNumber gives the number to write, and toString prints it.
 */
package unnamed;
import com.google.protobuf.Internal.EnumLite;

public enum UserInterfaceOrientation implements EnumLite {
    USER_INTERFACE_ORIENTATION_UNKNOWN(0),
    USER_INTERFACE_ORIENTATION_PORTRAIT(1),
    USER_INTERFACE_ORIENTATION_PORTRAIT_UPSIDE_DOWN(2),
    USER_INTERFACE_ORIENTATION_LANDSCAPE_RIGHT_ON_TOP(3),
    USER_INTERFACE_ORIENTATION_LANDSCAPE_LEFT_ON_TOP(4);

    private UserInterfaceOrientation(int i) {
        this.number = i;
    }

    /**
     * Nested checks test 0 through 4 in turn; for example 3 passes the first three tests and
     * returns LANDSCAPE_RIGHT_ON_TOP, while 5 or -1 fails all five and yields null, so callers
     * must handle null.
     */
    public static UserInterfaceOrientation forNumber(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            return null;
                        }

                        return USER_INTERFACE_ORIENTATION_LANDSCAPE_LEFT_ON_TOP;
                    }

                    return USER_INTERFACE_ORIENTATION_LANDSCAPE_RIGHT_ON_TOP;
                }

                return USER_INTERFACE_ORIENTATION_PORTRAIT_UPSIDE_DOWN;
            }

            return USER_INTERFACE_ORIENTATION_PORTRAIT;
        }

        return USER_INTERFACE_ORIENTATION_UNKNOWN;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    @Override
    public final String toString() {
        return Integer.toString(number);
    }

    private final int number;
}
