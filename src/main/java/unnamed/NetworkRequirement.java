/*
 * Maps each network requirement to a fixed integer and back, for use as a protobuf lite enum.
 */
package unnamed;
import com.google.protobuf.Internal.EnumLite;

public enum NetworkRequirement implements EnumLite {
    UNKNOWN(0),
    UNMETERED_WIFI(1),
    UNMETERED_WIFI_OR_UNMETERED_MOBILE(2),
    ANY(3);

    public final int number;

    NetworkRequirement(int i) {
        this.number = i;
    }

    /**
     * Any number outside 0 to 3, such as 7, yields null, so callers must handle that case.
     */
    public static NetworkRequirement forNumber(int i) {
        if (i == 0) {
            return UNKNOWN;
        }
        if (i == 1) {
            return UNMETERED_WIFI;
        }
        if (i == 2) {
            return UNMETERED_WIFI_OR_UNMETERED_MOBILE;
        }
        if (i != 3) {
            return null;
        }
        return ANY;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
