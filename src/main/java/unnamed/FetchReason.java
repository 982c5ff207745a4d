/*
 * Maps wire numbers to fetch reasons and back for protobuf lite; only 0 is defined.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum FetchReason implements Internal.EnumLite {
    FETCH_REASON_UNSPECIFIED(0);

    public final int number;

    FetchReason(int number) {
        this.number = number;
    }

    public static FetchReason forNumber(int number) {
        for (FetchReason constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        // Any number other than 0, such as 5, reaches here and yields null.
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
