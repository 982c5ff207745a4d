/*
 * Keeps a session controller in step with the available media routes and the router's current
 * session, and turns a chosen route into a stream transfer, an end of session or a route
 * selection. start() registers this object as a predicate with the route registry and then
 * reconciles the current route; stop() unregisters it. buildRouteList() is rebuilt from the media
 * route session on every use, so each caller works on current routes. Several branches depend on
 * the boolean flag (164, 45673420L); with it on, for example, a disconnect is asked of the session
 * rather than the registry.
 */
package unnamed;

import android.os.Bundle;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.common.flogger.GoogleLogger;

public final class MdxDeviceManager
        implements RoutePredicate2
{
    public final RouteContext sessionContext;
    public final RouteModel routeModel;
    private final MediaRouteManager routeRegistry;
    private final MediaRouteSession mediaRouteSession;
    public final SessionController sessionController;
    public final ClickListener mdxRouter;
    private final ClickListener eventLogger;
    private final ExperimentFlags experiments;
    public final MdxSessionManager mdxSessionManager;
    private final MdxCommandSender commandSender;
    private final EventLogger4 uiLogger;
    private static final GoogleLogger logger;

    public MdxDeviceManager(
        RouteContext routeSessionContext,
        RouteModel routeModel,
        MediaRouteManager routeRegistry,
        MediaRouteSession mediaRouteSession,
        SessionController sessionController,
        ClickListener clickListener,
        ClickListener eventLogger,
        ExperimentFlags experiments,
        MdxSessionManager sessionManager,
        MdxCommandSender commandSender,
        EventLogger4 eventLogger2
    )
    {
        this.routeHandler = null;
        this.sessionListener = null;
        this.sessionContext = routeSessionContext;
        this.routeModel = routeModel;
        this.routeRegistry = routeRegistry;
        this.mediaRouteSession = mediaRouteSession;
        this.sessionController = sessionController;
        this.mdxRouter = clickListener;
        this.eventLogger = eventLogger;
        this.experiments = experiments;
        this.mdxSessionManager = sessionManager;
        this.commandSender = commandSender;
        this.uiLogger = eventLogger2;
    }

    /**
     * Holds this object's lock for the whole decision, so concurrent picks are handled one at a
     * time. The order of checks is transfer, then ending the current session, then plain
     * selection. It returns false only when the controller is already loading.
     */
    @Override
    public final boolean matches(DeviceId deviceId) {
        synchronized (this) {
            // A transfer needs flag (53, 45391510L), a router session in state 1, and a session
            // that is not disconnecting. The session is made non-switchable before the transfer to
            // deviceId.id starts.
            if (this.experiments.getBooleanFlagSafe(53, 45391510L, false)) {
                if (this.isCastingActive()) {
                    final ClickListener mdxRouter = this.mdxRouter;
                    if (mdxRouter.session == null || !mdxRouter.session.isDisconnecting()) {
                        if (mdxRouter.session != null) {
                            final MdxSession session = mdxRouter.session;
                            session.setSwitchable(false);
                            this.eventLogger.setSessionSource(MdxSessionSource.MDX_SESSION_SOURCE_STREAM_TRANSFER);
                            session.startTransferSession(deviceId.id);
                            return true;
                        }
                    }
                }
            }
            // Picking the device that is already the controller's current item ends the session
            // instead of reselecting it, leaving the session non-switchable.
            if (this.experiments.getBooleanFlagSafe(164, 45673420L, false)) {
                final SessionController sessionController = this.sessionController;
                if (!sessionController.isLoading()) {
                	final SessionKey2 currentItem = sessionController.currentItem;
                	if (currentItem != null && ((DeviceId)currentItem.session).equals(deviceId)) {
                	    endSession(false);
                	    return true;
                	}
                }
            }
            final SessionController sessionController = this.sessionController;
            // A new pick is refused while an earlier one is still loading.
            if (sessionController.isLoading()) {
                return false;
            }
            this.eventLogger.setSessionSource(MdxSessionSource.MDX_SESSION_SOURCE_ROUTE_BUTTON);
            DeviceId deviceId2 = deviceId;
            // For a non-local route, the matching entry from a fresh route list replaces the
            // argument, so the object marked selected is the listed one. When nothing matches, the
            // argument itself is used.
            if (!MediaRouteSession.isLocalRoute(deviceId)) {
                for (final SessionKey2 sessionKey2 : (List<SessionKey2>) this.buildRouteList()) {
                    if (RouteUtils.isSameDevice(deviceId, sessionKey2.session)) {
                        deviceId2 = sessionKey2.session;
                        break;
                    }
                }
            }
            // Loading defaults to true. With flag 164 on, a route that the media route session
            // reports as pending is selected without entering the loading state; that check uses
            // the original argument, not the matched route.
            final boolean flag = true;
            boolean loading;
            final boolean initial = loading = flag;
            if (this.experiments.getBooleanFlagSafe(164, 45673420L, false)) {
                loading = initial;
                if (this.mediaRouteSession.isPendingRoute(deviceId)) {
                    loading = false;
                }
            }
            sessionController.setLoading(loading);
            deviceId2.setSelected(true);
            return true;
        }
    }

    /**
     * Builds one SessionKey2 per route returned by getRoutes(true, true), in the same order. An
     * empty route list gives an empty list, and every call returns a new list.
     */
    public final List buildRouteList() {
        final List<DeviceId> routes = this.mediaRouteSession.getRoutes(true, true);
        final ArrayList list = new ArrayList<SessionKey2>();
        for (final DeviceId route : routes) {
            final AccountBuilder defaultBuilder = SessionKey2.defaultBuilder();
            defaultBuilder.setRoute(route);
            list.add(defaultBuilder.buildRouteState());
        }
        return list;
    }

    /**
     * Ends the router's current session with the user play-on-phone disconnect reason. With no
     * session it only logs at severe level, and with flag 164 on it first marks the session
     * switchable.
     */
    public final void disconnectRoute() {
        final MdxSession session = this.mdxRouter.session;
        if (session == null) {
            MdxDeviceManager.logger
                    .atSevere()
                    .withInjectedLogSite("com/google/android/libraries/youtube/mdx/mediaroute/devicepicker/MdxDeviceManagerImpl", "disconnectRoute", 271, "MdxDeviceManagerImpl.java")
                    .log("Tried to disconnect from route but session is null.");
            return;
        }
        if (this.experiments.getBooleanFlagSafe(164, 45673420L, false)) {
            session.setSwitchable(true);
        }
        // Callbacks run on MoreExecutors.directExecutor(): on the thread that completes the
        // future, or on this thread if the future is already done.
        FutureCallbacks.addCallback(session.doDisconnect(DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DISCONNECTED_BY_USER_PLAY_ON_PHONE, Optional.empty()), MoreExecutors.directExecutor(), new ErrorDispatcher2(18), new CompletionConsumer(2), null);
    }

    /**
     * Records the route as the controller's previous item. When its state is connected or the
     * router mode is 1, the previous item is cleared to null instead. isCurrentRoute() and
     * reconcileRoute() compare against this value.
     */
    public final void setCurrentRouteFromDevice(DeviceId route)
    {
        final AccountBuilder builder = SessionKey2.defaultBuilder();
        builder.setRoute(route);
        final SessionKey2 state = builder.buildRouteState();
        final SessionController controller = this.sessionController;
        if ((state.isConnected()) || (mdxRouter.mode == 1))
        {
            controller.setPreviousItem(null);
            return;
        }
        controller.setPreviousItem(state);
    }

    /**
     * Registration comes before reconciling, and force=true makes the reconcile run even if the
     * current device matches the recorded previous route.
     */
    public final void start()
    {
        routeRegistry.addPredicate(this);
        reconcileRoute(true);
    }

    public final void stop() {
        routeRegistry.removePredicate(this);
        final MdxSessionManager mdxSessionManager = this.mdxSessionManager;
        // The session manager is reset only when its own flag (165, 45676577L) is on.
        if (mdxSessionManager.experiments.getBooleanFlagSafe(165, 45676577L, false)) {
            mdxSessionManager.reset();
        }
    }

    /**
     * switchable is applied to any existing session. With flag 164 on and a session present, the
     * session disconnects itself. Otherwise the route registry disconnects, including when there
     * is no session at all.
     */
    public final void endSession(boolean switchable) {
        final MdxSession session = this.mdxRouter.session;
        if (session != null) {
            session.setSwitchable(switchable);
        }
        if (this.experiments.getBooleanFlagSafe(164, 45673420L, false) && session != null) {
            session.disconnectByUser();
        }
        else {
            this.routeRegistry.disconnect();
        }
    }

    protected final void reconcileRoute(boolean force)
    {
        final SessionController controller = sessionController;
        // previous is captured before setCurrentRouteFromDevice overwrites it, so the comparison
        // below is against the route recorded by the earlier call.
        final SessionKey2 previous = controller.previousItem;
        final DeviceId current = RouteContext.getCurrentDevice();
        setCurrentRouteFromDevice(current);
        // Returns early when the controller has an active item, or when an unforced call finds the
        // recorded route's id equal to the current device's id.
        if ((!(force || previous == null || !previous.getId().equals(RouteUtils.getDeviceId(current)))) || controller.hasActiveItem()) {
            return;
        }
        final SessionKey2 playbackStatus = StreamingUtils.getPlaybackStatus();
        // Current playback status wins when it is active or connected, or when the router session
        // is in state 1. The cx_cui event is logged only when that status is not connected.
        if ((playbackStatus.isActive()) || (playbackStatus.isConnected()) || (isCastingActive())) {
            controller.setCurrentItem(playbackStatus);
            controller.updateItems(buildRouteList());
            if (!playbackStatus.isConnected()) {
                logCxCui();
            }
            return;
        }
        // Otherwise the first active route becomes current. For example, routes [inactive, A
        // active, B active] pick A. With no active route, a freshly built playback status is used
        // and nothing is logged.
        final Iterator<SessionKey2> iterator = buildRouteList().iterator();
        SessionKey2 current2;
        do {
            if (!iterator.hasNext()) {
                controller.setCurrentItem(StreamingUtils.buildPlaybackStatus());
                controller.updateItems(buildRouteList());
                return;
            }
            current2 = iterator.next();
        } while (!current2.isActive());
        controller.setCurrentItem(current2);
        controller.updateItems(buildRouteList());
        logCxCui();
    }

        /**
         * True only when a previous item is recorded and its id equals the given item's id; a null
         * previous item gives false.
         */
        public final boolean isCurrentRoute(final SessionKey2 current) {
        final SessionKey2 previousItem = this.sessionController.previousItem;
        return previousItem != null && previousItem.getId().equals(current.getId());
    }

    private void logCxCui()
    {
    	uiLogger.forwardValue(191, "cx_cui");
    }
    
    /**
     * True only when the router has a session and that session's state is 1. matches() and
     * reconcileRoute() use it as the casting check.
     */
    public final boolean isCastingActive() {
        final ClickListener mdxRouter = this.mdxRouter;
        if (mdxRouter.session != null) {
            if (mdxRouter.session.getState() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends command n to the device behind the route, addressed by a token and a name taken from
     * session metadata found through the route's extras. Cloud-paired devices supply their lounge
     * token and device name, with "" when the name is absent. Remote screens supply a ScreenToken
     * built from their discovery id, their friendly name and their identity-mismatch flag.
     */
    public final void sendRouteRequest(final SessionKey2 sessionKey2, final int n)
    {
        final Bundle extras = sessionKey2.session.extras;
        if (extras == null)
        {
            return;
        }
        final SessionDescriptor sessionDescriptor = this.mdxSessionManager.getMetadata(extras);
        RouteDescriptor value;
        String name;
        boolean mismatched;
        if (sessionDescriptor instanceof CloudPairedDevice) {
            final CloudPairedDevice cloudPairedDevice = (CloudPairedDevice) sessionDescriptor;
            final RouteDescriptor loungeToken = cloudPairedDevice.getLoungeToken();
            final RouteDescriptor deviceName = cloudPairedDevice.info.getDeviceName();
            if (deviceName != null) {
                name = deviceName.value;
            } else {
                name = "";
            }
            mismatched = false;
            value = loungeToken;
        } else if (sessionDescriptor instanceof MdxRemoteScreen) {
            final MdxRemoteScreen mdxRemoteScreen = (MdxRemoteScreen) sessionDescriptor;
            final String mdxDiscoveryId = mdxRemoteScreen.mdxDiscoveryId;
            if (mdxDiscoveryId != null) {
                value = new ScreenToken(mdxDiscoveryId);
            } else {
                value = null;
            }
            final String friendlyName = mdxRemoteScreen.friendlyName;
            final boolean mismatchedIdentity = mdxRemoteScreen.isMismatchedIdentity;
            mismatched = mismatchedIdentity;
            name = friendlyName;
        } else {
            name = "";
            mismatched = false;
            value = null;
        }
        // Nothing is sent when there is no token, when the token is empty, or when
        // TextChecks.isNullOrEmpty(name) holds. The same is true for any other metadata type,
        // which reaches this point with a null value.
        if (value == null) {
            return;
        }
        final String token = value.value;
        if (token.isEmpty() || TextChecks.isNullOrEmpty(name)) {
            return;
        }
        final RequestOptionsBuilder requestOptionsBuilder = new RequestOptionsBuilder();
        requestOptionsBuilder.setIdentityMismatched(mismatched);
        final RemoteControlRequestOptions options = requestOptionsBuilder.build();
        final MdxCommandSender commandSender = this.commandSender;
        // The send's future is observed only through FutureCallbacks.failureLogger.
        FutureCallbacks.addCallback(
                        commandSender.sendWithOptions(commandSender.buildRequestForTarget(n, null, token, name, options).toBuilder(), options),
                        FutureCallbacks.failureLogger);
    }

    public RouteActionHandler routeHandler;

    public SessionListener2 sessionListener;

    static {
        logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/mdx/mediaroute/devicepicker/MdxDeviceManagerImpl");
    }

    /**
     * Logs a disconnectRoute failure with its cause at severe level, under the same injected log
     * site class name as the rest of this class.
     */
    public static void logDisconnectFailure(final Throwable t) {
        SharedHelpers.logDebugWithCause
        (
        	MdxDeviceManager.logger.atSevere(),
            "disconnectRoute failure: ",
        	"com/google/android/libraries/youtube/mdx/mediaroute/devicepicker/MdxDeviceManagerImpl",
        	"disconnectRoute", '\u011e', "MdxDeviceManagerImpl.java",
            t
        );
    }
}
