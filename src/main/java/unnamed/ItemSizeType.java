/*
 * Maps wire numbers to item size constants: each constant keeps its number for getNumber, and
 * forNumber scans values() in order.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum ItemSizeType implements Internal.EnumLite {
    COLLECTION_STYLE_ITEM_SIZE_UNKNOWN(0),
    COLLECTION_STYLE_ITEM_SIZE_EXTRA_SMALL(1),
    COLLECTION_STYLE_ITEM_SIZE_SMALL(2),
    COLLECTION_STYLE_ITEM_SIZE_MEDIUM(3),
    COLLECTION_STYLE_ITEM_SIZE_LARGE(4);

    public final int number;

    ItemSizeType(int number) {
        this.number = number;
    }

    public static ItemSizeType forNumber(int number) {
        for (ItemSizeType constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        // Numbers outside 0 to 4, such as 7 or -1, give null rather than an exception.
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
