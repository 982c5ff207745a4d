package unnamed;
import com.google.protobuf.GeneratedMessageLite;

final class DownloadsSearchRequest extends InnerTubeRequest {
    private final SearchRequestProto message;

    public DownloadsSearchRequest(DownloadCoordinator downloadManager, SearchRequestProto request) {
        super("DownloadsSearchService", downloadManager);
        this.message = request;
    }

    @Override
    protected final void validate() {
    }

    @Override
    public final GeneratedMessageLite.Builder buildRequest() {
        // Each call builds from the stored request, which this class never changes.
        return this.message.toBuilder();
    }
}
