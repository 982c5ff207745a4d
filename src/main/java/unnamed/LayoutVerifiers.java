package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class LayoutVerifiers {
    static final Internal.EnumVerifier LAYOUT_PARAMS_D_VERIFIER = number -> true;
    static final Internal.EnumVerifier LAYOUT_PARAMS_E_VERIFIER = number -> true;
}
