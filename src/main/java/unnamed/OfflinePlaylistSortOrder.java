/*
 * Names the six playlist sort orders, numbered 0 to 5 for protobuf enum fields, and converts both
 * ways through getNumber and forNumber.
 */
package unnamed;
import com.google.protobuf.Internal.EnumLite;

public enum OfflinePlaylistSortOrder implements EnumLite {
    OFFLINE_PLAYLIST_SORT_ORDER_UNSPECIFIED(0),
    OFFLINE_PLAYLIST_SORT_ORDER_A_TO_Z(1),
    OFFLINE_PLAYLIST_SORT_ORDER_Z_TO_A(2),
    OFFLINE_PLAYLIST_SORT_ORDER_RECENTS(3),
    OFFLINE_PLAYLIST_SORT_ORDER_RECENTLY_PLAYED(4),
    OFFLINE_PLAYLIST_SORT_ORDER_RECENTLY_ADDED(5);
    
    public final int value;

    private OfflinePlaylistSortOrder(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Tests each number in turn. Any number other than 0 through 5, negatives included, yields
     * null, which callers must handle as an unknown order.
     */
    public static OfflinePlaylistSortOrder forNumber(int i) {
        if (i == 0) {
            return OFFLINE_PLAYLIST_SORT_ORDER_UNSPECIFIED;
        }
        if (i == 1) {
            return OFFLINE_PLAYLIST_SORT_ORDER_A_TO_Z;
        }
        if (i == 2) {
            return OFFLINE_PLAYLIST_SORT_ORDER_Z_TO_A;
        }
        if (i == 3) {
            return OFFLINE_PLAYLIST_SORT_ORDER_RECENTS;
        }
        if (i == 4) {
            return OFFLINE_PLAYLIST_SORT_ORDER_RECENTLY_PLAYED;
        }
        if (i != 5) {
            return null;
        }
        return OFFLINE_PLAYLIST_SORT_ORDER_RECENTLY_ADDED;
    }

    /**
     * Prints the wire number rather than the constant name, so RECENTS shows as "3". Use name() to
     * get the identifier.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
