package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class ExternalEnumVerifiers {
    static final Internal.EnumVerifier MULTI_FIELD_SEVENTH_ENUM = number -> true;
    static final Internal.EnumVerifier playbackRecordFieldP = number -> true;
}
