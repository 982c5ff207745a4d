package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class PlayerEnumVerifiers {
    static final Internal.EnumVerifier baseUrlVerifier = number -> true;
    static final Internal.EnumVerifier metadataVerifier = number -> true;
    static final Internal.EnumVerifier interactionVerifier = number -> true;
    static final Internal.EnumVerifier regionVerifier = number -> true;
    static final Internal.EnumVerifier VERIFIER_4 = number -> true;
}
