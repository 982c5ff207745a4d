package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class EnumVerifierTable {
    static final Internal.EnumVerifier TRIPLE_TYPE_VERIFIER = number -> true;
}
