package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class Validators {
    static final Internal.EnumVerifier OPTION_VERIFIER = number -> true;
    static final Internal.EnumVerifier VALIDATOR_2 = number -> true;
}
