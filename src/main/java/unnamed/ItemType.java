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

    /** The constant of a number (numbers follow declaration order, as above), or null. */
    static ItemType forNumber(int number) {
        return number >= 0 && number < values().length ? values()[number] : null;
    }
}
