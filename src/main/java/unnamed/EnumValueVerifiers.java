package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class EnumValueVerifiers {
    static final Internal.EnumVerifier VERIFIER_2 = number -> true;
    static final Internal.EnumVerifier VERIFIER_3 = number -> true;
    static final Internal.EnumVerifier VALIDATOR_17 = number -> true;
    static final Internal.EnumVerifier VALIDATOR_16 = number -> true;
    static final Internal.EnumVerifier VALIDATOR_18 = number -> true;
}
