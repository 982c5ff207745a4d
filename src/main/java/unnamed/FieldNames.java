package unnamed;
import com.google.protobuf.Internal;

/** Checks the mode field (d) of EntityMessage against OfflineModeType, as VideoDownloadContextEntityModel reads it. */
final class FieldNames implements Internal.EnumVerifier {
    static final Internal.EnumVerifier DATA_NAME = new FieldNames();

    private FieldNames() {
    }

    @Override
    public final boolean isInRange(int number) {
        return OfflineModeType.forNumber(number) != null;
    }
}
