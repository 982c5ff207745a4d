/*
 * Protobuf enum holding one constant, COLLECTION_REASON_UNKNOWN, numbered 0; forNumber maps a wire
 * number back to it by checking each constant.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum CollectionReason implements Internal.EnumLite {
    COLLECTION_REASON_UNKNOWN(0);

    public final int number;

    CollectionReason(int number) {
        this.number = number;
    }

    public static CollectionReason forNumber(int number) {
        for (CollectionReason constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        // Reached for any number other than 0, so callers get null rather than an exception.
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
