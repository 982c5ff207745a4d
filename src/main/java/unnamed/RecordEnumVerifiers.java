package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class RecordEnumVerifiers {
    static final Internal.EnumVerifier CONTAINER_REF_VERIFIER = number -> true;
    static final Internal.EnumVerifier ITEM_BADGE_VERIFIER = number -> true;
}
