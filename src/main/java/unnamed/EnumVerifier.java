/*
 * Checks whether a raw integer is an accepted value for one kind of enum field, with one shared
 * instance per kind. Message classes hand these instances to the protobuf runtime, which calls
 * isInRange while parsing.
 */
package unnamed;
import com.google.protobuf.Internal;

final class EnumVerifier implements Internal.EnumVerifier {
    static final Internal.EnumVerifier TERM_MATCH_TYPE_VERIFIER = new EnumVerifier(3);
    static final Internal.EnumVerifier TOKENIZER_TYPE_VERIFIER = new EnumVerifier(2);
    static final Internal.EnumVerifier GENERIC_ENUM_VERIFIER = new EnumVerifier(1);
    static final Internal.EnumVerifier STATUS_CODE_VERIFIER = new EnumVerifier(0);
    private final int verifierId;

    private EnumVerifier(int i) {
        this.verifierId = i;
    }

    @Override
    public final boolean isInRange(int i) {
        // Ids 1 and 3 both reach the default branch, so GENERIC_ENUM_VERIFIER and
        // TERM_MATCH_TYPE_VERIFIER accept exactly the same values.
        switch (this.verifierId) {
            case 0:
                return EnumNumberHelpers.remapIndex10(i) != 0;
            case 2:
                return EnumNumberHelpers.mapInt9(i) != 0;
            default:
                return TermMatchType.isValid(i);
        }
    }
}
