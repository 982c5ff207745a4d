package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class MetricVerifiers {
    static final Internal.EnumVerifier SIZE_VERIFIER = number -> true;
    static final Internal.EnumVerifier TYPE_VERIFIER = number -> true;
    static final Internal.EnumVerifier FIRST_VERIFIER = number -> true;
    static final Internal.EnumVerifier SECOND_VERIFIER = number -> true;
}
