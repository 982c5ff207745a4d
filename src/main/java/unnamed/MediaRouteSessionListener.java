/*
 * Handles MDX session lifecycle events for a MediaRouteManager, reading and changing its fields
 * directly. When a session is updated, it becomes the manager's current session, and under an
 * experiment flag it gets the manager's callbacks attached. When a transferable session stops
 * under that flag, the route matching the pending transfer target gets the stream, and the pending
 * transfer is cleared. Otherwise the manager's route selection and state are torn down. The
 * pending target and route id it reads are set by StreamTransferSessionListener.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.GoogleLogger;

import java.util.Optional;

import java.util.Iterator;
import com.google.common.base.Preconditions;

final class MediaRouteSessionListener implements SessionListener2 {
    final MediaRouteManager manager;
    public MediaRouteSessionListener(MediaRouteManager manager) {
        this.manager = manager;
    }

    /**
     * Caches a stream-transfer request keyed by screen and only then selects the route, so the
     * cached entry already exists when selection runs. The key is the part of the route id after
     * its last colon, with hyphens removed: "abc:12-34" gives "1234", and an id with no colon is
     * used whole.
     */
    public final void transferSessionStream(DeviceId route) {
        MediaRouteManager manager =  this.manager;
        RouteState routeStateCache = (RouteState) manager.streamTransferClientProvider.get();
        String routeId = route.id;

        // An id ending in a colon would leave an empty key, so it fails here with
        // IllegalArgumentException.
        Preconditions.checkArgument(!routeId.contains(":") || routeId.lastIndexOf(":") != routeId.length() - 1);
        String screenId = routeId.substring(routeId.lastIndexOf(":") + 1);
        screenId = screenId.replace("-", "");
        SessionRequestBuilder sessionRequestBuilder = new SessionRequestBuilder((char[]) null, (byte[]) null, (byte[]) null);
        // Takes the route id stored with the pending transfer, not the id of the route passed in.
        sessionRequestBuilder.setRouteId(manager.pendingTransferRouteId);
        sessionRequestBuilder.source = MdxSessionSource.MDX_SESSION_SOURCE_STREAM_TRANSFER;
        routeStateCache.cacheSelectedRoute(screenId, sessionRequestBuilder.build());
        manager.selectRoute(route);
        ((InnerTubeManager) manager.innerTubeProvider.get()).forwardValue(179, "cx_sctts");
    }

    @Override
    public final void onSessionStarted(MdxSession session) {
    }

    @Override
    public final void onSessionStopped(MdxSession session) {
        MediaRouteManager manager =  this.manager;
        // The same flag gates the attach in onSessionUpdated, so the detach further down pairs
        // with that attach.
        if (manager.experiments.isEnabled(53, 45391510L, false) && session.isTransferable()) {
            MetadataKey logTag = LogTags.TAG;
            MediaRouteSession routeSession = (MediaRouteSession) manager.sessionProvider.get();
            Optional pendingTransferTarget = manager.pendingTransferTarget;
            Optional routeOptional;
            if(routeSession.routeCache != null) {
                if(pendingTransferTarget.isPresent()) {
                    // The first listed route whose id matches the pending target is chosen. With
                    // no route cache or no pending target, no route is chosen and nothing is
                    // transferred.
                    Iterator iterator = routeSession.listRoutes(false, false).iterator();
                    while(true) {
                        if(!iterator.hasNext()) {
                            routeOptional = Optional.empty();
                            break;
                        } else {
                            DeviceId route = (DeviceId) iterator.next();
                            if (MediaRouteSession.routeIdMatches((String) pendingTransferTarget.get(), route.id)) {
                                routeOptional = Optional.of(route);
                                break;
                            }

                        }
                    }
                } else {
                    routeOptional = Optional.empty();
                }
            } else {
                routeOptional = Optional.empty();
            }
            if(true == routeOptional.isPresent()) {
                DeviceId pendingTransferRoute = (DeviceId) routeOptional.get();
                transferSessionStream(pendingTransferRoute);
            }

            // Pending state is cleared whether or not a route matched. The return then skips the
            // teardown below, so the current session field and route selection are left as they
            // were.
            manager.clearPendingTransfer();
            session.detachListener(manager.sessionCallbacks);
            return;
        }
        RouteContext routeContext = (RouteContext) manager.routeContextProvider.get();
        DeviceId newRoute = RouteContext.emptyRoute();
        SessionDescriptor sessionDescriptor = session.getScreen();
        if(sessionDescriptor != null && sessionDescriptor.canReconnect()) {
            MetadataKey logTag = LogTags.TAG;
            session.getScreen();
            if(sessionDescriptor instanceof SessionMetadataA) {
                SessionMetadataA sessionMetadata = (SessionMetadataA) sessionDescriptor;
                ((MdxSessionManager) manager.sessionMetadataProvider.get()).registerMetadata(sessionMetadata);
            }
            if(sessionDescriptor instanceof MetadataRoute) {
                MetadataRoute metadataRoute = (MetadataRoute) sessionDescriptor;
            }
        }

        // The current route is compared with an empty route, and only a match leads to unselecting
        // it.
        if(manager.isCurrentRoute(newRoute)) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) MediaRouteManager.logger.atInfo().with(LogTags.TAG, "MDX.MediaRouteManager")).withInjectedLogSite("com/google/android/libraries/youtube/mdx/mediaroute/MediaRouteManager$SessionListener", "onMdxSessionEnded", 1062, "MediaRouteManager.java")).log("Unselecting route because session ended");
            manager.unselectRoute(0);
        }

        manager.currentSession = null;
        // The controller is disabled only when the selection depth is zero.
        if(manager.selectionDepth == 0) {
            manager.mediaRouteController.setEnabled(false);
        }

        // Runs on every non-transfer stop, after the current session has been cleared.
        manager.updateRouteState(false);
    }

    @Override
    public final void onSessionUpdated(MdxSession session) {
        MediaRouteManager manager = this.manager;
        manager.currentSession = session;
        if(manager.experiments.isEnabled(53, 45391510L, false)) {
            session.attachListener(manager.sessionCallbacks);
        }
    }
}
