package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class EnumVerifierSet {
    static final Internal.EnumVerifier RANGE_VERIFIER = number -> true;
    static final Internal.EnumVerifier PAIR_TYPE_VERIFIER = number -> true;
    static final Internal.EnumVerifier codeVerifier = number -> true;
}
