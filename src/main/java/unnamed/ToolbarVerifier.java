/*
 * Implements the protobuf enum range check with one class and a numeric id, with one static
 * instance for each id from 0 to 20. isInRange picks its test by that id. Some ids ask an enum's
 * forNumber for a non-null result, and the rest ask an EnumNumberHelpers method for a nonzero
 * result.
 */
package unnamed;
import com.google.protobuf.Internal;

public final class ToolbarVerifier implements Internal.EnumVerifier {
    static final Internal.EnumVerifier VERIFIER_20;
    static final Internal.EnumVerifier VERIFIER_19;
    static final Internal.EnumVerifier VERIFIER_18;
    static final Internal.EnumVerifier VERIFIER_17;
    static final Internal.EnumVerifier VERIFIER_16;
    static final Internal.EnumVerifier VERIFIER_15;
    static final Internal.EnumVerifier VERIFIER_14;
    static final Internal.EnumVerifier VERIFIER_13;
    static final Internal.EnumVerifier VERIFIER_12;
    static final Internal.EnumVerifier VERIFIER_11;
    static final Internal.EnumVerifier VERIFIER_10;
    public static final Internal.EnumVerifier VERIFIER_9;
    public static final Internal.EnumVerifier VERIFIER_8;
    public static final Internal.EnumVerifier VERIFIER_7;
    public static final Internal.EnumVerifier VERIFIER_6;
    static final Internal.EnumVerifier VERIFIER_5;
    static final Internal.EnumVerifier VERIFIER_4;
    static final Internal.EnumVerifier VERIFIER_3;
    static final Internal.EnumVerifier VERIFIER_2;
    static final Internal.EnumVerifier VERIFIER_1;
    static final Internal.EnumVerifier VERIFIER_0;
    /**
     * Selects the test in isInRange; the static block constructs only the ids 0 to 20.
     */
    private final int verifierId;

    private ToolbarVerifier(final int verifierId) {
        super();
        this.verifierId = verifierId;
    }

    @Override
    public final boolean isInRange(final int n) {
        switch (this.verifierId) {
            default: {
                // Id 20 is the only constructed id that reaches this branch, so VERIFIER_20 checks
                // through mapTypeNumber.
                return EnumNumberHelpers.mapTypeNumber(n) != 0;
            }
            case 19: {
                // Ids 19, 14, 12, 9, 8, 5 and 1 all run this same mapInt3 test.
                return EnumNumberHelpers.mapInt3(n) != 0;
            }
            case 18: {
                return EnumNumberHelpers.mapStateNumber(n) != 0;
            }
            case 17: {
                // Ids 17, 15 and 13 share this mapInt13 test.
                return EnumNumberHelpers.mapInt13(n) != 0;
            }
            case 16: {
                // A null from forNumber means the number is outside the enum, so the result is
                // false.
                return ToolbarSizeType.forNumber(n) != null;
            }
            case 15: {
                return EnumNumberHelpers.mapInt13(n) != 0;
            }
            case 14: {
                return EnumNumberHelpers.mapInt3(n) != 0;
            }
            case 13: {
                return EnumNumberHelpers.mapInt13(n) != 0;
            }
            case 12: {
                return EnumNumberHelpers.mapInt3(n) != 0;
            }
            case 11: {
                return ToolbarActionType.forNumber(n) != null;
            }
            case 10: {
                return ToolbarItemType.forNumber(n) != null;
            }
            case 9: {
                return EnumNumberHelpers.mapInt3(n) != 0;
            }
            case 8: {
                return EnumNumberHelpers.mapInt3(n) != 0;
            }
            case 7: {
                return ToolbarOptionType.forNumber(n) != null;
            }
            case 6: {
                return EnumNumberHelpers.mapInt1(n) != 0;
            }
            case 5: {
                return EnumNumberHelpers.mapInt3(n) != 0;
            }
            case 4: {
                // Ids 3 and 4 share this test; a zero result from remapIndex10 counts as out of
                // range.
                return EnumNumberHelpers.remapIndex10(n) != 0;
            }
            case 3: {
                return EnumNumberHelpers.remapIndex10(n) != 0;
            }
            case 2: {
                // Accepts exactly 0 to 3, since ToolbarLikeState.forNumber returns null for every
                // other number; 4 is rejected.
                return ToolbarLikeState.forNumber(n) != null;
            }
            case 1: {
                return EnumNumberHelpers.mapInt3(n) != 0;
            }
            case 0: {
                // Accepts exactly 0 to 4, matching ToolbarHeartState.forNumber; 5 or -1 give null
                // and so false.
                return ToolbarHeartState.forNumber(n) != null;
            }
        }
    }

    static {
        // Each constant's name matches the id it passes, and that id is what isInRange switches
        // on.
        VERIFIER_20 = new ToolbarVerifier(20);
        VERIFIER_19 = new ToolbarVerifier(19);
        VERIFIER_18 = new ToolbarVerifier(18);
        VERIFIER_17 = new ToolbarVerifier(17);
        VERIFIER_16 = new ToolbarVerifier(16);
        VERIFIER_15 = new ToolbarVerifier(15);
        VERIFIER_14 = new ToolbarVerifier(14);
        VERIFIER_13 = new ToolbarVerifier(13);
        VERIFIER_12 = new ToolbarVerifier(12);
        VERIFIER_11 = new ToolbarVerifier(11);
        VERIFIER_10 = new ToolbarVerifier(10);
        VERIFIER_9 = new ToolbarVerifier(9);
        VERIFIER_8 = new ToolbarVerifier(8);
        VERIFIER_7 = new ToolbarVerifier(7);
        VERIFIER_6 = new ToolbarVerifier(6);
        VERIFIER_5 = new ToolbarVerifier(5);
        VERIFIER_4 = new ToolbarVerifier(4);
        VERIFIER_3 = new ToolbarVerifier(3);
        VERIFIER_2 = new ToolbarVerifier(2);
        VERIFIER_1 = new ToolbarVerifier(1);
        VERIFIER_0 = new ToolbarVerifier(0);
    }
}
