package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class ChipCloudVerifiers {
    static final Internal.EnumVerifier COUNT_ENUM_VERIFIER = number -> true;
    static final Internal.EnumVerifier DATA_ENUM_VERIFIER = number -> true;
    static final Internal.EnumVerifier RENDERER_ENUM_VERIFIER = number -> true;
}
