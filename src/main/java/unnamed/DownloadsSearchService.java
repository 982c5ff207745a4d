package unnamed;

final class DownloadsSearchService extends InnerTubeRequest {
    private final DownloadsSearchRequest message;

    public DownloadsSearchService(DownloadCoordinator downloadManager, DownloadsSearchRequest request) {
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
