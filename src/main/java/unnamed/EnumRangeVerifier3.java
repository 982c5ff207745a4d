package unnamed;
import com.google.protobuf.Internal;

// Each instance checks the numbers of one enum type, picked by caseId.
final class EnumRangeVerifier3 implements Internal.EnumVerifier {
    /**
     * Message-info arrays refer to these constants, for example VALIDATOR_0 in StatusMessage and
     * VALIDATOR_1 in HostPayloadMessage. Changing an instance's id changes which numbers that
     * field accepts.
     */
    static final Internal.EnumVerifier VALIDATOR_0 = new EnumRangeVerifier3(0);
    static final Internal.EnumVerifier VALIDATOR_1 = new EnumRangeVerifier3(1);
    static final Internal.EnumVerifier VALIDATOR_2 = new EnumRangeVerifier3(2);
    static final Internal.EnumVerifier VALIDATOR_3 = new EnumRangeVerifier3(3);
    static final Internal.EnumVerifier VALIDATOR_4 = new EnumRangeVerifier3(4);
    static final Internal.EnumVerifier VALIDATOR_5 = new EnumRangeVerifier3(5);
    static final Internal.EnumVerifier VALIDATOR_6 = new EnumRangeVerifier3(6);
    static final Internal.EnumVerifier VALIDATOR_7 = new EnumRangeVerifier3(7);
    static final Internal.EnumVerifier VALIDATOR_8 = new EnumRangeVerifier3(8);
    static final Internal.EnumVerifier VALIDATOR_9 = new EnumRangeVerifier3(9);
    static final Internal.EnumVerifier VALIDATOR_10 = new EnumRangeVerifier3(10);
    static final Internal.EnumVerifier VALIDATOR_11 = new EnumRangeVerifier3(11);
    static final Internal.EnumVerifier VALIDATOR_12 = new EnumRangeVerifier3(12);
    static final Internal.EnumVerifier VALIDATOR_13 = new EnumRangeVerifier3(13);
    static final Internal.EnumVerifier VALIDATOR_14 = new EnumRangeVerifier3(14);
    static final Internal.EnumVerifier VALIDATOR_15 = new EnumRangeVerifier3(15);
    static final Internal.EnumVerifier VALIDATOR_16 = new EnumRangeVerifier3(16);
    static final Internal.EnumVerifier VALIDATOR_17 = new EnumRangeVerifier3(17);
    static final Internal.EnumVerifier VALIDATOR_18 = new EnumRangeVerifier3(18);
    static final Internal.EnumVerifier VALIDATOR_19 = new EnumRangeVerifier3(19);
    static final Internal.EnumVerifier VALIDATOR_20 = new EnumRangeVerifier3(20);
    /**
     * Fixed at construction. Only 0 to 20 are ever created, because the constructor is private.
     */
    private final int caseId;

    private EnumRangeVerifier3(int id) {
        this.caseId = id;
    }

    /**
     * Returns true only when the chosen check recognises the number. For the helper mappings, a
     * result of 0 means the number is unknown.
     */
    @Override
    public final boolean isInRange(int number) {
        boolean forNumber;
        // Several ids share one check: 4, 14 and 19 use mapInt3; 6, 12, 13 and 18 use mapInt9; 5
        // and 9 use mapInt13; 7 and 8 use mapInt1. Each id is still a separate instance.
        switch (this.caseId) {
            case 0:
                forNumber = StatusCodeType.forNumber(number) != null;
                break;
            case 1:
                // HostPayloadMessage.g, which VALIDATOR_1 checks, is read as FormatType values (its
                // list converter is EnumLookup id 8).
                forNumber = FormatType.forNumber(number) != null;
                break;
            case 2:
                forNumber = DisplayOption.forNumber(number) != null;
                break;
            case 3:
                forNumber = DisplayVariant.forNumber(number) != null;
                break;
            case 4:
                forNumber = EnumNumberHelpers.mapInt3(number) != 0;
                break;
            case 5:
                forNumber = EnumNumberHelpers.mapInt13(number) != 0;
                break;
            case 6:
                forNumber = EnumNumberHelpers.mapInt9(number) != 0;
                break;
            case 7:
                forNumber = EnumNumberHelpers.mapInt1(number) != 0;
                break;
            case 8:
                forNumber = EnumNumberHelpers.mapInt1(number) != 0;
                break;
            case 9:
                forNumber = EnumNumberHelpers.mapInt13(number) != 0;
                break;
            case 10:
                forNumber = EnumNumberHelpers.mapInt16(number) != 0;
                break;
            case 11:
                forNumber = FeatureOption.forNumber(number) != null;
                break;
            case 12:
                forNumber = EnumNumberHelpers.mapInt9(number) != 0;
                break;
            case 13:
                forNumber = EnumNumberHelpers.mapInt9(number) != 0;
                break;
            case 14:
                forNumber = EnumNumberHelpers.mapInt3(number) != 0;
                break;
            case 15:
                forNumber = EnumNumberHelpers.mapNumber(number) != 0;
                break;
            case 16:
                forNumber = EnumNumberHelpers.remapIndex13(number) != 0;
                break;
            case 17:
                forNumber = EnumNumberHelpers.mapInt15(number) != 0;
                break;
            case 18:
                forNumber = EnumNumberHelpers.mapInt9(number) != 0;
                break;
            case 19:
                forNumber = EnumNumberHelpers.mapInt3(number) != 0;
                break;
            // Covers id 20, the only id here without its own case.
            default:
                forNumber = ContentOption.forNumber(number) != null;
                break;
        }
        return forNumber;
    }
}
