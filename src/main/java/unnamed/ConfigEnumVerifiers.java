package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class ConfigEnumVerifiers {
    static final Internal.EnumVerifier ENUM_TYPE = number -> true;
    static final Internal.EnumVerifier VALIDATOR_20 = number -> true;
    static final Internal.EnumVerifier VALIDATOR_8 = number -> true;
}
