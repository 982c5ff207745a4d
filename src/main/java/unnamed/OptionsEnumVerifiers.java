package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class OptionsEnumVerifiers {
    static final Internal.EnumVerifier FIFTH_FIELD_VERIFIER = number -> true;
    static final Internal.EnumVerifier NINTH_FIELD_VERIFIER = number -> true;
}
