package unnamed;
import com.google.protobuf.Internal;

/** Checks the mode field (d) of EntityMessage against OfflineModeType, as VideoDownloadContextEntityModel reads it. */
final class FieldNames implements Internal.EnumVerifier {
    // The enums of these fields are not shown in the code: each verifier keeps every number.
    static final Internal.EnumVerifier FIELD_G = number -> true;
    static final Internal.EnumVerifier PRIMARY = number -> true;
    static final Internal.EnumVerifier SECONDARY = number -> true;
    static final Internal.EnumVerifier pendingCount = number -> true;
    static final Internal.EnumVerifier FIELD_I = number -> true;
    static final Internal.EnumVerifier FIELD_E = number -> true;
    static final Internal.EnumVerifier nodeList = number -> true;
    static final Internal.EnumVerifier kindName = number -> true;
    static final Internal.EnumVerifier DATA_NAME = new FieldNames();

    private FieldNames() {
    }

    @Override
    public final boolean isInRange(int number) {
        return OfflineModeType.forNumber(number) != null;
    }
}
