/*
 * Maps a small integer id to one enum-range check, so message schemas can share a single
 * EnumVerifier class across many enum fields. isInRange switches on the id fixed at construction:
 * some ids ask a mapper in EnumNumberHelpers or ProtoEnums and accept the number when the result
 * is not 0, others accept it when a forNumber lookup finds a constant or when an EnumNumberChecks
 * test passes. The static fields hold one verifier per id, built once at class load, plus lambda
 * verifiers that accept any number.
 */
package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

final class EnumValidator implements EnumVerifier {
    /**
     * Set once by the private constructor and final, so a verifier always runs the same case of
     * isInRange.
     */
    private final int verifierId;

    private EnumValidator(int id) {
        this.verifierId = id;
    }

    @Override
    public final boolean isInRange(int value) {
        // Several ids share one check: 0, 4 and 15 all use mapInt3, and 2, 7, 9, 10, 11 and 19 all
        // use isValidNumber.
        switch (this.verifierId) {
            case 0:
                return EnumNumberHelpers.mapInt3(value) != 0;
            case 1:
                return EnumNumberHelpers.mapInt9(value) != 0;
            case 2:
            case 7:
            case 9:
            case 10:
            case 11:
            case 19:
                return EnumNumberChecks.isValidNumber(value);
            // Ids 3, 12 and 18 test a forNumber lookup, so a number is in range exactly when that
            // lookup returns a non-null constant.
            case 3:
                if (OperationType.forNumber(value) != null) {
                    return true;
                } else {
                    return false;
                }
            case 4:
                return EnumNumberHelpers.mapInt3(value) != 0;
            case 5:
                return EnumNumberHelpers.remapIndex24(value) != 0;
            case 6:
                return EnumNumberHelpers.remapIndex10(value) != 0;
            case 8:
                return EnumNumberHelpers.mapInt17(value) != 0;
            case 12:
                if (ProtoEnumLookup.forNumber(value) != null) {
                    return true;
                } else {
                    return false;
                }
            case 13:
            case 16:
            case 17:
                return EnumNumberChecks.isValidAltNumber(value);
            case 14:
                return EnumNumberHelpers.mapInt15(value) != 0;
            case 15:
                return EnumNumberHelpers.mapInt3(value) != 0;
            case 18:
                if (ScoringFeatureType.forNumber(value) != null) {
                    return true;
                } else {
                    return false;
                }
            // PropertyConfig.getDataType and getCardinality read these fields through the same
            // lookups.
            case 21:
                return ProtoEnums.dataTypeForNumber(value) != 0;
            case 22:
                return ProtoEnums.cardinalityForNumber(value) != 0;
            case 23:
                // PropertyConfig.getScorableType reads scorableType_ through this mapper.
                return ProtoEnums.scorableTypeForNumber(value) != 0;
            // Reached by id 20 and by any id without its own case; among the verifiers below,
            // VERIFIER_20 is the only one that lands here.
            default:
                return EnumNumberHelpers.mapInt11(value) != 0;
        }
    }

    // The enums of these fields are not shown in the code: each verifier keeps every number.
    // PersistToDiskStats.persistType_, OptimizeStats.indexRestorationMode_ and
    // PersistedDocuments.persistType_: nothing reads them.
    static final EnumVerifier PERSIST_TYPE_VERIFIER = number -> true;
    static final EnumVerifier INDEX_RESTORATION_MODE_VERIFIER = number -> true;
    static final EnumVerifier VERIFIER_9_PLACEHOLDER = number -> true;
    /**
     * A ProtoEnums mapper result of 0 marks the number as out of range for these three verifiers.
     */
    static final EnumVerifier DATA_TYPE_VERIFIER = new EnumValidator(21);
    static final EnumVerifier CARDINALITY_VERIFIER = new EnumValidator(22);
    static final EnumVerifier SCORABLE_TYPE_VERIFIER = new EnumValidator(23);
    static final EnumVerifier VERIFIER_20 = new EnumValidator(20);
    static final EnumVerifier VERIFIER_19 = new EnumValidator(19);
    static final EnumVerifier VERIFIER_18 = new EnumValidator(18);
    static final EnumVerifier VERIFIER_17 = new EnumValidator(17);
    static final EnumVerifier VERIFIER_16 = new EnumValidator(16);
    static final EnumVerifier VERIFIER_15 = new EnumValidator(15);
    static final EnumVerifier VERIFIER_14 = new EnumValidator(14);
    static final EnumVerifier VERIFIER_13 = new EnumValidator(13);
    static final EnumVerifier VERIFIER_12 = new EnumValidator(12);
    static final EnumVerifier VERIFIER_11 = new EnumValidator(11);
    static final EnumVerifier VERIFIER_10 = new EnumValidator(10);
    static final EnumVerifier VERIFIER_9 = new EnumValidator(9);
    static final EnumVerifier VERIFIER_8 = new EnumValidator(8);
    static final EnumVerifier VERIFIER_7 = new EnumValidator(7);
    static final EnumVerifier VERIFIER_6 = new EnumValidator(6);
    static final EnumVerifier VERIFIER_5 = new EnumValidator(5);
    static final EnumVerifier VERIFIER_4 = new EnumValidator(4);
    static final EnumVerifier VERIFIER_3 = new EnumValidator(3);
    static final EnumVerifier VERIFIER_2 = new EnumValidator(2);
    static final EnumVerifier VERIFIER_1 = new EnumValidator(1);
    /**
     * Each VERIFIER_n runs case n of isInRange; EmbeddingIndexConfig pairs VERIFIER_0 and
     * VERIFIER_2 with its two enum fields.
     */
    static final EnumVerifier VERIFIER_0 = new EnumValidator(0);
}
