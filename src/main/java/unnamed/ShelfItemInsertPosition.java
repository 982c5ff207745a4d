package unnamed;
import com.google.protobuf.Internal;

/**
 * Where an item is inserted into a shelf, as the insert command carries it by number; an unknown
 * number reads as UNSPECIFIED.
 */
// Numbers not shown by the code are placeholders.
public enum ShelfItemInsertPosition implements Internal.EnumLite {
    SHELF_ITEM_INSERT_POSITION_UNSPECIFIED(0),
    SHELF_ITEM_INSERT_POSITION_START(1);

    public final int number;

    ShelfItemInsertPosition(int number) {
        this.number = number;
    }

    public static ShelfItemInsertPosition forNumber(int number) {
        for (ShelfItemInsertPosition constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
