package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class FieldEnumVerifiers {
    static final Internal.EnumVerifier INT_PAIR_ENUM = number -> true;
    static final Internal.EnumVerifier SIZE_WIDTH_VERIFIER = number -> true;
    static final Internal.EnumVerifier SIZE_DEPTH_VERIFIER = number -> true;
    static final Internal.EnumVerifier CONFIG_RETRY_VERIFIER = number -> true;
    static final Internal.EnumVerifier MULTI_FIELD_THIRD_ENUM = number -> true;
}
