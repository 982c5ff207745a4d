package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class ValidatorRegistry {
    static final Internal.EnumVerifier PRIMARY = number -> true;
    static final Internal.EnumVerifier SECONDARY = number -> true;
}
