/*
 * Protobuf enum verifiers sharing one class. Each instance stores a checkId that picks which
 * lookup isInRange consults, and eight shared instances with ids 0 to 7 are created once when the
 * class loads.
 */
package unnamed;
import com.google.protobuf.Internal;

final class RangeCheck2 implements Internal.EnumVerifier {
    static final Internal.EnumVerifier rangeCheck7;
    static final Internal.EnumVerifier rangeCheck6;
    static final Internal.EnumVerifier rangeCheck5;
    static final Internal.EnumVerifier rangeCheck4;
    static final Internal.EnumVerifier rangeCheck3;
    static final Internal.EnumVerifier rangeCheck2;
    static final Internal.EnumVerifier rangeCheck1;
    static final Internal.EnumVerifier rangeCheck0;
    private final int checkId;

    static {
        rangeCheck7 = new RangeCheck2(7);
        rangeCheck6 = new RangeCheck2(6);
        rangeCheck5 = new RangeCheck2(5);
        rangeCheck4 = new RangeCheck2(4);
        rangeCheck3 = new RangeCheck2(3);
        rangeCheck2 = new RangeCheck2(2);
        rangeCheck1 = new RangeCheck2(1);
        rangeCheck0 = new RangeCheck2(0);
    }

    private RangeCheck2(int checkId) {
        this.checkId = checkId;
    }

    public final boolean isInRange(int value) {
        // Ids 0, 1, 2, 4 and 5 accept a value when the helper returns nonzero, and ids 3 and 6
        // when forNumber returns a constant. For example, rangeCheck3.isInRange(v) is true only if
        // CheckedKind.forNumber(v) is non-null.
        switch (this.checkId) {
            case 0:
                return EnumNumberHelpers.mapInt17(value) != 0;
            case 1:
                return EnumNumberHelpers.mapInt3(value) != 0;
            case 2:
                return AssetDetailTypes.getAssetTypeCode(value) != 0;
            case 3:
                return CheckedKind.forNumber(value) != null;
            case 4:
                return EnumNumberHelpers.mapInt13(value) != 0;
            case 5:
                return EnumNumberHelpers.mapSurfaceCode(value) != 0;
            case 6:
                return CheckedMode.forNumber(value) != null;
            // Only rangeCheck7 is built with an id beyond 6, so it alone reaches this branch.
            default:
                return CheckedType.fromNumber(value) != null;
        }
    }
}
