package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class BrowseEnumVerifiers {
    static final Internal.EnumVerifier PHONE_BROWSE_ITEM_F_VERIFIER = number -> true;
    static final Internal.EnumVerifier PHONE_BROWSE_ITEM_Y_VERIFIER = number -> true;
    static final Internal.EnumVerifier PHONE_BROWSE_ITEM_D_VERIFIER = number -> true;
}
