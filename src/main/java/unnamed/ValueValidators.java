package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class ValueValidators {
    static final Internal.EnumVerifier validator10 = number -> true;
    static final Internal.EnumVerifier validator8 = number -> true;
    static final Internal.EnumVerifier validator2 = number -> true;
    static final Internal.EnumVerifier validator3 = number -> true;
    static final Internal.EnumVerifier validator4 = number -> true;
    static final Internal.EnumVerifier validator0 = number -> true;
}
