package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class Constants {
    static final Internal.EnumVerifier b = number -> true;
    static final Internal.EnumVerifier VERIFIER = number -> true;
    static final Internal.EnumVerifier COUNTER_ENUM_VERIFIER = number -> true;
    static final Internal.EnumVerifier FIELD_T = number -> true;
    static final Internal.EnumVerifier ENUM_VERIFIER = number -> true;
    static final Internal.EnumVerifier key = number -> true;
    static final Internal.EnumVerifier fieldFourVerifier = number -> true;
    static final Internal.EnumVerifier fieldSixVerifier = number -> true;
}
