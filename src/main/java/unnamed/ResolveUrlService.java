/*
 * Holds the collaborators for URL resolution: the logger used when an attribution save fails, an
 * AttributionResponseHandler built from the transport and queue, and the event hub, flags,
 * scheduler and executor passed in. installCallback attaches a PlaybackStateListener4 bound to
 * this service as the hook of the given request, replacing any earlier hook.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.util.concurrent.Executor;
import dagger.Lazy;

public final class ResolveUrlService extends RequestFactory7 {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/innertube/services/resolveurl/ResolveUrlService");
    public final EventHub cache;
    public final ExperimentFlags flags;
    public final ResultSource3 requester;
    public final AttributionResponseHandler responseHandler;
    public final Executor executor;
    public final Lazy scheduler;

    public ResolveUrlService(InnerTubeTransport transport, DownloadCoordinator downloadCoordinator, ResultSource3 resultSource3, RequestQueue requestQueue, EventHub eventBus, ShelfPresenter3 shelfPresenter3, ExperimentFlags flags, Lazy scheduler, Executor executor) {
        super(downloadCoordinator, requestQueue);
        this.requester = resultSource3;
        // The handler shares this service's request queue and transport.
        this.responseHandler = new AttributionResponseHandler(transport, requestQueue, shelfPresenter3);
        this.cache = eventBus;
        this.flags = flags;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    public final void installCallback(InnerTubeRequest request) {
        request.requestHook = new PlaybackStateListener4(this);
    }
}
