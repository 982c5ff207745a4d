/*
 * Protobuf enum verifiers that tell the runtime whether a wire integer is a known value for an
 * enum field, with one shared instance per category number from 0 to 20. Message classes put these
 * constants into their newMessageInfo object arrays; DeviceMessage, for example, uses RANGE_0,
 * RANGE_1 and RANGE_2. The runtime then calls isInRange while parsing. Each instance stores its
 * category, and isInRange picks a lookup helper by that category.
 */
package unnamed;
import com.google.protobuf.Internal;

public final class RangeEnumVerifier implements Internal.EnumVerifier {
    static final Internal.EnumVerifier RANGE_20 = new RangeEnumVerifier(20);
    static final Internal.EnumVerifier RANGE_19 = new RangeEnumVerifier(19);
    static final Internal.EnumVerifier RANGE_18 = new RangeEnumVerifier(18);
    static final Internal.EnumVerifier RANGE_17 = new RangeEnumVerifier(17);
    static final Internal.EnumVerifier RANGE_16 = new RangeEnumVerifier(16);
    static final Internal.EnumVerifier RANGE_15 = new RangeEnumVerifier(15);
    public static final Internal.EnumVerifier RANGE_14 = new RangeEnumVerifier(14);
    static final Internal.EnumVerifier RANGE_13 = new RangeEnumVerifier(13);
    static final Internal.EnumVerifier RANGE_12 = new RangeEnumVerifier(12);
    static final Internal.EnumVerifier RANGE_11 = new RangeEnumVerifier(11);
    static final Internal.EnumVerifier RANGE_10 = new RangeEnumVerifier(10);
    static final Internal.EnumVerifier RANGE_9 = new RangeEnumVerifier(9);
    static final Internal.EnumVerifier RANGE_8 = new RangeEnumVerifier(8);
    static final Internal.EnumVerifier RANGE_7 = new RangeEnumVerifier(7);
    static final Internal.EnumVerifier RANGE_6 = new RangeEnumVerifier(6);
    static final Internal.EnumVerifier RANGE_5 = new RangeEnumVerifier(5);
    static final Internal.EnumVerifier RANGE_4 = new RangeEnumVerifier(4);
    static final Internal.EnumVerifier RANGE_3 = new RangeEnumVerifier(3);
    public static final Internal.EnumVerifier RANGE_2 = new RangeEnumVerifier(2);
    public static final Internal.EnumVerifier RANGE_1 = new RangeEnumVerifier(1);
    static final Internal.EnumVerifier RANGE_0 = new RangeEnumVerifier(0);
    /**
     * Chooses which helper isInRange consults; it is fixed at construction and never changes.
     */
    private final int categoryId;

    /**
     * Private, so the 21 constants above are the only instances and every category lies between 0
     * and 20.
     */
    private RangeEnumVerifier(int id) {
        this.categoryId = id;
    }

    @Override
    public final boolean isInRange(int i) {
        // result is always true; it only names the value returned when the helper recognises the
        // number.
        boolean result = true;
        // Several categories share a helper, so they accept exactly the same numbers: 1, 2, 3, 15
        // and 16 all use mapInt1, while 8 and 10 to 13 use mapInt3.
        switch (this.categoryId) {
            case 0: { if (EnumNumberHelpers.mapInt13(i) != 0) return result; else break; }
            case 1: { if (EnumNumberHelpers.mapInt1(i) != 0) return result; else break; }
            case 2: { if (EnumNumberHelpers.mapInt1(i) != 0) return result; else break; }
            case 3: { if (EnumNumberHelpers.mapInt1(i) != 0) return result; else break; }
            case 4: { if (EnumNumberHelpers.mapInt13(i) != 0) return result; else break; }
            case 5: { if (AssetDetailTypes.lookup(i) != 0) return result; else break; }
            case 6: { if (EnumNumberHelpers.mapInt13(i) != 0) return result; else break; }
            case 7: { if (EnumNumberHelpers.mapInt15(i) != 0) return result; else break; }
            case 8: { if (EnumNumberHelpers.mapInt3(i) != 0) return result; else break; }
            case 9: { if (SharedHelpers.mapIntValue(i) != 0) return result; else break; }
            case 10: { if (EnumNumberHelpers.mapInt3(i) != 0) return result; else break; }
            case 11: { if (EnumNumberHelpers.mapInt3(i) != 0) return result; else break; }
            case 12: { if (EnumNumberHelpers.mapInt3(i) != 0) return result; else break; }
            case 13: { if (EnumNumberHelpers.mapInt3(i) != 0) return result; else break; }
            case 14: { if (SharedHelpers.mapIntValue(i) != 0) return result; else break; }
            case 15: { if (EnumNumberHelpers.mapInt1(i) != 0) return result; else break; }
            case 16: { if (EnumNumberHelpers.mapInt1(i) != 0) return result; else break; }
            // Categories 17 and 18 ask an enum's forNumber instead, so a null result rather than a
            // zero code means the number is rejected.
            case 17: { if (ModeEnum.forNumber(i) != null) return result; else break; }
            case 18: { if (StateEnum.forNumber(i) != null) return result; else break; }
            case 19: { if (EnumNumberHelpers.mapInt9(i) != 0) return true; else break; }
            // Only category 20 reaches the default branch, because no constant holds a number
            // outside 0 to 20; it checks with mapInt1.
            default: { if (EnumNumberHelpers.mapInt1(i) != 0) return true; else break; }
        }
        // Reached when the chosen helper returned 0 or null. For example, category 0 with a number
        // for which mapInt13 gives 0 ends here and is reported as out of range.
        return false;
    }
}
