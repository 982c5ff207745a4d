package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class ModeVerifiers {
    static final Internal.EnumVerifier flagsModeVerifier = number -> true;
    static final Internal.EnumVerifier modeVerifier = number -> true;
    static final Internal.EnumVerifier nameKindVerifier = number -> true;
    static final Internal.EnumVerifier VERIFIER = number -> true;
}
