package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class EnumVerifierHolder {
    static final Internal.EnumVerifier FIELD_ONE_VERIFIER = number -> true;
    static final Internal.EnumVerifier FIELD_THREE_VERIFIER = number -> true;
    static final Internal.EnumVerifier FIELD_TWO_VERIFIER = number -> true;
}
