package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Creates EngagementRequest objects and sends them through a ProtoRequest set up once in the
 * constructor. The plain constructor parses replies as EngagementResponseMessage; the constructor
 * with a byte[] argument parses them as EngagementAlternateResponseMessage and passes different
 * numbers to the helper objects. Both take the RequestQueue from the provider once, at
 * construction.
 */
public final class EngagementService extends RequestFactory7 {
    public final ProtoRequest requestSender;
    public EngagementService(RequestFactory6 transport, DownloadCoordinator registry, Provider userAuthenticator) {
        super(registry, (RequestQueue) userAuthenticator.get());
        requestSender = createRequestSender(EngagementResponseMessage.DEFAULT_INSTANCE, transport, new CaseSwitchUpdater(13), new DefaultingAccessor(8));
    }


    public final EngagementRequest newEngagementRequest(Identity identity, String s, boolean z) {
        // New requests get no identity token and false for the last flag.
        return new EngagementRequest(this.registry, identity, s, z, Optional.empty(), false);
    }

    public final ListenableFuture send(EngagementRequest request, Executor executor, InnerTubeRetryPolicy retryPolicy) {
        // The returned future comes straight from the sender built in the constructor; retries
        // follow the given policy.
        return this.requestSender.sendAsyncOn(request, executor, retryPolicy);
    }

    /**
     * The byte[] argument is not read; it only selects this constructor and its alternate response
     * type.
     */
    public EngagementService(RequestFactory6 transport, DownloadCoordinator registry, Provider userAuthenticator, byte[] bytes) {
        super(registry, (RequestQueue) userAuthenticator.get());
        requestSender = createRequestSender(EngagementAlternateResponseMessage.DEFAULT_INSTANCE, transport, new CaseSwitchUpdater(12), new DefaultingAccessor(7));
    }
}
