/*
 * Maps wire numbers 0, 1 and 2 to theme constants and back, through getNumber and fromNumber, for
 * protobuf lite.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum UserInterfaceTheme implements Internal.EnumLite {
    USER_INTERFACE_THEME_UNKNOWN(0),
    USER_INTERFACE_THEME_LIGHT(1),
    USER_INTERFACE_THEME_DARK(2);

    public final int number;

    UserInterfaceTheme(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    @Override
    public final String toString() {
        // Prints the number rather than the name, so DARK prints as "2".
        return Integer.toString(number);
    }

    public static UserInterfaceTheme fromNumber(int number) {
        switch (number) {
            case 0:  return USER_INTERFACE_THEME_UNKNOWN;
            case 1:  return USER_INTERFACE_THEME_LIGHT;
            case 2:  return USER_INTERFACE_THEME_DARK;
            // Any number other than 0 to 2 yields null, which callers must handle.
            default: return null;
        }
    }
}
