/*
 * Protobuf enum with the single constant COLLECTION_TYPE_UNKNOWN at number 0; getNumber gives its
 * wire number and forNumber does the reverse lookup.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum CollectionType implements Internal.EnumLite {
    COLLECTION_TYPE_UNKNOWN(0);

    public final int number;

    CollectionType(int number) {
        this.number = number;
    }

    public static CollectionType forNumber(int number) {
        for (CollectionType constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        // Reached when no constant matched, as for number 3, so null is returned rather than an
        // exception.
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
