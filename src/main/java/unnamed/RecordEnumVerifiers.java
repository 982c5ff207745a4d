package unnamed;
import com.google.protobuf.Internal;

final class RecordEnumVerifiers {
    /** Field d, the one enum field of ContainerRefRecord: ViewModeCommandResolver reads it through LibraryItemViewMode.forNumber. */
    static final Internal.EnumVerifier CONTAINER_REF_VERIFIER = number -> LibraryItemViewMode.forNumber(number) != null;
    // The enums of these fields are not shown in the code: each verifier keeps every number.
    static final Internal.EnumVerifier ITEM_BADGE_VERIFIER = number -> true;
    static final Internal.EnumVerifier PHONE_BROWSE_ITEM_VERIFIER = number -> true;
}
