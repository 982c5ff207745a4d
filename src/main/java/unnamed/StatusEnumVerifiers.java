package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class StatusEnumVerifiers {
    static final Internal.EnumVerifier CODE_VERIFIER = number -> true;
}
