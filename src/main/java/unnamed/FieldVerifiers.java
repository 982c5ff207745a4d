package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class FieldVerifiers {
    static final Internal.EnumVerifier fieldVerifier = number -> true;

    // No reader in the files shows the enums of the fields below, so each verifier keeps every
    // number.
    // SessionStateMessage.s.
    static final Internal.EnumVerifier SESSION_STATE_VERIFIER = number -> true;
    // MultiFieldRecord.k.
    static final Internal.EnumVerifier primaryVerifier = number -> true;
    // MultiFieldRecord.q.
    static final Internal.EnumVerifier secondaryVerifier = number -> true;
}
