package unnamed;

final class DownloadsSearchRequest extends InnerTubeRequest {
    private final SearchRequestProto message;

    public DownloadsSearchRequest(DownloadCoordinator downloadManager, SearchRequestProto request) {
        super("DownloadsSearchService", downloadManager);
        this.message = request;
    }

    @Override
    protected final void onStart() {
    }

    @Override
    public final MessageBuilder buildRequest() {
        // Each call builds from the stored request, which this class never changes.
        return this.message.toBuilder();
    }
}
