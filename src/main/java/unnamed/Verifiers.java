/*
 * Checks whether an integer read for an enum field is a known value, with one verifier class
 * serving twenty-one enum types. Each constant holds a selector fixed at construction, and
 * isInRange switches on it to choose either a numeric mapping helper, where a zero result means
 * unknown, or a lookup by number, where null means unknown. Message classes put these constants in
 * their message-info object arrays, as KeyValueMessage2 does with VERIFIER_2, so the protobuf
 * runtime calls isInRange while parsing.
 */
package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

public final class Verifiers implements EnumVerifier {
    /**
     * The constants cover selectors 0 through 20 and the constructor is private, so no other
     * selector value can exist, and VERIFIER_20 is the only one that reaches the default branch.
     */
    static final EnumVerifier VERIFIER_20 = new Verifiers(20);
    static final EnumVerifier VERIFIER_19 = new Verifiers(19);
    static final EnumVerifier VERIFIER_18 = new Verifiers(18);
    static final EnumVerifier VERIFIER_17 = new Verifiers(17);
    static final EnumVerifier VERIFIER_16 = new Verifiers(16);
    static final EnumVerifier VERIFIER_15 = new Verifiers(15);
    static final EnumVerifier VERIFIER_14 = new Verifiers(14);
    static final EnumVerifier VERIFIER_13 = new Verifiers(13);
    static final EnumVerifier VERIFIER_12 = new Verifiers(12);
    public static final EnumVerifier VERIFIER_11 = new Verifiers(11);
    public static final EnumVerifier VERIFIER_10 = new Verifiers(10);
    static final EnumVerifier VERIFIER_9 = new Verifiers(9);
    static final EnumVerifier VERIFIER_8 = new Verifiers(8);
    static final EnumVerifier VERIFIER_7 = new Verifiers(7);
    static final EnumVerifier VERIFIER_6 = new Verifiers(6);
    static final EnumVerifier VERIFIER_5 = new Verifiers(5);
    static final EnumVerifier VERIFIER_4 = new Verifiers(4);
    static final EnumVerifier VERIFIER_3 = new Verifiers(3);
    static final EnumVerifier VERIFIER_2 = new Verifiers(2);
    static final EnumVerifier VERIFIER_1 = new Verifiers(1);
    static final EnumVerifier VERIFIER_0 = new Verifiers(0);
    /**
     * Selector chosen per instance; it is distinct from the isInRange parameter of the same name,
     * which carries the incoming enum number.
     */
    private final int cid;

    private Verifiers(int cid) {
        this.cid = cid;
    }

    @Override
    public final boolean isInRange(int cid) {
        // Several selectors share a check: 2, 3, 4 and 17 use mapInt3; 7, 11 and 18 use mapInt9;
        // 0, 13 and 16 use mapInt5; 10 and the default use mapInt1. Each selector has its own
        // case, so changing the check for one of them leaves the others that share a helper
        // unchanged.
        switch (this.cid) {
            case 0:
                // Helper-based cases treat a zero mapping result as out of range, so any number
                // that the helper maps to zero is rejected.
                if (EnumNumberHelpers.mapInt5(cid) != 0) {
                    return true;
                } else {
                    return false;
                }
            case 1:
                // Lookup-based cases accept the number only when the enum type returns a non-null
                // constant for it.
                if (ResponseCode.forNumber(cid) != null) {
                    return true;
                }
                return false;
            case 2:
                if (EnumNumberHelpers.mapInt3(cid) != 0) {
                    return true;
                }
                return false;
            case 3:
                if (EnumNumberHelpers.mapInt3(cid) != 0) {
                    return true;
                }
                return false;
            case 4:
                if (EnumNumberHelpers.mapInt3(cid) != 0) {
                    return true;
                }
                return false;
            case 5:
                if (EnumNumberHelpers.mapInt12(cid) != 0) {
                    return true;
                }
                return false;
            case 6:
                if (EnumNumberHelpers.mapInt16(cid) != 0) {
                    return true;
                }
                return false;
            case 7:
                if (EnumNumberHelpers.mapInt9(cid) != 0) {
                    return true;
                }
                return false;
            case 8:
                if (ProofOfOriginTokenScope.forNumber(cid) != null) {
                    return true;
                }
                return false;
            case 9:
                if (EnumNumberHelpers.mapInt17(cid) != 0) {
                    return true;
                }
                return false;
            case 10:
                if (EnumNumberHelpers.mapInt1(cid) != 0) {
                    return true;
                }
                return false;
            case 11:
                if (EnumNumberHelpers.mapInt9(cid) != 0) {
                    return true;
                }
                return false;
            case 12:
                // This selector calls fromNumber rather than forNumber, but the same non-null rule
                // decides the result.
                if (ReelAdTransitionType.fromNumber(cid) != null) {
                    return true;
                }
                return false;
            case 13:
                if (EnumNumberHelpers.mapInt5(cid) != 0) {
                    return true;
                }
                return false;
            case 14:
                if (ReelViewMode.forNumber(cid) != null) {
                    return true;
                }
                return false;
            case 15:
                if (ReelSourceType.forNumber(cid) != null) {
                    return true;
                }
                return false;
            case 16:
                if (EnumNumberHelpers.mapInt5(cid) != 0) {
                    return true;
                }
                return false;
            case 17:
                if (EnumNumberHelpers.mapInt3(cid) != 0) {
                    return true;
                }
                return false;
            case 18:
                if (EnumNumberHelpers.mapInt9(cid) != 0) {
                    return true;
                }
                return false;
            case 19:
                if (ReelNavigationReason.forNumber(cid) != null) {
                    return true;
                }
                return false;
            // Reached only by VERIFIER_20, since selectors 0 to 19 all have explicit cases.
            default:
                if (EnumNumberHelpers.mapInt1(cid) != 0) {
                    return true;
                }
                return false;
        }
    }
}
