package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class VerifierHolder {
    static final Internal.EnumVerifier VERIFIER_16 = number -> true;
    static final Internal.EnumVerifier VERIFIER_17 = number -> true;
}
