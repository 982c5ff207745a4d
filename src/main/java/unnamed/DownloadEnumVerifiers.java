package unnamed;
import com.google.protobuf.Internal;

/** Checks the sync state (g) field of MusicPlaylistDownloadMetadataProto against DownloadSyncState. */
final class DownloadEnumVerifiers implements Internal.EnumVerifier {
    static final Internal.EnumVerifier syncStateVerifier = new DownloadEnumVerifiers();

    private DownloadEnumVerifiers() {
    }

    @Override
    public final boolean isInRange(int number) {
        return DownloadSyncState.forNumber(number) != null;
    }
}
