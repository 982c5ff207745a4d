/*
 * Answers, for the protobuf runtime, whether a raw number read for an enum field is accepted. Each
 * shared instance holds a fixed id, and isInRange switches on it. Some ids accept a number when an
 * enum's forNumber returns a constant for it. Some ids accept a number when a helper maps it to a
 * non-zero result. Some ids test a fixed set of numbers directly.
 */
package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

/** Range checks for enum fields; the id picks which enum or value set is checked. */
public final class EnumValidators implements EnumVerifier {
    /**
     * Passed after field f in AssetItemUsageStateProto's message info, so the stored usage state
     * is checked against AssetItemUsageState.
     */
    static final EnumVerifier VALIDATOR_0;
    /**
     * The only validator visible outside the package.
     */
    public static final EnumVerifier VALIDATOR_6;
    /**
     * Passed after field f in CollectionProto's message info and checked against CollectionType.
     */
    static final EnumVerifier VALIDATOR_1;
    static final EnumVerifier VALIDATOR_2;
    static final EnumVerifier VALIDATOR_3;
    static final EnumVerifier VALIDATOR_4;
    static final EnumVerifier VALIDATOR_5;
    static final EnumVerifier VALIDATOR_7;
    static final EnumVerifier VALIDATOR_8;
    static final EnumVerifier VALIDATOR_9;
    static final EnumVerifier VALIDATOR_10;
    static final EnumVerifier VALIDATOR_11;
    static final EnumVerifier VALIDATOR_12;
    static final EnumVerifier VALIDATOR_13;
    static final EnumVerifier VALIDATOR_14;
    static final EnumVerifier VALIDATOR_15;
    static final EnumVerifier VALIDATOR_16;
    static final EnumVerifier VALIDATOR_17;
    static final EnumVerifier VALIDATOR_18;
    static final EnumVerifier VALIDATOR_19;

    static final EnumVerifier VALIDATOR_20;
    // The enums of these fields are not shown in the code: each verifier keeps every number.
    // ActionCommand.i, k, m and l (FIELD_7, 11, 13 and 14) and PairedFields.c: nothing reads them.
    static final EnumVerifier FIELD_7_VERIFIER = number -> true;
    static final EnumVerifier FIELD_11_VERIFIER = number -> true;
    static final EnumVerifier FIELD_13_VERIFIER = number -> true;
    static final EnumVerifier FIELD_14_VERIFIER = number -> true;
    static final EnumVerifier PAIRED_FIELDS_VERIFIER = number -> true;
    /**
     * Fixed at construction. Ids 0 to 19 each have their own case, and any other id, here only 20,
     * falls through to the ContentKind check in default.
     */
    private final int validatorId;

    private EnumValidators(int i) {
        this.validatorId = i;
    }

    static {
        // Each VALIDATOR_n gets id n, and no instance depends on another, so the order of these
        // assignments does not affect the result.
        VALIDATOR_0 = new EnumValidators(0);
        VALIDATOR_1 = new EnumValidators(1);
        VALIDATOR_2 = new EnumValidators(2);
        VALIDATOR_20 = new EnumValidators(20);
        VALIDATOR_19 = new EnumValidators(19);

        VALIDATOR_18 = new EnumValidators(18);
        VALIDATOR_17 = new EnumValidators(17);
        VALIDATOR_16 = new EnumValidators(16);
        VALIDATOR_15 = new EnumValidators(15);
        VALIDATOR_14 = new EnumValidators(14);
        VALIDATOR_13 = new EnumValidators(13);
        VALIDATOR_12 = new EnumValidators(12);
        VALIDATOR_11 = new EnumValidators(11);
        VALIDATOR_10 = new EnumValidators(10);
        VALIDATOR_9 = new EnumValidators(9);
        VALIDATOR_8 = new EnumValidators(8);
        VALIDATOR_7 = new EnumValidators(7);
        VALIDATOR_6 = new EnumValidators(6);
        VALIDATOR_5 = new EnumValidators(5);
        VALIDATOR_4 = new EnumValidators(4);
        VALIDATOR_3 = new EnumValidators(3);
    }

    @Override
    public final boolean isInRange(int i) {
        // matches is only a scratch flag; the method returns inRange, which starts false so that
        // any number no case accepts is rejected.
        boolean matches = true;
        int id = this.validatorId;
        boolean inRange = false;
        switch (id) {
            // Id 0 accepts exactly the numbers AssetItemUsageState.forNumber knows: 3 gives USED
            // and passes, while 4 gives null and fails.
            case 0:
            AssetItemUsageState state = AssetItemUsageState.forNumber(i);
            if(state != null) {
                matches = true;
            }
            else{
                matches = false;
            }
            inRange = matches;
            // Each case must end in break, or control would fall into the next case and overwrite
            // inRange with that case's answer.
            break;
            // Ids 1, 2, 7 and 9, and the default branch, follow the same pattern as id 0 with
            // other enums' forNumber, accepting exactly the numbers that return a constant.
            case 1:
            CollectionType collectionType = CollectionType.forNumber(i);
            if(collectionType != null) {
                matches = true;
            }
            else{
                matches = false;
            }inRange = matches;
            break;
            case 2:
            PostAttachmentType valueType = PostAttachmentType.forNumber(i);
            if(valueType != null) {
                matches = true;
            }
            else{
                matches = false;
            }inRange = matches;
            break;
                case 3:
                    // Id 3 accepts 0 through 15 except 11. This inner switch has no default, so
                    // any other number leaves inRange false.
                    switch(i){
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
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                            inRange = true;
                            break;
                    }
                    break;
                case 4:
                    // Ids 4, 5, 6 and 10 through 17 accept a number only when their helper maps it
                    // to something other than 0. Ids 4 and 10 call the same helper, so they accept
                    // the same set.
                    int aux = EnumNumberHelpers.mapInt5(i);
                    if(aux != 0){
                        matches = true;
                    } else{
                        matches = false;
                    }inRange = matches;
                    break;
                case 5:
                    int aux2 = EnumNumberHelpers.mapInt3(i);
                    if(aux2 != 0){
                        matches = true;
                    } else{
                        matches = false;
                    }inRange = matches;
                    break;
                    case 6:
                        int aux3 = EnumNumberHelpers.toCodeFromSparse(i);
                        if(aux3 != 0){
                            matches = true;
                        } else{
                            matches = false;
                        }inRange = matches;
                        break;
                        case 7:
                        ItemKind itemKind = ItemKind.forNumber(i);
                        if(itemKind != null){
                            matches = true;
                        } else{
                            matches = false;
                        }inRange = matches;
                        break;
                case 8:
                // Id 8 accepts three scattered numbers, so 1, 2 and 3 are rejected even though
                // they are small.
                inRange = (i == 0 || i == 4 || i == 5);
                break;
                case 9:
                AutomixMode valueType2 = AutomixMode.forNumber(i);
                if(valueType2 != null){
                    matches = true;
                } else{
                    matches = false;
                }inRange = matches;
                break;
                case 10:
                int aux4 = EnumNumberHelpers.mapInt5(i);
                if(aux4 != 0){
                    matches = true;
                } else{
                    matches = false;
                }inRange = matches;
                break;
                case 11:
                int aux5 = EnumNumberHelpers.remapIndex10(i);
                if(aux5 != 0){
                    matches = true;
                } else{
                    matches = false;
                }inRange = matches;
                break;
                case 12:
                int aux6 = AssetDetailTypes.mapFlags(i);
                if(aux6 != 0){
                    matches = true;
                } else{
                    matches = false;
                }inRange = matches;
                break;
                case 13:
                int aux7 = EnumNumberHelpers.mapInt16(i);
                if(aux7 != 0){
                    matches = true;
                } else{
                    matches = false;
                }inRange = matches;
                break;
                case 14:
                int aux8 = EnumNumberHelpers.remapIndex14(i);
                if(aux8 != 0){
                    matches = true;
                } else{
                    matches = false;
                }inRange = matches;
                break;
                case 15:
                int aux9 = EnumNumberHelpers.mapInt13(i);
                if(aux9 != 0){
                    matches = true;
                } else{
                    matches = false;
                }inRange = matches;
                break;
                case 16:
                int aux10 = EnumNumberHelpers.mapInt17(i);
                if(aux10 != 0){
                    matches = true;
                } else{
                    matches = false;
                }inRange = matches;
                break;
                case 17:
                int aux11 = EnumNumberHelpers.mapInt1(i);
                if(aux11 != 0){
                    matches = true;
                } else{
                    matches = false;
                }inRange = matches;
                break;
                case 18:
                    // Id 18 accepts 0 through 16 except 8 and 13. Its explicit default sets false,
                    // which inRange already held.
                    switch(i){
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 14:
                        case 15:
                        case 16:
                            inRange = true;
                            break;
                        default:
                            inRange = false;
                    }
                    break;
                case 19:
                // Id 19 accepts 0 to 3 and 5, so 4 is the gap that fails.
                inRange = (i == 0 || i == 1 || i == 2 || i == 3 || i == 5);
                break;
                // Only VALIDATOR_20 reaches this branch; as the last branch it needs no break.
                default:
                    ContentKind contentKind = ContentKind.forNumber(i);
                    if(contentKind != null){
                        matches = true;
                    } else{
                        matches = false;
                    }inRange = matches;
        }
        return inRange;
    }
}
