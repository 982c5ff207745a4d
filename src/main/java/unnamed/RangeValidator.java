/*
 * Supplies protobuf enum verifiers as fixed instances of one class. Each instance carries a
 * verifierId, and isInRange uses it to choose the lookup that decides whether a number is valid. A
 * number is out of range when the chosen forNumber-style method returns null or the chosen
 * mapInt-style helper returns 0. Several ids share the same check, so different constants can
 * behave identically.
 */
package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

final class RangeValidator implements EnumVerifier {
    /**
     * Constants are listed from id 20 down to 0. The id, not the field order, selects the check.
     */
    static final EnumVerifier ITEM_TYPE_VERIFIER = new RangeValidator(20);
    static final EnumVerifier ASSET_DETAIL_TYPE_VERIFIER = new RangeValidator(19);
    static final EnumVerifier MAP_INT1_VERIFIER_18 = new RangeValidator(18);
    static final EnumVerifier MAP_INT1_VERIFIER_17 = new RangeValidator(17);
    static final EnumVerifier ENUM_MAPPING_VERIFIER = new RangeValidator(16);
    static final EnumVerifier MAP_INT3_VERIFIER_15 = new RangeValidator(15);
    static final EnumVerifier MAP_INT13_VERIFIER_14 = new RangeValidator(14);
    static final EnumVerifier ITEM_STATE_VERIFIER = new RangeValidator(13);
    static final EnumVerifier MAP_INT17_VERIFIER_12 = new RangeValidator(12);
    static final EnumVerifier MAP_INT17_VERIFIER_11 = new RangeValidator(11);
    static final EnumVerifier FUTURES_VERIFIER = new RangeValidator(10);
    static final EnumVerifier MAP_INT3_VERIFIER_9 = new RangeValidator(9);
    static final EnumVerifier INSERT_MODE_VERIFIER = new RangeValidator(8);
    static final EnumVerifier ITEM_STYLE_VERIFIER = new RangeValidator(7);
    static final EnumVerifier MAP_INT3_VERIFIER_6 = new RangeValidator(6);
    static final EnumVerifier MAP_INT3_VERIFIER_5 = new RangeValidator(5);
    static final EnumVerifier MAP_INT3_VERIFIER_4 = new RangeValidator(4);
    static final EnumVerifier PREDICTOR_TYPE_VERIFIER = new RangeValidator(3);
    static final EnumVerifier MAP_INT13_VERIFIER_2 = new RangeValidator(2);
    static final EnumVerifier MAP_INT1_VERIFIER_1 = new RangeValidator(1);
    static final EnumVerifier MAP_INT1_VERIFIER_0 = new RangeValidator(0);
    /**
     * Set only by the private constructor, so the ids in use are exactly 0 through 20 from the
     * constants above.
     */
    private final int verifierId;
    
    private RangeValidator(final int verifierId) {
        this.verifierId = verifierId;
    }
    
    @Override
    public final boolean isInRange(final int n) {
        // Ids 0, 1, 17 and 18 all test mapInt1. Ids 4, 5, 6, 9 and 15 test mapInt3. Ids 2 and 14
        // test mapInt13, and ids 11 and 12 test mapInt17.
        switch (this.verifierId) {
            // Ids 0 through 19 each have their own case, so ITEM_TYPE_VERIFIER, with id 20, is the
            // only constant that reaches this branch.
            default: {
                return ItemType.forNumber(n) != null;
            }
            case 17: {
                return EnumNumberHelpers.mapInt1(n) != 0;
            }
            case 16: {
                return EnumMapping.mapInt(n) != 0;
            }
            case 15: {
                return EnumNumberHelpers.mapInt3(n) != 0;
            }
            case 14: {
                return EnumNumberHelpers.mapInt13(n) != 0;
            }
            case 13: {
                return ItemStateType.forNumber(n) != null;
            }
            case 12: {
                return EnumNumberHelpers.mapInt17(n) != 0;
            }
            case 11: {
                return EnumNumberHelpers.mapInt17(n) != 0;
            }
            // Id 10 uses EnumNumberHelpers.mapInt, which is a different helper from the numbered
            // ones despite the similar name.
            case 10: {
                return EnumNumberHelpers.mapInt(n) != 0;
            }
            case 9: {
                return EnumNumberHelpers.mapInt3(n) != 0;
            }
            case 8: {
                return InsertMode.forNumber(n) != null;
            }
            case 7: {
                return ItemStyle.forNumber(n) != null;
            }
            case 6: {
                return EnumNumberHelpers.mapInt3(n) != 0;
            }
            case 5: {
                return EnumNumberHelpers.mapInt3(n) != 0;
            }
            case 4: {
                return EnumNumberHelpers.mapInt3(n) != 0;
            }
            // PredictorType is looked up through fromNumber rather than forNumber; a null result
            // still means out of range.
            case 3: {
                return PredictorType.fromNumber(n) != null;
            }
            case 2: {
                return EnumNumberHelpers.mapInt13(n) != 0;
            }
            case 1: {
                return EnumNumberHelpers.mapInt1(n) != 0;
            }
            case 18: {
                return EnumNumberHelpers.mapInt1(n) != 0;
            }
            case 19: {
                return AssetDetailTypes.mapInt(n) != 0;
            }
            case 0: {
                return EnumNumberHelpers.mapInt1(n) != 0;
            }
        }
    }
}
