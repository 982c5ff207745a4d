/*
 * Supplies protobuf enum verifiers that decide whether a wire number is acceptable for a given
 * enum field. Each shared instance carries a fixed category id, and isInRange switches on it to
 * pick one lookup helper. A non-zero helper result, or a non-null enum for category 4, yields
 * true; anything else falls through to false.
 */
package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

public final class EnumRangeVerifier2 implements EnumVerifier {
    /**
     * Twelve shared instances, with ids 11 down to 0. Because the constructor is private, no other
     * ids can exist, so the default branch only ever sees 11.
     */
    public static final EnumVerifier VERIFIER_11 = new EnumRangeVerifier2(11);
    public static final EnumVerifier VERIFIER_10 = new EnumRangeVerifier2(10);
    public static final EnumVerifier VERIFIER_9 = new EnumRangeVerifier2(9);
    public static final EnumVerifier VERIFIER_8 = new EnumRangeVerifier2(8);
    public static final EnumVerifier VERIFIER_7 = new EnumRangeVerifier2(7);
    public static final EnumVerifier VERIFIER_6 = new EnumRangeVerifier2(6);
    public static final EnumVerifier VERIFIER_5 = new EnumRangeVerifier2(5);
    public static final EnumVerifier VERIFIER_4 = new EnumRangeVerifier2(4);
    public static final EnumVerifier VERIFIER_3 = new EnumRangeVerifier2(3);
    static final EnumVerifier VERIFIER_2 = new EnumRangeVerifier2(2);
    static final EnumVerifier VERIFIER_1 = new EnumRangeVerifier2(1);
    static final EnumVerifier VERIFIER_0 = new EnumRangeVerifier2(0);
    // Selects which enum's number range isInRange checks.
    private final int categoryId;

    private EnumRangeVerifier2(int categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public final boolean isInRange(int i) {
        int id = categoryId;
        // Never reassigned, so every early return yields true.
        boolean inRange = true;
        switch (id) {
            case 0:
                // Written inverted but equivalent to categories 3 and 10: a zero from mapInt1
                // breaks to false, and any other value returns true.
                if (EnumNumberHelpers.mapInt1(i) == 0) {
                    break;
                }
                return inRange;
            case 1:
                if (EnumNumberHelpers.mapInt3(i) != 0) {
                    return inRange;
                }
                break;
            case 2:
                if (EnumNumberHelpers.mapInt3(i) != 0) {
                    return inRange;
                }
                break;
            case 3:
                if (EnumNumberHelpers.mapInt1(i) != 0) {
                    return inRange;
                }
                break;
            case 4:
                // Only category that uses an enum lookup directly. For example,
                // VERIFIER_4.isInRange(n) is true exactly when ContentKind.forNumber(n) is
                // non-null.
                if (ContentKind.forNumber(i) != null) {
                    return inRange;
                }
                break;
            case 5:
                if (EnumNumberHelpers.mapInt3(i) != 0) {
                    return inRange;
                }
                break;
            case 6:
                if (EnumNumberHelpers.mapEnumValue(i) != 0) {
                    return inRange;
                }
                break;
            case 7:
                if (EnumNumberHelpers.mapInt3(i) != 0) {
                    return inRange;
                }
                break;
            case 8:
                if (EnumNumberHelpers.mapInt12(i) != 0) {
                    return inRange;
                }
                break;
            case 9:
                if (EnumNumberHelpers.mapInt11(i) != 0) {
                    return inRange;
                }
                break;
            case 10:
                if (EnumNumberHelpers.mapInt1(i) != 0) {
                    return inRange;
                }
                break;
            // Reached by VERIFIER_11, the only id above 10.
            default:
                if (EnumNumberHelpers.mapInt17(i) != 0) {
                    return inRange;
                }
                break;
        }
        // Reached whenever the selected helper reports zero or null.
        return false;
    }
}
