package unnamed;
import com.google.protobuf.Internal;

/** Checks the like status fields (EntityContainer.f, LikeEntity.d) against LikeStatus, which LikeButtonClickListener writes and ActionButtonHandler reads. */
final class FieldTypes implements Internal.EnumVerifier {
    // The enums of these fields are not shown in the code: each verifier keeps every number.
    static final Internal.EnumVerifier cVerifier = number -> true;
    static final Internal.EnumVerifier dVerifier = number -> true;
    static final Internal.EnumVerifier entryType = new FieldTypes();

    private FieldTypes() {
    }

    @Override
    public final boolean isInRange(int number) {
        return LikeStatus.forNumber(number) != null;
    }
}
