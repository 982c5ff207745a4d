package unnamed;

final class SideloadedBrowsePageRequest extends InnerTubeRequest {
    private final ClientRequest browsePage;
    public SideloadedBrowsePageRequest(DownloadCoordinator requestFinisher, ClientRequest browsePage) {
        super("SideloadedBrowsePageGenerationService", requestFinisher);
        this.browsePage = browsePage;
    }
    /**
     * Nothing to prepare, because the whole request comes from browsePage.
     */
    @Override
    protected final void prepare() {
    }
    @Override
    public final ExtendableProtoBuilder buildRequest() {
        // Edits to the returned builder leave browsePage unchanged.
        return (ExtendableProtoBuilder) browsePage.toBuilder();
    }
}
