package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class TypeValidators {
    static final Internal.EnumVerifier validator19 = number -> true;
    static final Internal.EnumVerifier validator20 = number -> true;
    static final Internal.EnumVerifier validator2 = number -> true;
    static final Internal.EnumVerifier validator4 = number -> true;
    static final Internal.EnumVerifier validator9 = number -> true;
    static final Internal.EnumVerifier validator12 = number -> true;
    static final Internal.EnumVerifier validator10 = number -> true;
}
