/*
 * Holds twenty-one EnumVerifier instances that protobuf lite parsing can consult to decide whether
 * a number read for an enum field belongs to that enum. Each instance keeps only an integer id,
 * and isInRange switches on it to pick the test. The tests come in three kinds: a forNumber lookup
 * on an enum class that accepts any non-null result, an EnumNumberHelpers mapping that accepts any
 * non-zero result, and two hand-written lists of accepted numbers. No instance state changes after
 * construction.
 */
package unnamed;
import com.google.protobuf.Internal;

// Each instance checks whether a number is a known value of one enum type.
final class ShortsLayoutTypeValidator implements Internal.EnumVerifier {
    /**
     * One instance per id from 20 down to 0; since the constructor is private, these are the only
     * ids isInRange will ever see.
     */
    static final Internal.EnumVerifier CHECKER_20 = new ShortsLayoutTypeValidator(20);
    static final Internal.EnumVerifier CHECKER_19 = new ShortsLayoutTypeValidator(19);
    static final Internal.EnumVerifier CHECKER_18 = new ShortsLayoutTypeValidator(18);
    static final Internal.EnumVerifier CHECKER_17 = new ShortsLayoutTypeValidator(17);
    static final Internal.EnumVerifier CHECKER_16 = new ShortsLayoutTypeValidator(16);
    static final Internal.EnumVerifier CHECKER_15 = new ShortsLayoutTypeValidator(15);
    static final Internal.EnumVerifier CHECKER_14 = new ShortsLayoutTypeValidator(14);
    static final Internal.EnumVerifier CHECKER_13 = new ShortsLayoutTypeValidator(13);
    static final Internal.EnumVerifier CHECKER_12 = new ShortsLayoutTypeValidator(12);
    static final Internal.EnumVerifier CHECKER_11 = new ShortsLayoutTypeValidator(11);
    static final Internal.EnumVerifier CHECKER_10 = new ShortsLayoutTypeValidator(10);
    static final Internal.EnumVerifier CHECKER_9 = new ShortsLayoutTypeValidator(9);
    static final Internal.EnumVerifier CHECKER_8 = new ShortsLayoutTypeValidator(8);
    static final Internal.EnumVerifier CHECKER_7 = new ShortsLayoutTypeValidator(7);
    static final Internal.EnumVerifier CHECKER_6 = new ShortsLayoutTypeValidator(6);
    static final Internal.EnumVerifier CHECKER_5 = new ShortsLayoutTypeValidator(5);
    static final Internal.EnumVerifier CHECKER_4 = new ShortsLayoutTypeValidator(4);
    static final Internal.EnumVerifier CHECKER_3 = new ShortsLayoutTypeValidator(3);
    static final Internal.EnumVerifier CHECKER_2 = new ShortsLayoutTypeValidator(2);
    static final Internal.EnumVerifier CHECKER_1 = new ShortsLayoutTypeValidator(1);
    static final Internal.EnumVerifier CHECKER_0 = new ShortsLayoutTypeValidator(0);
    /**
     * Selects the branch taken in isInRange and never changes after construction.
     */
    private final int categoryId;

    private ShortsLayoutTypeValidator(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Several ids share the same test: 0, 5 and 12 all use mapInt3, and 6, 11, 14, 18 and 20 all
     * end up using mapInt1.
     */
    @Override
    public final boolean isInRange(int number) {
        switch (this.categoryId) {
            case 0: {
                // A helper result of zero counts as rejected, so any number that mapInt3 maps to 0
                // fails here.
                return EnumNumberHelpers.mapInt3(number) != 0;
            }
            case 1: {
                // Lookup-based ids accept a number only when the enum's forNumber gives a constant
                // for it, so adding a constant to that enum widens what this id accepts with no
                // change here.
                return ShortsLayoutVariant.forNumber(number) != null;
            }
            case 2: {
                return ContentKind.forNumber(number) != null;
            }
            case 3: {
                // Ids 3 and 15 share mapInt9, so any change to that helper alters both verifiers
                // at once.
                return EnumNumberHelpers.mapInt9(number) != 0;
            }
            case 4: {
                return OfflineAudioQuality.forNumber(number) != null;
            }
            case 5: {
                return EnumNumberHelpers.mapInt3(number) != 0;
            }
            case 6: {
                return EnumNumberHelpers.mapInt1(number) != 0;
            }
            case 7: {
                return EnumNumberHelpers.mapSourceCode(number) != 0;
            }
            case 8: {
                return EnumNumberHelpers.mapInt17(number) != 0;
            }
            case 9: {
                return EnumNumberHelpers.mapInt12(number) != 0;
            }
            case 10: {
                return EnumNumberHelpers.mapInt14(number) != 0;
            }
            case 11: {
                return EnumNumberHelpers.mapInt1(number) != 0;
            }
            case 12: {
                return EnumNumberHelpers.mapInt3(number) != 0;
            }
            case 13: {
                return DisplayKind.forNumber(number) != null;
            }
            case 14: {
                return EnumNumberHelpers.mapInt1(number) != 0;
            }
            case 15: {
                return EnumNumberHelpers.mapInt9(number) != 0;
            }
            case 16: {
                // Accepts the contiguous range 0 to 46 inclusive, 47 values; for example 46 passes
                // while 47 and -1 both fail.
                switch (number) {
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
                    case 35:
                    case 36:
                    case 37:
                    case 38:
                    case 39:
                    case 40:
                    case 41:
                    case 42:
                    case 43:
                    case 44:
                    case 45:
                    case 46: {
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            }
            case 17: {
                // Accepts 0 to 10 and 14 to 16 only, so 11, 12 and 13 fail despite lying between
                // accepted values, as do 17 and any negative number.
                switch (number) {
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
                    case 14:
                    case 15:
                    case 16: {
                        return true;
                    }
                    default: {
                        return false;
                    }
                }
            }
            case 18: {
                return EnumNumberHelpers.mapInt1(number) != 0;
            }
            case 19: {
                // PageEvent2.code takes this id: LegacyOfflineClientStateProvider writes a
                // DisabledReason number to it.
                return DisabledReason.forNumber(number) != null;
            }
            // Among the shared instances only CHECKER_20 lands here, so it behaves exactly like
            // ids 6, 11, 14 and 18.
            default: {
                return EnumNumberHelpers.mapInt1(number) != 0;
            }
        }
    }
}
