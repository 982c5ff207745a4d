package unnamed;
import com.google.protobuf.Internal;

/** Checks the state field (d) of DownloadStatusMessage against DownloadState, as DownloadStatusEntity reads it. */
final class DownloadStateVerifiers implements Internal.EnumVerifier {
    static final Internal.EnumVerifier enumVerifier = new DownloadStateVerifiers();

    private DownloadStateVerifiers() {
    }

    @Override
    public final boolean isInRange(int number) {
        return DownloadStateType.forNumber(number) != null;
    }
}
