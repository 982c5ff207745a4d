package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class FieldNameConstants {
    static final Internal.EnumVerifier PROBE_FIRST_VERIFIER = number -> true;
    static final Internal.EnumVerifier PROBE_SECOND_VERIFIER = number -> true;
    static final Internal.EnumVerifier PROBE_THIRD_VERIFIER = number -> true;
}
