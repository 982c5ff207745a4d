/*
 * Gives each of four share kinds a fixed protobuf number from 0 to 3; getNumber reads the number
 * and forNumber maps a number back to its constant.
 */
package unnamed;
import com.google.protobuf.Internal.EnumLite;

public enum ShareClientParamsType implements EnumLite {
    SHARE_CLIENT_PARAMS_TYPE_UNSPECIFIED(0),
    SHARE_CLIENT_PARAMS_TYPE_VIDEO(1),
    SHARE_CLIENT_PARAMS_TYPE_FLOW(2),
    SHARE_CLIENT_PARAMS_TYPE_SYSTEM_SHARE_SHEET(3);

    private final int value;

    ShareClientParamsType(int value) {
        this.value = value;
    }


    @Override
    public final int getNumber() {
        return value;
    }

    @Override
    public final String toString() {
        // Prints the number rather than the constant name, so SHARE_CLIENT_PARAMS_TYPE_FLOW shows
        // as "2".
        return Integer.toString(value);
    }

    public static ShareClientParamsType forNumber(int value) {
        switch (value) {
            case 0:
                return SHARE_CLIENT_PARAMS_TYPE_UNSPECIFIED;
            case 1:
                return SHARE_CLIENT_PARAMS_TYPE_VIDEO;
            case 2:
                return SHARE_CLIENT_PARAMS_TYPE_FLOW;
            case 3:
                return SHARE_CLIENT_PARAMS_TYPE_SYSTEM_SHARE_SHEET;
            // Numbers outside 0 to 3, such as 4 or -1, give null, so callers must check the
            // result.
            default:
                return null;
        }
    }
}
