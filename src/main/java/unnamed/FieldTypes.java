package unnamed;
import com.google.protobuf.Internal;

/** Checks the like status fields (EntityContainer.f, LikeEntity.d) against LikeStatus, which LikeButtonClickListener writes and ActionButtonHandler reads. */
final class FieldTypes implements Internal.EnumVerifier {
    // The enums of these fields are not shown in the code: each verifier keeps every number.
    static final Internal.EnumVerifier cVerifier = number -> true;
    static final Internal.EnumVerifier dVerifier = number -> true;
    static final Internal.EnumVerifier TYPE_4 = number -> true;
    static final Internal.EnumVerifier TYPE_5 = number -> true;
    static final Internal.EnumVerifier ROOT_PRIMARY_KIND = number -> true;
    static final Internal.EnumVerifier ROOT_SECONDARY_KIND = number -> true;
    static final Internal.EnumVerifier TYPE_9 = number -> true;
    static final Internal.EnumVerifier TYPE_8 = number -> true;
    static final Internal.EnumVerifier TRANSFORM = number -> true;
    static final Internal.EnumVerifier WRAPPED_KIND = number -> true;
    static final Internal.EnumVerifier TYPE_6 = number -> true;
    static final Internal.EnumVerifier TYPE_7 = number -> true;
    static final Internal.EnumVerifier CATALOG_KIND = number -> true;
    static final Internal.EnumVerifier NAMED_VALUE_KIND = number -> true;
    static final Internal.EnumVerifier entryType = new FieldTypes();

    private FieldTypes() {
    }

    @Override
    public final boolean isInRange(int number) {
        return LikeStatus.forNumber(number) != null;
    }
}
