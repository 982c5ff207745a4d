/*
 * Maps six sort orders to protobuf wire numbers 0 to 5 and back. forNumber returns null for
 * numbers outside that range, fromName accepts only the exact constant name, and toString yields
 * the number rather than the name.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum SortReloadContinuationToken implements Internal.EnumLite {
    SORT_RELOAD_CONTINUATION_TOKEN_UNSPECIFIED(0),
    SORT_RELOAD_CONTINUATION_TOKEN_A_TO_Z(1),
    SORT_RELOAD_CONTINUATION_TOKEN_Z_TO_A(2),
    SORT_RELOAD_CONTINUATION_TOKEN_RECENTS(3),
    SORT_RELOAD_CONTINUATION_TOKEN_RECENTLY_PLAYED(4),
    SORT_RELOAD_CONTINUATION_TOKEN_RECENTLY_ADDED(5);
    public final int number;

    SortReloadContinuationToken(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    public static SortReloadContinuationToken forNumber(int value) {
        switch (value) {
            case 0:
                return SORT_RELOAD_CONTINUATION_TOKEN_UNSPECIFIED;
            case 1:
                return SORT_RELOAD_CONTINUATION_TOKEN_A_TO_Z;
            case 2:
                return SORT_RELOAD_CONTINUATION_TOKEN_Z_TO_A;
            case 3:
                return SORT_RELOAD_CONTINUATION_TOKEN_RECENTS;
            case 4:
                return SORT_RELOAD_CONTINUATION_TOKEN_RECENTLY_PLAYED;
            case 5:
                return SORT_RELOAD_CONTINUATION_TOKEN_RECENTLY_ADDED;
        }
        return null;
    }

    /**
     * Enum.valueOf throws IllegalArgumentException for an unknown name and NullPointerException
     * for null, so fromName("1") fails even though A_TO_Z prints as "1".
     */
    public static SortReloadContinuationToken fromName(String name) {
        return Enum.valueOf(SortReloadContinuationToken.class, name);
    }

    @Override
    public final String toString() {
        return Integer.toString(number);
    }
}
