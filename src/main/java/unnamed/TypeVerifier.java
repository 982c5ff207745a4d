/*
 * Supplies shared protobuf enum verifiers. Each TypeVerifier instance stores an id fixed at
 * construction, and isInRange switches on that id to decide whether a parsed enum number is
 * accepted for a field. Message classes pass these constants in their message info arrays:
 * ColorInfo uses TYPE_1, and FormatStream uses TYPE_0 and TYPE_2. Some ids check explicit number
 * sets inline. The others delegate to helper lookups and treat a nonzero result, or a non-null
 * forNumber result, as valid.
 */
package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

public final class TypeVerifier implements EnumVerifier {
    /**
     * The constant's id picks its branch in isInRange. TYPE_20 has no case of its own, so like
     * TYPE_0 it takes the default branch.
     */
    static final EnumVerifier TYPE_20 = new TypeVerifier(20);
    static final EnumVerifier TYPE_19 = new TypeVerifier(19);
    static final EnumVerifier TYPE_18 = new TypeVerifier(18);
    static final EnumVerifier TYPE_17 = new TypeVerifier(17);
    static final EnumVerifier TYPE_16 = new TypeVerifier(16);
    static final EnumVerifier TYPE_15 = new TypeVerifier(15);
    static final EnumVerifier TYPE_14 = new TypeVerifier(14);
    static final EnumVerifier TYPE_13 = new TypeVerifier(13);
    static final EnumVerifier TYPE_12 = new TypeVerifier(12);
    static final EnumVerifier TYPE_11 = new TypeVerifier(11);
    static final EnumVerifier TYPE_10 = new TypeVerifier(10);
    static final EnumVerifier TYPE_9 = new TypeVerifier(9);
    /**
     * TYPE_8 is the only public constant; the others are package-private and reachable only from
     * this package.
     */
    public static final EnumVerifier TYPE_8 = new TypeVerifier(8);
    static final EnumVerifier TYPE_7 = new TypeVerifier(7);
    static final EnumVerifier TYPE_6 = new TypeVerifier(6);
    static final EnumVerifier TYPE_5 = new TypeVerifier(5);
    static final EnumVerifier TYPE_4 = new TypeVerifier(4);
    static final EnumVerifier TYPE_3 = new TypeVerifier(3);
    static final EnumVerifier TYPE_2 = new TypeVerifier(2);
    static final EnumVerifier TYPE_1 = new TypeVerifier(1);
    static final EnumVerifier TYPE_0 = new TypeVerifier(0);
    /**
     * Set once in the constructor, so a given instance applies the same rule on every call.
     */
    private final int verifierId;

    private TypeVerifier(int number) {
        this.verifierId = number;
    }

    @Override
    public final boolean isInRange(int number) {
        // Several ids share one helper: 6, 7, 14 and 18 use mapInt17; 3, 11 and 19 use mapInt13; 2
        // and 4 use mapInt1; 15 and the default branch use mapInt9. Changing one helper changes
        // every id that calls it.
        switch (this.verifierId) {
            case 19:
                if (EnumNumberHelpers.mapInt13(number) != 0) {
                    return true;
                }
                return false;
            case 18:
                if (EnumNumberHelpers.mapInt17(number) != 0) {
                    return true;
                }
                return false;
            case 17:
                // Accepts 0, 1 and 3 through 7. For example, 2 satisfies every inequality, reaches
                // the inner switch, misses case 7 and returns false. By contrast, 4 fails the
                // condition and returns true below.
                if (number != 0 && number != 1 && number != 3 && number != 4 && number != 5 && number != 6) {
                    switch (number) {
                        case 7:
                            return true;
                        default:
                            return false;
                    }
                }
                return true;
            case 16:
                // Accepts 0 to 5 and 9 to 15, so 12 returns true. It rejects 6, 7 and 8, and any
                // negative number or number above 15 reaches default and returns false.
                switch (number) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                        return true;
                    case 6:
                    case 7:
                    case 8:
                    default:
                        return false;
                }
            case 15:
                if (EnumNumberHelpers.mapInt9(number) != 0) {
                    return true;
                }
                return false;
            case 14:
                if (EnumNumberHelpers.mapInt17(number) != 0) {
                    return true;
                }
                return false;
            case 13:
                // Validity here depends on forNumber returning a non-null constant rather than on
                // an int result.
                if (RenderingPriority.forNumber(number) != null) {
                    return true;
                }
                return false;
            case 12:
                if (RenderingLayer.forNumber(number) != null) {
                    return true;
                }
                return false;
            case 11:
                if (EnumNumberHelpers.mapInt13(number) != 0) {
                    return true;
                }
                return false;
            case 10:
                if (EnumNumberHelpers.mapInt3(number) != 0) {
                    return true;
                }
                return false;
            case 9:
                if (EnumNumberHelpers.mapInt14(number) != 0) {
                    return true;
                }
                return false;
            case 8:
                if (AssetDetailTypes.isValidType(number) != 0) {
                    return true;
                }
                return false;
            case 7:
                if (EnumNumberHelpers.mapInt17(number) != 0) {
                    return true;
                }
                return false;
            case 6:
                if (EnumNumberHelpers.mapInt17(number) != 0) {
                    return true;
                }
                return false;
            case 5:
                // Accepts 0, 1, 4, 6 to 10 and 12. Both 11 and the explicit cases 2, 3 and 5
                // return false.
                switch (number) {
                    case 0:
                    case 1:
                    case 4:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                        return true;
                    case 2:
                    case 3:
                    case 5:
                    default:
                        return false;
                }
            case 4:
                if (EnumNumberHelpers.mapInt1(number) != 0) {
                    return true;
                }
                return false;
            case 3:
                if (EnumNumberHelpers.mapInt13(number) != 0) {
                    return true;
                }
                return false;
            case 2:
                if (EnumNumberHelpers.mapInt1(number) != 0) {
                    return true;
                }
                return false;
            case 1:
                if (FormatChecks.checkFlag(number) != 0) {
                    return true;
                }
                return false;
            // Reached by ids 0 and 20, which have no case of their own; both validate with
            // mapInt9, the same helper as id 15.
            default:
                if (EnumNumberHelpers.mapInt9(number) != 0) {
                    return true;
                }
                return false;
        }
    }
}
