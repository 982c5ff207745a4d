/*
 * Wraps a stored client request as an InnerTube request for the offline browse page generation
 * service, passing the download coordinator to the base class.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

final class OfflineBrowsePageGenerator extends InnerTubeRequest {
    private final ClientRequest request;

    public OfflineBrowsePageGenerator(DownloadCoordinator downloadCoordinator, ClientRequest request) {
        super("OfflineBrowsePageGenerationService", downloadCoordinator);
        this.request = request;
    }

    /**
     * No checks are made before sending.
     */
    @Override
    protected final void validate() {
    }

    @Override
    public final GeneratedMessageLite.ExtendableBuilder buildRequest() {
        return (GeneratedMessageLite.ExtendableBuilder) this.request.toBuilder();
    }
}
