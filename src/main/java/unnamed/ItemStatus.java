/*
 * Gives each status constant a fixed number and maps numbers back to constants, so protobuf lite
 * code can read and write it as an enum value.
 */
package unnamed;
import com.google.protobuf.Internal.EnumLite;

public enum ItemStatus implements EnumLite {
    UNKNOWN(0),
    OK(1),
    DELETE(2),
    DISABLE(3),
    REFRESH(4),
    REFRESH_AD(5),
    DELETE_AD(6);
    
    public final int value;

    ItemStatus(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Returns null for any number outside 0 to 6, such as 7 or -1, so callers must handle unknown
     * values.
     */
    public static ItemStatus forNumber(int i) {
        if (i == 0) {
            return UNKNOWN;
        }
        if (i == 1) {
            return OK;
        }
        if (i == 2) {
            return DELETE;
        }
        if (i == 3) {
            return DISABLE;
        }
        if (i == 4) {
            return REFRESH;
        }
        if (i == 5) {
            return REFRESH_AD;
        }
        if (i != 6) {
            return null;
        }
        return DELETE_AD;
    }

    /**
     * Prints the number rather than the constant name, so DISABLE prints as 3.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
