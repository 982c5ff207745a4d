package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class VerifierKind {
    static final Internal.EnumVerifier VERIFIER_18 = number -> true;
    static final Internal.EnumVerifier VERIFIER_7 = number -> true;
    static final Internal.EnumVerifier VERIFIER_19 = number -> true;

    // No reader in the files shows the enums of the fields below, so each verifier keeps every
    // number.
    // ColorInfo.b.
    static final Internal.EnumVerifier VERIFIER_20 = number -> true;
    // ColorInfo.d.
    static final Internal.EnumVerifier VERIFIER_17 = number -> true;
}
