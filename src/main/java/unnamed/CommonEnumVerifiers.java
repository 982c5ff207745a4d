package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class CommonEnumVerifiers {
    static final Internal.EnumVerifier numberedTextFieldC = number -> true;
    static final Internal.EnumVerifier BROWSE_ITEM_VERIFIER = number -> true;
    static final Internal.EnumVerifier SECONDARY_VERIFIER = number -> true;
    static final Internal.EnumVerifier PRIMARY_VERIFIER = number -> true;
    static final Internal.EnumVerifier stateVerifier = number -> true;
}
