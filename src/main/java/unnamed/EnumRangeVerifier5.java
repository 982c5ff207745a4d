/*
 * Decides whether an int read for an enum field is a known value, with one class providing 21
 * separate checks. The static block builds one shared instance for each id from 0 to 20. isInRange
 * switches on the stored id to pick one of three kinds of test: a helper in EnumNumberHelpers,
 * where a nonzero result means known; an enum's forNumber lookup, where non-null means known; or
 * an inline comparison. Message info tables hold these constants, so the protobuf-lite runtime
 * calls isInRange on decoded values, and false means the number is not a known value of that
 * field's enum. Instances keep no state beyond their fixed id.
 */
package unnamed;
import com.google.protobuf.Internal;

/**
 * Implementing Internal.EnumVerifier, the single-method interface protobuf-lite uses for enum
 * checks, lets these constants sit directly in message info object arrays.
 */
public final class EnumRangeVerifier5 implements Internal.EnumVerifier {
    /**
     * Ids 20 down to 5 are public, while ids 4 down to 0 are package-private, so only the public
     * ones can be named outside the package unnamed.
     */
    public static final Internal.EnumVerifier RANGE_VERIFIER_20;
    public static final Internal.EnumVerifier RANGE_VERIFIER_19;
    public static final Internal.EnumVerifier RANGE_VERIFIER_18;
    public static final Internal.EnumVerifier RANGE_VERIFIER_17;
    public static final Internal.EnumVerifier RANGE_VERIFIER_16;
    public static final Internal.EnumVerifier RANGE_VERIFIER_15;
    public static final Internal.EnumVerifier RANGE_VERIFIER_14;
    public static final Internal.EnumVerifier RANGE_VERIFIER_13;
    public static final Internal.EnumVerifier RANGE_VERIFIER_12;
    public static final Internal.EnumVerifier RANGE_VERIFIER_11;
    public static final Internal.EnumVerifier RANGE_VERIFIER_10;
    public static final Internal.EnumVerifier RANGE_VERIFIER_9;
    public static final Internal.EnumVerifier RANGE_VERIFIER_8;
    public static final Internal.EnumVerifier RANGE_VERIFIER_7;
    public static final Internal.EnumVerifier RANGE_VERIFIER_6;
    public static final Internal.EnumVerifier RANGE_VERIFIER_5;
    static final Internal.EnumVerifier RANGE_VERIFIER_4;
    static final Internal.EnumVerifier RANGE_VERIFIER_3;
    static final Internal.EnumVerifier RANGE_VERIFIER_2;
    static final Internal.EnumVerifier RANGE_VERIFIER_1;
    static final Internal.EnumVerifier RANGE_VERIFIER_0;
    // Selects which set of numbers this verifier accepts.
    private final int rangeId;

    static {
        // Each constant's name matches its rangeId. Changing a number here changes which test that
        // constant applies.
        RANGE_VERIFIER_20 = new EnumRangeVerifier5(20);
        RANGE_VERIFIER_19 = new EnumRangeVerifier5(19);
        RANGE_VERIFIER_18 = new EnumRangeVerifier5(18);
        RANGE_VERIFIER_17 = new EnumRangeVerifier5(17);
        RANGE_VERIFIER_16 = new EnumRangeVerifier5(16);
        RANGE_VERIFIER_15 = new EnumRangeVerifier5(15);
        RANGE_VERIFIER_14 = new EnumRangeVerifier5(14);
        RANGE_VERIFIER_13 = new EnumRangeVerifier5(13);
        RANGE_VERIFIER_12 = new EnumRangeVerifier5(12);
        RANGE_VERIFIER_11 = new EnumRangeVerifier5(11);
        RANGE_VERIFIER_10 = new EnumRangeVerifier5(10);
        RANGE_VERIFIER_9 = new EnumRangeVerifier5(9);
        RANGE_VERIFIER_8 = new EnumRangeVerifier5(8);
        RANGE_VERIFIER_7 = new EnumRangeVerifier5(7);
        RANGE_VERIFIER_6 = new EnumRangeVerifier5(6);
        RANGE_VERIFIER_5 = new EnumRangeVerifier5(5);
        RANGE_VERIFIER_4 = new EnumRangeVerifier5(4);
        RANGE_VERIFIER_3 = new EnumRangeVerifier5(3);
        RANGE_VERIFIER_2 = new EnumRangeVerifier5(2);
        RANGE_VERIFIER_1 = new EnumRangeVerifier5(1);
        RANGE_VERIFIER_0 = new EnumRangeVerifier5(0);
    }

    /**
     * The constructor is private, so the 21 constants built in the static block are the only
     * instances.
     */
    private EnumRangeVerifier5(final int rangeId) {
        // The id is final and never reassigned, so a constant gives the same answer for the same
        // number on every call.
        this.rangeId = rangeId;
    }

    /**
     * The runtime passes the raw number decoded for an enum field, and the answer depends only on
     * rangeId and that number.
     */
    @Override
    public final boolean isInRange(final int n) {
        final int rangeId = this.rangeId;
        // Starts true and is cleared only in case 1, when the number is none of the accepted
        // three.
        boolean b = true;
        // No case falls through, because every branch returns directly. Listing the default first
        // has no effect on which branch a given id takes.
        switch (rangeId) {
            // Any rangeId without its own case lands here, including 20, so 20 accepts exactly
            // what 16, 8 and 6 accept.
            default: {
                // A nonzero result from the helper counts as a match. Ids 18, 19, 12, 7 and 4
                // share mapInt1, and ids 13 and 11 share mapInt13.
                return EnumNumberHelpers.mapInt3(n) != 0;
            }
            case 19: {
                return EnumNumberHelpers.mapInt1(n) != 0;
            }
            case 18: {
                return EnumNumberHelpers.mapInt1(n) != 0;
            }
            // Accepts exactly 0 through 10. Every other number, including negatives, leaves the
            // value null and returns false. Adding a PlayerVisibility constant needs a matching
            // case here too.
            case 17: {
                // A PlayerVisibility constant is chosen here only to be tested for null, and the
                // constant itself is then discarded.
                PlayerVisibility listenerApi1 = null;
                switch (n) {
                    default: {
                        listenerApi1 = null;
                        break;
                    }
                    case 10: {
                        listenerApi1 = PlayerVisibility.PLAYER_VISIBILITY_THEATER;
                        break;
                    }
                    case 9: {
                        listenerApi1 = PlayerVisibility.PLAYER_VISIBILITY_SQUEEZEBACK;
                        break;
                    }
                    case 8: {
                        listenerApi1 = PlayerVisibility.PLAYER_VISIBILITY_IMMERSIVE_PREVIEW;
                        break;
                    }
                    case 7: {
                        listenerApi1 = PlayerVisibility.PLAYER_VISIBILITY_PICTURE_IN_PICTURE;
                        break;
                    }
                    case 6: {
                        listenerApi1 = PlayerVisibility.PLAYER_VISIBILITY_VR;
                        break;
                    }
                    case 5: {
                        listenerApi1 = PlayerVisibility.PLAYER_VISIBILITY_INLINE;
                        break;
                    }
                    case 4: {
                        listenerApi1 = PlayerVisibility.PLAYER_VISIBILITY_REMOTE;
                        break;
                    }
                    case 3: {
                        listenerApi1 = PlayerVisibility.PLAYER_VISIBILITY_BACKGROUND;
                        break;
                    }
                    case 2: {
                        listenerApi1 = PlayerVisibility.PLAYER_VISIBILITY_FULLSCREEN;
                        break;
                    }
                    case 1: {
                        listenerApi1 = PlayerVisibility.PLAYER_VISIBILITY_MINIMIZED;
                        break;
                    }
                    case 0: {
                        listenerApi1 = PlayerVisibility.PLAYER_VISIBILITY_DEFAULT;
                        break;
                    }
                }
                // For example, n = 7 selects PLAYER_VISIBILITY_PICTURE_IN_PICTURE and returns
                // true, while n = 11 reaches the inner default and returns false.
                return listenerApi1 != null;
            }
            case 16: {
                return EnumNumberHelpers.mapInt3(n) != 0;
            }
            case 15: {
                // Id 15 is the only id that calls mapInt17, so changing this line affects no other
                // constant.
                return EnumNumberHelpers.mapInt17(n) != 0;
            }
            case 14: {
                // Unlike the helper branches, this one tests the lookup result for null rather
                // than for zero, so any number that NumberedEnum.forNumber resolves passes.
                return NumberedEnum.forNumber(n) != null;
            }
            case 13: {
                return EnumNumberHelpers.mapInt13(n) != 0;
            }
            case 12: {
                return EnumNumberHelpers.mapInt1(n) != 0;
            }
            case 11: {
                return EnumNumberHelpers.mapInt13(n) != 0;
            }
            case 10: {
                // Id 10 is the only id that calls mapInt5.
                return EnumNumberHelpers.mapInt5(n) != 0;
            }
            case 9: {
                // Ids 9 and 5 both go through mapInt16 and so accept identical numbers; changing
                // one without the other makes them differ.
                return EnumNumberHelpers.mapInt16(n) != 0;
            }
            case 8: {
                return EnumNumberHelpers.mapInt3(n) != 0;
            }
            case 7: {
                return EnumNumberHelpers.mapInt1(n) != 0;
            }
            case 6: {
                return EnumNumberHelpers.mapInt3(n) != 0;
            }
            case 5: {
                return EnumNumberHelpers.mapInt16(n) != 0;
            }
            case 4: {
                return EnumNumberHelpers.mapInt1(n) != 0;
            }
            case 3: {
                // Ids 3 and 2 call nextEnumIndex and advanceCode, helpers that no other id here
                // uses, and only a nonzero return counts as in range.
                return EnumNumberHelpers.nextEnumIndex(n) != 0;
            }
            case 2: {
                return EnumNumberHelpers.advanceCode(n) != 0;
            }
            // Accepts only 0, 2 and 3. For example, 1 returns false and 3 returns true. This is
            // the verifier passed with field "c" in VideoSyncMessage's message info.
            case 1: {
                // A number reaches the assignment b = false only after failing all three
                // comparisons. For n = 2, the outer test passes, the second test fails, and b
                // stays true.
                if (n != 0) {
                    if (n != 2) {
                        if (n != 3) {
                            b = false;
                        }
                    }
                }
                return b;
            }
            case 0: {
                // Id 0 is the only id that calls mapInt9 in this class.
                return EnumNumberHelpers.mapInt9(n) != 0;
            }
        }
    }
}
