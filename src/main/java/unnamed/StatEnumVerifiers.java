package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class StatEnumVerifiers {
    static final Internal.EnumVerifier COUNTER_ID_ENUM_VERIFIER = number -> true;
    static final Internal.EnumVerifier LABELED_EVENT_FIRST_ENUM_VERIFIER = number -> true;
    static final Internal.EnumVerifier LABELED_EVENT_SECOND_ENUM_VERIFIER = number -> true;
}
