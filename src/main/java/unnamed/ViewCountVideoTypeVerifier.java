/*
 * Supplies protobuf enum verifiers, one shared instance for each category from 0 to 20, for use in
 * protobuf's enum-number checks. isInRange dispatches on the category. Most cases ask an
 * EnumNumberHelpers mapping or an enum's fromNumber, and a few list the accepted numbers inline.
 * The category is final and is the only state an instance keeps.
 */
package unnamed;
import com.google.protobuf.Internal;

// Each instance checks enum numbers for one enum, selected by categoryId.
public final class ViewCountVideoTypeVerifier implements Internal.EnumVerifier {
    private final int categoryId;
    static final Internal.EnumVerifier VERIFIER_20 = new ViewCountVideoTypeVerifier(20);
    static final Internal.EnumVerifier VERIFIER_19 = new ViewCountVideoTypeVerifier(19);
    static final Internal.EnumVerifier VERIFIER_18 = new ViewCountVideoTypeVerifier(18);
    static final Internal.EnumVerifier VERIFIER_17 = new ViewCountVideoTypeVerifier(17);
    static final Internal.EnumVerifier VERIFIER_16 = new ViewCountVideoTypeVerifier(16);
    static final Internal.EnumVerifier VERIFIER_15 = new ViewCountVideoTypeVerifier(15);
    static final Internal.EnumVerifier VERIFIER_14 = new ViewCountVideoTypeVerifier(14);
    static final Internal.EnumVerifier VERIFIER_13 = new ViewCountVideoTypeVerifier(13);
    static final Internal.EnumVerifier VERIFIER_12 = new ViewCountVideoTypeVerifier(12);
    static final Internal.EnumVerifier VERIFIER_11 = new ViewCountVideoTypeVerifier(11);
    static final Internal.EnumVerifier VERIFIER_10 = new ViewCountVideoTypeVerifier(10);
    static final Internal.EnumVerifier VERIFIER_9 = new ViewCountVideoTypeVerifier(9);
    static final Internal.EnumVerifier VERIFIER_8 = new ViewCountVideoTypeVerifier(8);
    static final Internal.EnumVerifier VERIFIER_7 = new ViewCountVideoTypeVerifier(7);
    static final Internal.EnumVerifier VERIFIER_6 = new ViewCountVideoTypeVerifier(6);
    /**
     * Only VERIFIER_5 is public; the other twenty constants are package-private.
     */
    public static final Internal.EnumVerifier VERIFIER_5 = new ViewCountVideoTypeVerifier(5);
    static final Internal.EnumVerifier VERIFIER_4 = new ViewCountVideoTypeVerifier(4);
    static final Internal.EnumVerifier VERIFIER_3 = new ViewCountVideoTypeVerifier(3);
    static final Internal.EnumVerifier VERIFIER_2 = new ViewCountVideoTypeVerifier(2);
    static final Internal.EnumVerifier VERIFIER_1 = new ViewCountVideoTypeVerifier(1);
    static final Internal.EnumVerifier VERIFIER_0 = new ViewCountVideoTypeVerifier(0);

    /**
     * The constructor is private, so the twenty-one constants above are the only instances.
     */
    private ViewCountVideoTypeVerifier(int i) {
        this.categoryId = i;
    }

    @Override
    public final boolean isInRange(int i) {
        // Several categories share a check: 0, 15 and 17 use mapInt9; 3, 8 and 10 use mapInt13; 1
        // and 11 use mapInt3; 2 and 19 use mapInt15; 6 and 9 use mapInt1. A helper result of zero
        // means the number is rejected.
        switch (this.categoryId) {
            case 0:
                return EnumNumberHelpers.mapInt9(i) != 0;
            case 1:
                return EnumNumberHelpers.mapInt3(i) != 0;
            case 2:
                return EnumNumberHelpers.mapInt15(i) != 0;
            case 3:
                return EnumNumberHelpers.mapInt13(i) != 0;
            case 4:
                // Accepts 0 through 10 and 31 only; 11 through 30 are rejected.
                return i == 0 || i == 1 || i == 2 || i == 3 || i == 4 || i == 5 || i == 6 || i == 7 || i == 8 || i == 9 || i == 10 || i == 31;
            case 5:
                return EnumNumberHelpers.mapInt16(i) != 0;
            case 6:
                return EnumNumberHelpers.mapInt1(i) != 0;
            case 7:
                return EnumNumberHelpers.mapInt17(i) != 0;
            case 8:
                return EnumNumberHelpers.mapInt13(i) != 0;
            case 9:
                return EnumNumberHelpers.mapInt1(i) != 0;
            case 10:
                return EnumNumberHelpers.mapInt13(i) != 0;
            case 11:
                return EnumNumberHelpers.mapInt3(i) != 0;
            case 12:
                // Here and in category 13, a null from fromNumber means the number is unknown and
                // is rejected.
                return ViewCountMode.fromNumber(i) != null;
            case 13:
                return WebViewPermission.fromNumber(i) != null;
            case 14:
                return AssetDetailTypes.mapEnumNumber(i) != 0;
            case 15:
                return EnumNumberHelpers.mapInt9(i) != 0;
            case 16:
                // Accepts 0 and 2 through 5; 1 is rejected.
                return i == 0 || i == 2 || i == 3 || i == 4 || i == 5;
            case 17:
                return EnumNumberHelpers.mapInt9(i) != 0;
            case 18:
                return EnumNumberHelpers.advanceSmallCode(i) != 0;
            case 19:
                return EnumNumberHelpers.mapInt15(i) != 0;
            default:
                // Category 20, the highest constant, lands here, as would any other category
                // value.
                return EnumNumberHelpers.mapInt11(i) != 0;
        }
    }
}
