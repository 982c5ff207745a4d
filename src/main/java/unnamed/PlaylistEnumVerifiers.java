package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class PlaylistEnumVerifiers {
    static final Internal.EnumVerifier firstEnumVerifier = number -> true;
    static final Internal.EnumVerifier secondEnumVerifier = number -> true;
    static final Internal.EnumVerifier eFieldVerifier = number -> true;
    static final Internal.EnumVerifier pFieldVerifier = number -> true;
    static final Internal.EnumVerifier qFieldVerifier = number -> true;
}
