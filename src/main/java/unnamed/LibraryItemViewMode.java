/*
 * Enum of three library item view modes, each carrying the wire number that forNumber searches and
 * getNumber returns.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum LibraryItemViewMode implements Internal.EnumLite {
    MUSIC_LIBRARY_ITEM_VIEW_MODE_UNSPECIFIED(0),
    MUSIC_LIBRARY_ITEM_VIEW_MODE_LIST_ITEMS(1),
    MUSIC_LIBRARY_ITEM_VIEW_MODE_GRID_ITEMS(2);

    public final int number;

    LibraryItemViewMode(int number) {
        this.number = number;
    }

    /**
     * Scans values() in order; a number matching no constant, such as 3, returns null rather than
     * throwing.
     */
    public static LibraryItemViewMode forNumber(int number) {
        for (LibraryItemViewMode constant : values()) {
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
