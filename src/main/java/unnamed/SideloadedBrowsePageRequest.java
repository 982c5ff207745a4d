/*
 * Request to the SideloadedBrowsePageGenerationService whose body is the stored ClientRequest.
 * validate checks nothing, and buildRequest returns that request's builder cast to
 * ExtendableBuilder.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

final class SideloadedBrowsePageRequest extends InnerTubeRequest {
    private final ClientRequest browsePage;
    public SideloadedBrowsePageRequest(DownloadCoordinator requestFinisher, ClientRequest browsePage) {
        super("SideloadedBrowsePageGenerationService", requestFinisher);
        this.browsePage = browsePage;
    }
    @Override
    protected final void validate() {
    }
    @Override
    public final GeneratedMessageLite.ExtendableBuilder buildRequest() {
        return (GeneratedMessageLite.ExtendableBuilder) browsePage.toBuilder();
    }
}
