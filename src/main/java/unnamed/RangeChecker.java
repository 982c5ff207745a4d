/*
 * Decides whether a wire number belongs to an enum. Each instance holds one of 21 fixed selector
 * ids, and isInRange sends the number to the lookup that id picks. Message schemas hand one of the
 * shared constants to the protobuf runtime as an enum verifier, as ComplexMessage does with
 * RANGE_0 for its field 5. A lookup that returns non-zero or non-null marks the number as known,
 * and zero or null marks it unknown.
 */
package unnamed;
import com.google.protobuf.Internal;

public final class RangeChecker implements Internal.EnumVerifier {
    /**
     * Each constant's id equals its suffix and selects the matching case in isInRange. The
     * constructor is private, so these 21 are the only instances this class creates.
     */
    public static final Internal.EnumVerifier RANGE_20 = new RangeChecker(20);
    public static final Internal.EnumVerifier RANGE_19 = new RangeChecker(19);
    public static final Internal.EnumVerifier RANGE_18 = new RangeChecker(18);
    public static final Internal.EnumVerifier RANGE_17 = new RangeChecker(17);
    static final Internal.EnumVerifier RANGE_16 = new RangeChecker(16);
    static final Internal.EnumVerifier RANGE_15 = new RangeChecker(15);
    static final Internal.EnumVerifier RANGE_14 = new RangeChecker(14);
    static final Internal.EnumVerifier RANGE_13 = new RangeChecker(13);
    public static final Internal.EnumVerifier RANGE_12 = new RangeChecker(12);
    static final Internal.EnumVerifier RANGE_11 = new RangeChecker(11);
    public static final Internal.EnumVerifier RANGE_10 = new RangeChecker(10);
    public static final Internal.EnumVerifier RANGE_9 = new RangeChecker(9);
    static final Internal.EnumVerifier RANGE_8 = new RangeChecker(8);
    static final Internal.EnumVerifier RANGE_7 = new RangeChecker(7);
    static final Internal.EnumVerifier RANGE_6 = new RangeChecker(6);
    static final Internal.EnumVerifier RANGE_5 = new RangeChecker(5);
    static final Internal.EnumVerifier RANGE_4 = new RangeChecker(4);
    static final Internal.EnumVerifier RANGE_3 = new RangeChecker(3);
    static final Internal.EnumVerifier RANGE_2 = new RangeChecker(2);
    static final Internal.EnumVerifier RANGE_1 = new RangeChecker(1);
    static final Internal.EnumVerifier RANGE_0 = new RangeChecker(0);

    // Selects which lookup decides whether a number is known.
    private final int rangeId;

    private RangeChecker(int rangeId) {
        this.rangeId = rangeId;
    }

    /**
     * Every case follows one pattern: a known number breaks out of the switch to the final return
     * of true, and an unknown one returns false at once. Several ids share a lookup, so RANGE_0,
     * RANGE_2, RANGE_3, RANGE_5, RANGE_13, RANGE_14 and RANGE_16 all accept exactly the same
     * numbers. For example, RANGE_0.isInRange(n) is true only when EnumNumberHelpers.mapInt3(n) !=
     * 0.
     */
    @Override
    public final boolean isInRange(int arg0) {
        // This is reached only through a break, so returning it means the selected lookup
        // recognised the number.
        boolean result = true;
        switch (this.rangeId) {
            case 0:
                if (EnumNumberHelpers.mapInt3(arg0) != 0) {
                    break;
                }
                return false;
            case 1:
                if (EnumNumberHelpers.mapInt9(arg0) != 0) {
                    break;
                }
                return false;
            case 2:
                if (EnumNumberHelpers.mapInt3(arg0) != 0) {
                    break;
                }
                return false;
            case 3:
                if (EnumNumberHelpers.mapInt3(arg0) != 0) {
                    break;
                }
                return false;
            case 4:
                if (EnumNumberHelpers.mapInt13(arg0) != 0) {
                    break;
                }
                return false;
            case 5:
                if (EnumNumberHelpers.mapInt3(arg0) != 0) {
                    break;
                }
                return false;
            case 6:
                // Lookups that return objects are tested for null rather than zero; ids 6, 9, 10,
                // 15 and 18 use this form.
                if (FlagLookup.forNumber(arg0) != null) {
                    break;
                }
                return false;
            case 7:
                if (EnumNumberHelpers.mapInt13(arg0) != 0) {
                    break;
                }
                return false;
            case 8:
                if (EnumNumberHelpers.mapInt1(arg0) != 0) {
                    break;
                }
                return false;
            case 9:
                if (ModeLookup.fromNumber(arg0) != null) {
                    break;
                }
                return false;
            // RANGE_10 checks AdSlotRecord.j, the one repeated enum field of AdSlotRecord, whose
            // ENUM_CONVERTER (EnumLookup id 0) reads its numbers as ReasonCode.
            case 10:
                if (ReasonCode.forNumber(arg0) != null) {
                    break;
                }
                return false;
            case 11:
                if (BitLookup.mapNumber(arg0) != 0) {
                    break;
                }
                return false;
            case 12:
                if (EnumNumberHelpers.mapInt1(arg0) != 0) {
                    break;
                }
                return false;
            case 13:
                if (EnumNumberHelpers.mapInt3(arg0) != 0) {
                    break;
                }
                return false;
            case 14:
                if (EnumNumberHelpers.mapInt3(arg0) != 0) {
                    break;
                }
                return false;
            case 15:
                if (ItemLookup.fromNumber(arg0) != null) {
                    break;
                }
                return false;
            case 16:
                if (EnumNumberHelpers.mapInt3(arg0) != 0) {
                    break;
                }
                return false;
            case 17:
                if (EnumNumberHelpers.mapInt11(arg0) != 0) {
                    break;
                }
                return false;
            case 18:
                if (NumberLookup.fromNumber(arg0) != null) {
                    break;
                }
                return false;
            case 19:
                if (EnumNumberHelpers.mapInt13(arg0) != 0) {
                    break;
                }
                return false;
            // Id 20, the last constant, has no case of its own and lands here, so RANGE_20 accepts
            // the numbers for which mapInt17 is non-zero. Any id outside 0 to 19 would be handled
            // the same way.
            default:
                if (EnumNumberHelpers.mapInt17(arg0) != 0) {
                    break;
                }
                return false;
        }

        return result;
    }
}
