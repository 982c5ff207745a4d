/*
 * Creates and sends playlist edit requests: createRequest builds a PlaylistEditRequest for the
 * current identity, attaching a request context only when an experiment flag allows, and
 * executeAsync or dispatch hand it to a PlaylistEditHandler3 built in the constructor. The handler
 * reads this service's event sink, entity store and flag fields when responses arrive, so those
 * fields are its shared state.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.concurrent.Executor;
import javax.inject.Provider;
import dagger.Lazy;

public final class PlaylistEditService2 extends RequestFactory7 {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/innertube/services/playlistedit/PlaylistEditService");
    private final ResultSource3 accountStore;
    public final EventBus eventSink;
    /**
     * Source of the legacy entity store the handler updates for add and remove actions.
     */
    public final AccountWriter serviceRegistry;
    private final Optional collaborationOptional;
    private final PlaylistEditHandler3 actionHandler;
    public final ExperimentFlags experimentFlags;
    public final ExperimentFlags collaborationFlags;

    public PlaylistEditService2(RequestFactory6 requestFactory, DownloadCoordinator downloadCoordinator, ResultSource3 accountStore, RequestQueue requestQueue, EventBus eventSink, AccountWriter serviceRegistry, Optional collaborationOptional, ExperimentFlags experimentFlags, ExperimentFlags collaborationFlags) {
        super(downloadCoordinator, requestQueue);
        this.accountStore = accountStore;
        this.eventSink = eventSink;
        this.serviceRegistry = serviceRegistry;
        this.collaborationOptional = collaborationOptional;
        // The handler gets this before the two flag fields are assigned; it reads them only later,
        // per response.
        actionHandler = new PlaylistEditHandler3(this, requestFactory);
        this.experimentFlags = experimentFlags;
        this.collaborationFlags = collaborationFlags;
    }

    public final PlaylistEditRequest createRequest() {
        Optional collaborationOptional = this.collaborationOptional;
        Identity identity = accountStore.getEmpty();
        collaborationOptional.isPresent();
        // collaborationOptional must hold a SessionHolder2, since get() throws
        // NoSuchElementException when it is empty.
        SessionHolder2 session = (SessionHolder2) collaborationOptional.get();
        Object primary = session.primary;
        // The request context is only attached when either experiment flag is enabled.
        Optional optional = !((ExperimentFlags) ((Lazy) primary).get()).getBooleanFlagSafe(79, 45418013L, false)
                && !((ExperimentFlags) ((Lazy) primary).get()).getBooleanFlagSafe(81, 45418016L, false) ? Optional.empty()
                : Optional.of(((RequestContextHolder) ((Provider) session.secondary).get()).context);
        DownloadCoordinator downloadCoordinator = this.registry;
        return new PlaylistEditRequest(downloadCoordinator, identity, optional);
    }

    /**
     * Future-based path; dispatch below is the deprecated callback form of the same handler.
     */
    public final ListenableFuture executeAsync(PlaylistEditRequest request, Executor executor) {
        return actionHandler.fetchAsync(request, executor);
    }

    @Deprecated
    public final void dispatch(InnerTubeRequest request, ResponseCallback callback) {
        actionHandler.fetchWithListener(request, callback);
    }
}
