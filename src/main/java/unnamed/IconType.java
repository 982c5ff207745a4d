package unnamed;
import com.google.protobuf.Internal;

/**
 * Icon kinds carried by icon messages (Dimensions3.height) and mapped to drawables by
 * IconResourceMap. Only the constants that callers here use are listed.
 */
public enum IconType implements Internal.EnumLite {
    UNKNOWN(0);

    public final int number;

    IconType(int number) {
        this.number = number;
    }

    /**
     * Returns null for a number with no constant here; callers map that null to UNKNOWN.
     */
    public static IconType forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
