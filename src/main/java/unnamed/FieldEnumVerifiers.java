package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class FieldEnumVerifiers {
    static final Internal.EnumVerifier INT_PAIR_ENUM = number -> true;
}
