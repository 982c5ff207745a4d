package unnamed;

import com.google.protobuf.Internal;

/**
 * Ordinals follow declaration order: UNKNOWN 0, VIDEO 1, PLAYLIST 2.
 */
public enum ItemType {
    UNKNOWN, 
    VIDEO, 
    PLAYLIST
    ;

    /** The field this checks may hold numbers the enum does not list, so every number is kept. */
    static final Internal.EnumVerifier verifier = number -> true;

    /**
     * Number lookup of RangeValidator id 20 (ITEM_TYPE_VERIFIER, which no message info names). The
     * code shows no numbers for these constants, so, like verifier, it knows every number: it gives
     * the number back (never null).
     */
    static Integer forNumber(int number) {
        return number;
    }
}
