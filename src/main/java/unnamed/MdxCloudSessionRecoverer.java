/*
 * Session recoverer that accepts only cloud media routes. It forwards them to the shared recover
 * logic and logs a warning for anything else. The constructor passes every collaborator to
 * MdxSessionRecoverer unchanged and adds the fixed values 4 and false.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import com.google.common.flogger.GoogleLogger;

import androidx.mediarouter.media.MediaRouter;
import androidx.mediarouter.media.MediaRouteSelector;

public final class MdxCloudSessionRecoverer extends MdxSessionRecoverer {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/mdx/remote/internal/MdxCloudSessionRecoverer");

    public MdxCloudSessionRecoverer(MediaRouter routeContext, MediaRouteSelector routeModel, MediaRouteManager mediaRouteManager, NetworkStateMonitor networkStateMonitor, EventBus eventBus, Flowable chainedFuture, Scheduler scheduler, CastConfigSource castConfigSource, RemoteScreenClient remoteScreenClient, ExperimentFlags featureFlagAccessor) {
        super(routeContext, routeModel, mediaRouteManager, networkStateMonitor, eventBus, 4, false, chainedFuture, scheduler, castConfigSource, remoteScreenClient, featureFlagAccessor);
    }

    @Override
    protected final void onStart() {}

    @Override
    public final void onRouteFound(MediaRouter.RouteInfo routeInfo) {
        // Routes failing MediaRouteSession.isCloudRoute are dropped after the warning, so recover
        // only receives cloud routes from this method.
        if (!MediaRouteSession.isCloudRoute(routeInfo)) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning().with(LogTags.TAG, "MDX.MdxCloudRecoverer")).withInjectedLogSite("com/google/android/libraries/youtube/mdx/remote/internal/MdxCloudSessionRecoverer", "onRouteFound", 53, "MdxCloudSessionRecoverer.java")).log("Non CLOUD route was passed in for recovery");
            return;
        }
        recover(routeInfo);
    }
}
