/*
 * Lists the identifiers a player cue range set can carry, each bound to a fixed integer number,
 * and converts both ways: getNumber gives a constant's number and fromNumber turns a number back
 * into its constant. fromNumber has exactly one case for each number from 0 through 19 and returns
 * null for any other number, so callers must be ready for null on unknown values.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum PlayerCueRangeSetIdentifier implements Internal.EnumLite {
    PLAYER_CUE_RANGE_SET_IDENTIFIER_UNKNOWN(0),
    PLAYER_CUE_RANGE_SET_IDENTIFIER_EMBARGO(1),
    PLAYER_CUE_RANGE_SET_IDENTIFIER_XPLAT_BLOCKS(2),
    PLAYER_CUE_RANGE_SET_IDENTIFIER_COURSE_COMPLETION(3),
    PLAYER_CUE_RANGE_SET_IDENTIFIER_WATCH_SEQUENCE(4),
    PLAYER_CUE_RANGE_SET_IDENTIFIER_WATCH_FEED_AUTOSCROLL(5),
    PLAYER_CUE_RANGE_SET_IDENTIFIER_LIKE_SMARTIMATIONS(6),
    PLAYER_CUE_RANGE_SET_IDENTIFIER_SUBSCRIBE_SMARTIMATIONS(7),
    PLAYER_CUE_RANGE_SET_IDENTIFIER_JOIN_SMARTIMATIONS(8),
    PLAYER_CUE_RANGE_SET_IDENTIFIER_PLAYER_OVERLAY(9),

    /**
     * Still deprecated-marked but fully live: fromNumber(10) returns this constant, so parsed data
     * can still produce it.
     */
    @Deprecated
    PLAYER_CUE_RANGE_SET_IDENTIFIER_TIMELY_SHELF(10),
    /**
     * Declaration order differs from number order from here on, so ordinal() is not the number:
     * this constant is number 16 but ordinal 11, and AUTO_SPEED below is number 11 but ordinal 14;
     * always use getNumber for the numeric value.
     */
    PLAYER_CUE_RANGE_SET_IDENTIFIER_SHOPPING_TIMELY_SHELF(16),
    PLAYER_CUE_RANGE_SET_IDENTIFIER_SHOPPING_TIMELY_SHELF_UNTIMED(17),
    PLAYER_CUE_RANGE_SET_IDENTIFIER_AUTOPLAY_TIMELY_SHELF(18),

    PLAYER_CUE_RANGE_SET_IDENTIFIER_AUTO_SPEED(11),
    PLAYER_CUE_RANGE_SET_IDENTIFIER_AIRING_METADATA_UPDATE(12),
    PLAYER_CUE_RANGE_SET_IDENTIFIER_STATION_AIRING_EMBARGO(13),
    PLAYER_CUE_RANGE_SET_IDENTIFIER_MARKETING_TRACKING(14),
    PLAYER_CUE_RANGE_SET_IDENTIFIER_READABLES(15),
    PLAYER_CUE_RANGE_SET_IDENTIFIER_SPONSORSHIPS_TRAILER(19);

    /**
     * The number written for this constant; fromNumber must list every constant under this same
     * number or round trips break.
     */
    public final int number;

    PlayerCueRangeSetIdentifier(int number) { this.number = number; }

    /**
     * Maps by number rather than by ordinal because the two diverge; numbers outside 0 to 19, such
     * as 20 or -1, yield null instead of an exception.
     */
    public static PlayerCueRangeSetIdentifier fromNumber(int number) {
        switch (number) {
            case 0: return PLAYER_CUE_RANGE_SET_IDENTIFIER_UNKNOWN;
            case 1: return PLAYER_CUE_RANGE_SET_IDENTIFIER_EMBARGO;
            case 2: return PLAYER_CUE_RANGE_SET_IDENTIFIER_XPLAT_BLOCKS;
            case 3: return PLAYER_CUE_RANGE_SET_IDENTIFIER_COURSE_COMPLETION;
            case 4: return PLAYER_CUE_RANGE_SET_IDENTIFIER_WATCH_SEQUENCE;
            case 5: return PLAYER_CUE_RANGE_SET_IDENTIFIER_WATCH_FEED_AUTOSCROLL;
            case 6: return PLAYER_CUE_RANGE_SET_IDENTIFIER_LIKE_SMARTIMATIONS;
            case 7: return PLAYER_CUE_RANGE_SET_IDENTIFIER_SUBSCRIBE_SMARTIMATIONS;
            case 8: return PLAYER_CUE_RANGE_SET_IDENTIFIER_JOIN_SMARTIMATIONS;
            case 9: return PLAYER_CUE_RANGE_SET_IDENTIFIER_PLAYER_OVERLAY;
            case 10: return PLAYER_CUE_RANGE_SET_IDENTIFIER_TIMELY_SHELF;
            case 11: return PLAYER_CUE_RANGE_SET_IDENTIFIER_AUTO_SPEED;
            case 12: return PLAYER_CUE_RANGE_SET_IDENTIFIER_AIRING_METADATA_UPDATE;
            case 13: return PLAYER_CUE_RANGE_SET_IDENTIFIER_STATION_AIRING_EMBARGO;
            case 14: return PLAYER_CUE_RANGE_SET_IDENTIFIER_MARKETING_TRACKING;
            case 15: return PLAYER_CUE_RANGE_SET_IDENTIFIER_READABLES;
            case 16: return PLAYER_CUE_RANGE_SET_IDENTIFIER_SHOPPING_TIMELY_SHELF;
            case 17: return PLAYER_CUE_RANGE_SET_IDENTIFIER_SHOPPING_TIMELY_SHELF_UNTIMED;
            case 18: return PLAYER_CUE_RANGE_SET_IDENTIFIER_AUTOPLAY_TIMELY_SHELF;
            case 19: return PLAYER_CUE_RANGE_SET_IDENTIFIER_SPONSORSHIPS_TRAILER;
            default: return null;
        }
    }

    @Override
    public final int getNumber() { return this.number; }

    /**
     * Prints the decimal number, not the constant name, so AUTO_SPEED prints "11"; use name() when
     * the identifier's name is wanted.
     */
    @Override
    public final String toString() { return Integer.toString(getNumber()); }
}
