package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class ShareFieldKinds {
    static final Internal.EnumVerifier BUNDLE_TYPE_VERIFIER = number -> true;
}
