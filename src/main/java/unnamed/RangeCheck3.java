/*
 * Provides protobuf enum verifiers that accept an int only when it names a known value in one of
 * several enum mappings. Each constant wraps an id from 0 to 20, and isInRange switches on that id
 * to pick its check. Because the constructor is private, these 21 instances are the only ones.
 * Most checks pass the number to an EnumNumberHelpers mapper and treat a result of 0 as unknown.
 */
package unnamed;
import com.google.protobuf.Internal;

/**
 * Internal.EnumVerifier is the protobuf interface with a single isInRange(int) check.
 */
public final class RangeCheck3 implements Internal.EnumVerifier {
    /**
     * Several constants share a check: ids 2, 3, 7, 10, 11, 14 and 16 use mapInt3, ids 4, 5, 6, 8
     * and 9 use mapInt13, and ids 18 and 19 use mapInt5.
     */
    public static final Internal.EnumVerifier rangeTwenty = new RangeCheck3(20);
    public static final Internal.EnumVerifier rangeNineteen = new RangeCheck3(19);
    public static final Internal.EnumVerifier rangeEighteen = new RangeCheck3(18);
    public static final Internal.EnumVerifier rangeSeventeen = new RangeCheck3(17);
    public static final Internal.EnumVerifier rangeSixteen = new RangeCheck3(16);
    public static final Internal.EnumVerifier rangeFifteen = new RangeCheck3(15);
    public static final Internal.EnumVerifier rangeFourteen = new RangeCheck3(14);
    public static final Internal.EnumVerifier rangeThirteen = new RangeCheck3(13);
    public static final Internal.EnumVerifier rangeTwelve = new RangeCheck3(12);
    public static final Internal.EnumVerifier rangeEleven = new RangeCheck3(11);
    public static final Internal.EnumVerifier rangeTen = new RangeCheck3(10);
    public static final Internal.EnumVerifier rangeNine = new RangeCheck3(9);
    public static final Internal.EnumVerifier rangeEight = new RangeCheck3(8);
    public static final Internal.EnumVerifier rangeSeven = new RangeCheck3(7);
    public static final Internal.EnumVerifier rangeSix = new RangeCheck3(6);
    public static final Internal.EnumVerifier rangeFive = new RangeCheck3(5);
    public static final Internal.EnumVerifier rangeFour = new RangeCheck3(4);
    public static final Internal.EnumVerifier rangeThree = new RangeCheck3(3);
    public static final Internal.EnumVerifier rangeTwo = new RangeCheck3(2);
    public static final Internal.EnumVerifier rangeOne = new RangeCheck3(1);
    /**
     * Package-private, unlike the other verifiers.
     */
    static final Internal.EnumVerifier rangeZero = new RangeCheck3(0);
    /**
     * Selects the case in isInRange, and stays fixed for each instance.
     */
    private final int componentId;

    private RangeCheck3(int componentId) {
        this.componentId = componentId;
    }

    /**
     * Returns true only when the selected mapper recognises i; for example, the verifier built
     * with 12 calls DownloadFlag.forNumber(i) and accepts any non-null result.
     */
    @Override
    public final boolean isInRange(int i) {
        boolean z = false;
        // Every id from 0 to 19 has its own case, so the default branch serves only id 20.
        switch (this.componentId) {
            // Ids 0 and 1 use mapInt12 and mapInt9; a mapper that returns 0 means i is rejected.
            case 0:
                if (EnumNumberHelpers.mapInt12(i) != 0) {
                    z = true;
                }
                return z;
            case 1:
                if (EnumNumberHelpers.mapInt9(i) != 0) {
                    z = true;
                }
                return z;
            case 2:
                if (EnumNumberHelpers.mapInt3(i) != 0) {
                    z = true;
                }
                return z;
            case 3:
                if (EnumNumberHelpers.mapInt3(i) != 0) {
                    z = true;
                }
                return z;
            case 4:
                if (EnumNumberHelpers.mapInt13(i) != 0) {
                    z = true;
                }
                return z;
            case 5:
                if (EnumNumberHelpers.mapInt13(i) != 0) {
                    z = true;
                }
                return z;
            case 6:
                if (EnumNumberHelpers.mapInt13(i) != 0) {
                    z = true;
                }
                return z;
            case 7:
                if (EnumNumberHelpers.mapInt3(i) != 0) {
                    z = true;
                }
                return z;
            case 8:
                if (EnumNumberHelpers.mapInt13(i) != 0) {
                    z = true;
                }
                return z;
            case 9:
                if (EnumNumberHelpers.mapInt13(i) != 0) {
                    z = true;
                }
                return z;
            case 10:
                if (EnumNumberHelpers.mapInt3(i) != 0) {
                    z = true;
                }
                return z;
            case 11:
                if (EnumNumberHelpers.mapInt3(i) != 0) {
                    z = true;
                }
                return z;
            case 12:
                // Here the check is for a non-null enum constant rather than a non-zero mapped
                // number.
                if (DownloadFlag.forNumber(i) != null) {
                    z = true;
                }
                return z;
            case 13:
                // CodeChecker.forNumber returns an int here, so any non-zero value means the
                // number is accepted.
                if (CodeChecker.forNumber(i) != 0) {
                    z = true;
                }
                return z;
            case 14:
                if (EnumNumberHelpers.mapInt3(i) != 0) {
                    z = true;
                }
                return z;
            case 15:
                // Id 15 is the only one that uses mapInt14.
                if (EnumNumberHelpers.mapInt14(i) != 0) {
                    z = true;
                }
                return z;
            case 16:
                if (EnumNumberHelpers.mapInt3(i) != 0) {
                    z = true;
                }
                return z;
            case 17:
                // Every value from 0 to 40 except 35 and 39.
                switch (i) {
                    case 0:

                    case 1:

                    case 2:

                    case 3:

                    case 4:

                    case 5:

                    case 6:

                    case 7:

                    case 8:

                    case 9:

                    case 10:

                    case 11:

                    case 12:

                    case 13:

                    case 14:

                    case 15:

                    case 16:

                    case 17:

                    case 18:

                    case 19:

                    case 20:

                    case 21:

                    case 22:

                    case 23:

                    case 24:

                    case 25:

                    case 26:

                    case 27:

                    case 28:

                    case 29:

                    case 30:

                    case 31:

                    case 32:

                    case 33:

                    case 34:

                    case 36:

                    case 37:

                    case 38:

                    case 40:
                        return true;
                    // 35, 39, negative numbers and anything above 40 fall through to here.
                    default:
                        return false;
                }
            case 18:
                if (EnumNumberHelpers.mapInt5(i) != 0) {
                    z = true;
                }
                return z;
            case 19:
                if (EnumNumberHelpers.mapInt5(i) != 0) {
                    z = true;
                }
                return z;
            default:
                // Id 20, the rangeTwenty constant, lands here and uses mapInt16.
                if (EnumNumberHelpers.mapInt16(i) != 0) {
                    z = true;
                }
                return z;
        }
    }
}
