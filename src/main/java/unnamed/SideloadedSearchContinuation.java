/*
 * Wraps a prebuilt search request as an InnerTube request named SideloadedSearchService;
 * buildRequest returns a new builder from the stored request on every call.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

final class SideloadedSearchContinuation extends InnerTubeRequest {

    private final SideloadedSearchRequest request;

	public SideloadedSearchContinuation(
			 DownloadCoordinator requestContext,
			SideloadedSearchRequest searchRequest) {
		super("SideloadedSearchService", requestContext);
		request = searchRequest;
	}

	/**
	 * Performs no checks, so every stored request is accepted.
	 */
	@Override
	protected final void validate() {
	}

	@Override
	public final GeneratedMessageLite.Builder buildRequest() {
		return request.toBuilder();
	}
}
