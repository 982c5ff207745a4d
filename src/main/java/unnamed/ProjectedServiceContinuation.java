/*
 * Packs nine small coroutine bodies into one SuspendLambda, and caseId chooses which body runs.
 * The bodies detach a lifecycle observer and tear down a service, forward a lifecycle event, reset
 * a task priority, handle a failed chunk request, react to a failed asset fetch, clear remote
 * playback state, name remote screen apps, or build a login helper for a WebView profile. Each
 * constructor stores two captured objects in first and second. create copies them with the same
 * caseId into a fresh instance, and invoke calls create and then invokeSuspend with Unit. No body
 * suspends, so invoke returns each body's result directly.
 */
package unnamed;

import androidx.webkit.WebViewFeature;
import androidx.webkit.Profile;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.cast.CastDevice;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import com.google.common.flogger.GoogleLogger;
import com.google.common.base.Strings;

import androidx.mediarouter.media.MediaRouter;

public final class ProjectedServiceContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the body: 0 to 7 each have their own case, and any other value runs the profile
     * body, which create rebuilds with 8. The value must match the constructor used, because
     * create and invokeSuspend cast first and second by caseId, and a mismatch ends in a
     * ClassCastException.
     */
    private final int caseId;
    /**
     * For the first three constructors this holds the owner object; for the others it holds the
     * value being acted on, while second holds the owner.
     */
    final Object first;
    final Object second;

    public ProjectedServiceContinuation(ProfileManager profileManager, Profile profile, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = profileManager;
        this.second = profile;
    }

    /**
     * Used with caseId 1 to pass the event to the lifecycle held by the dxs.
     */
    public ProjectedServiceContinuation(dxs service, androidx.lifecycle.Lifecycle.Event observer, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = service;
        this.second = observer;
    }

    public ProjectedServiceContinuation(dxs service, LifecycleObserver observer, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = service;
        this.second = observer;
    }

    /**
     * From here on the owner goes into second and the argument into first, the reverse of the
     * constructors above; create keeps this order when it rebuilds.
     */
    public ProjectedServiceContinuation(Tracker taskScheduler, TaskPriority taskPriority, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.second = taskScheduler;
        this.first = taskPriority;
    }

    public ProjectedServiceContinuation(CronetCallbackHandler cronetCallbackHandler, ChunkError clientError, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.second = cronetCallbackHandler;
        this.first = clientError;
    }

    public ProjectedServiceContinuation(EffectAssetLoader effectAssetLoader, AssetResult assetResult, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.second = effectAssetLoader;
        this.first = assetResult;
    }

    public ProjectedServiceContinuation(EffectAssetLoader effectAssetLoader, Throwable error, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.second = effectAssetLoader;
        this.first = error;
    }

    public ProjectedServiceContinuation(RemoteScreenClient remoteScreenClient, SurveyState surveyState, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.second = remoteScreenClient;
        this.first = surveyState;
    }

    public ProjectedServiceContinuation(RemoteScreenClient remoteScreenClient, List routes, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.second = remoteScreenClient;
        this.first = routes;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh copy for each run with the same captures and caseId; the scope argument
        // obj is not kept.
        switch (this.caseId) {
            case 0:
                return new ProjectedServiceContinuation((dxs) this.first, (LifecycleObserver) this.second, continuation, 0);
            case 1:
                return new ProjectedServiceContinuation((dxs) this.first, (androidx.lifecycle.Lifecycle.Event) this.second, continuation, 1);
            case 2:
                return new ProjectedServiceContinuation((Tracker) this.second, (TaskPriority) this.first, continuation, 2);
            case 3:
                return new ProjectedServiceContinuation((CronetCallbackHandler) this.second, (ChunkError) this.first, continuation, 3);
            case 4:
                return new ProjectedServiceContinuation((EffectAssetLoader) this.second, (AssetResult) this.first, continuation, 4);
            case 5:
                return new ProjectedServiceContinuation((EffectAssetLoader) this.second, (Throwable) this.first, continuation, 5);
            case 6:
                return new ProjectedServiceContinuation((RemoteScreenClient) this.second, (List) this.first, continuation, 6);
            case 7:
                return new ProjectedServiceContinuation((RemoteScreenClient) this.second, (SurveyState) this.first, continuation, 7);
            default:
                return new ProjectedServiceContinuation((ProfileManager) this.first, (Profile) this.second, continuation, 8);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each case begins with ResultKt.throwOnFailure, which rethrows when the resumed value is
        // a failed Result; invoke always passes Unit, so on that path the call returns normally.
        switch (this.caseId) {
            case 0:
                ResultKt.throwOnFailure(obj);
                LifecycleRegistry lifecycle = ((dxs) this.first).b;
                lifecycle.removeObserver((LifecycleObserver) this.second);
                // Teardown happens only once the last observer is gone; while others remain, the
                // service and the lifecycle state are left as they are.
                if (lifecycle.getObserverCount() == 0) {
                    try {
                        dxw proxy = ((dxs) this.first).d;
                        if (proxy != null) {
                            // If this throws RemoteException, serviceHandle.a() and the reset to
                            // INITIALIZED still run.
                            proxy.a(((dxs) this.first).c);
                        }
                        return Unit.INSTANCE;
                    } catch (RemoteException ignored) {
                        // A RemoteException from the proxy is not passed on, so the caller sees
                        // Unit just as on success.
                        return Unit.INSTANCE;
                    } finally {
                        efg serviceHandle = ((dxs) this.first).e;
                        if (serviceHandle != null) {
                            serviceHandle.a();
                        }
                        lifecycle.setCurrentState(State.INITIALIZED);
                    }
                } else {
                    return Unit.INSTANCE;
                }
            case 1:
                // Passes the captured event to field b of the dxs, the LifecycleRegistry whose
                // observers case 0 removes.
                ResultKt.throwOnFailure(obj);
                ((dxs) this.first).b.e((androidx.lifecycle.Lifecycle.Event) this.second);
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                ((Tracker) this.second).resetPriority((TaskPriority) this.first);
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                // A CancellationException is rethrown so that cancelling the coroutine stays a
                // cancellation. Any other failure of the retry is logged at priority 6 and
                // delivered as a failure, reused when it already is a ChunkError and otherwise
                // wrapped, so an IllegalStateException becomes new ChunkError(e).
                try {
                    ((CronetCallbackHandler) this.second).retryOrDeliver((ChunkError) this.first);
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable error) {
                    AppLog.log(6, "Unexpected failure in async handleFailed", error);
                    CronetCallbackHandler cronetCallbackHandler = (CronetCallbackHandler) this.second;
                    ChunkError failure = error instanceof ChunkError ? (ChunkError) error : null;
                    if (failure == null) {
                        failure = new ChunkError(error);
                    }
                    cronetCallbackHandler.deliverFailure(failure);
                }
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(obj);
                // The mapped code is one-based, and a zero result is treated as 1, which gives
                // ordinal 0 and the name UNKNOWN. Ordinals 1 to 4 give INVALID_ASSET_ID,
                // NOT_FOUND, SERVER_FAILURE and INVALID_SOURCE_ID, and anything else gives
                // INVALID_ARGUMENT. For example, a mapped code of 3 gives ordinal 2 and NOT_FOUND.
                int errorCode = SharedHelpers.assetErrorForNumber(((AssetResult) this.first).errorCode);
                if (errorCode == 0) {
                    errorCode = 1;
                }
                int ordinal = errorCode - 1;
                String str = "INVALID_ARGUMENT";
                switch (ordinal) {
                    case 0:
                        str = "UNKNOWN";
                        break;
                    case 1:
                        str = "INVALID_ASSET_ID";
                        break;
                    case 2:
                        str = "NOT_FOUND";
                        break;
                    case 3:
                        str = "SERVER_FAILURE";
                        break;
                    case 4:
                        str = "INVALID_SOURCE_ID";
                        break;
                    default:
                        break;
                }
                // The exception is only logged, not thrown, so the coroutine completes normally
                // and the visuals provider is refreshed whatever the error.
                RuntimeException rte = new RuntimeException("GetAsset failed with error: ".concat(str));
                AppLog.log(6, "Asset fetch failed", rte);
                EffectAssetLoader effectAssetLoader = (EffectAssetLoader) this.second;
                effectAssetLoader.visualsProvider.refresh();
                return Unit.INSTANCE;
            case 5:
                // Refreshes the loader's visuals provider after a failed fetch, with nothing
                // logged.
                ResultKt.throwOnFailure(obj);
                EffectAssetLoader effectAssetLoader2 = (EffectAssetLoader) this.second;
                effectAssetLoader2.visualsProvider.refresh();
                return Unit.INSTANCE;
            case 6:
                ResultKt.throwOnFailure(obj);
                MediaRouteSessionInfo route = ((RemoteScreenClient) this.second).currentState().session;
                // Acts only with a current session whose connection state is 1 and a non-empty
                // list of route metadata; otherwise it returns Unit and changes nothing.
                if (route != null && route.getConnectionState() == 1 && !((List) this.first).isEmpty()) {
                    for (Object next : (List) this.first) {
                        RemoteRouteMetadata routeMetadata = (RemoteRouteMetadata) next;
                        GoogleLogger logger = LoungeUtils.logger;
                        // For a device of type 6, an entry matches only when the session
                        // descriptor's screen id is non-empty and equal to the entry's screen id.
                        if (route.getDeviceInfo() != null && route.getDeviceInfo().deviceType == 6) {
                            SessionDescriptor descriptor = route.getDescriptor();
                            String screenId;
                            if (descriptor != null && descriptor.getScreen() != null) {
                                screenId = descriptor.getScreen().screenId;
                            } else {
                                screenId = null;
                            }
                            if (Strings.isNullOrEmpty(screenId) || !screenId.equals(routeMetadata.getScreen().screenId)) {
                                continue;
                            }
                        } else {
                            String discoveryId = routeMetadata.discoveryId;
                            // For other devices, an entry is skipped when its discovery id is null
                            // or empty, or when neither its extra items nor its discovery id match
                            // the session.
                            if (Strings.isNullOrEmpty(discoveryId)
                                    || !LoungeUtils.matchesExtraItems(route, routeMetadata.getExtraItems())
                                    && !LoungeUtils.matchesDiscoveryId(route, discoveryId)) {
                                continue;
                            }
                        }
                        // A missing playback status falls back to the default instance, and an
                        // unknown player state number falls back to UNSPECIFIED, which does not
                        // clear the state.
                        PlaybackStatus playbackStatus = routeMetadata.appInfo.playbackStatus;
                        if (playbackStatus == null) {
                            playbackStatus = PlaybackStatus.DEFAULT_INSTANCE;
                        }
                        PlaybackPlayerState forNumber = PlaybackPlayerState.forNumber(playbackStatus.playerState);
                        if (forNumber == null) {
                            forNumber = PlaybackPlayerState.ACTIVE_DEVICE_PLAYBACK_PLAYER_STATE_UNSPECIFIED;
                        }
                        // Playback state is cleared at most once: the loop stops at the first
                        // matching entry that reports NOT_PLAYING, and matching entries in any
                        // other state are passed over.
                        if (forNumber == PlaybackPlayerState.ACTIVE_DEVICE_PLAYBACK_PLAYER_STATE_NOT_PLAYING) {
                            route.clearPlaybackState();
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 7:
                ResultKt.throwOnFailure(obj);
                // Builds a map from device id to media route name, then uses it to name each app
                // in the survey's screen payload.
                RemoteScreenClient remoteScreenClient = (RemoteScreenClient) this.second;
                MediaRouter.getInstance(remoteScreenClient.context);
                Iterable routes = MediaRouter.getInstance(remoteScreenClient.context).getRoutes();
                ArrayList namedRoutes = new ArrayList();
                for (Object element : routes) {
                    // Routes with an empty name are left out, so no device id is mapped to an
                    // empty name.
                    if (((MediaRouter.RouteInfo) element).getName().length() > 0) {
                        namedRoutes.add(element);
                    }
                }
                Collection deviceNames = new ArrayList();
                for (Object next : namedRoutes) {
                    DeviceId routeInfo = (DeviceId) next;
                    String deviceId;
                    // The device id comes from the cast device for cast routes, or from the
                    // lounge_device_id extra for routes that isType3Route accepts; routes with
                    // neither give no pair.
                    if (RouteUtils.hasCastDevice(routeInfo)) {
                        CastDevice castDevice = RouteUtils.getCastDevice(routeInfo);
                        deviceId = castDevice != null ? castDevice.m : null;
                    } else if (RouteUtils.isType3Route(routeInfo)) {
                        Bundle extras = routeInfo.extras;
                        deviceId = extras != null ? extras.getString("lounge_device_id") : null;
                    } else {
                        deviceId = null;
                    }
                    Pair deviceName = deviceId != null ? new Pair(deviceId, ((MediaRouter.RouteInfo) next).getName()) : null;
                    if (deviceName != null) {
                        deviceNames.add(deviceName);
                    }
                }
                Map routeNames = remoteScreenClient.getClientsMap();
                // Adds each pair into the client map; a later pair replaces an earlier one with
                // the same device id.
                MapsKt.putAll(routeNames, deviceNames);
                ScreenPayload screenPayload = ((SurveyState) this.first).screenPayload;
                // A missing payload is read as the default instance; the result holds one
                // RemoteRouteMetadata per app, in payload order.
                Iterable appInfoList = (screenPayload == null ? ScreenPayload.DEFAULT_INSTANCE : screenPayload).apps;
                // collectionSizeOrDefault presizes the list with the app count when the apps form
                // a Collection, and with 10 otherwise.
                ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(appInfoList, 10));
                for (Object item : appInfoList) {
                    AppInfo appInfo = (AppInfo) item;
                    AppMetadata metadata = appInfo.metadata;
                    if (metadata == null) {
                        metadata = AppMetadata.DEFAULT_INSTANCE;
                    }
                    ScreenNameWrapper nameWrapper = metadata.screenName;
                    if (nameWrapper == null) {
                        nameWrapper = ScreenNameWrapper.DEFAULT_INSTANCE;
                    }
                    // The device id is read from the screen name only when its valueCase is 1,
                    // else from the default ScreenName. An empty id counts as none, which skips
                    // the route lookup.
                    CharSequence screenDeviceId = (nameWrapper.valueCase == 1 ? (ScreenName) nameWrapper.value : ScreenName.DEFAULT_INSTANCE).deviceId;
                    if (screenDeviceId.length() == 0) {
                        screenDeviceId = null;
                    }
                    String applicationName;
                    // Prefer the name of the matching media route, else the name from the payload.
                    if (screenDeviceId == null || (applicationName = (String) routeNames.get(screenDeviceId)) == null) {
                        ScreenDetails details = appInfo.details;
                        if (details == null) {
                            details = ScreenDetails.DEFAULT_INSTANCE;
                        }
                        applicationName = details.name;
                    }
                    result.add(new RemoteRouteMetadata(appInfo, applicationName));
                }
                return result;
            default:
                ResultKt.throwOnFailure(obj);
                // A helper is returned only when WebView supports multiple profiles and the
                // profile is not the one named Default; in every other case the result is null.
                if (WebViewFeature.isFeatureSupported("MULTI_PROFILE")) {
                    Profile profile = (Profile) this.second;
                    if (!Objects.equals(profile.getName(), "Default")) {
                        // The method reference evaluates getCookieManager now, so the setter stays
                        // bound to this profile's cookie manager.
                        CookieSetter cookieSetter = profile.getCookieManager()::setCookie;
                        Object host = ((ProfileManager) this.first).host;
                        return new WebLoginHelper(host, (Object) cookieSetter, (char[]) null);
                    }
                }
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case does the same thing: obj must be a CoroutineScope or null, and obj2 the
        // completion. The body's value comes back directly, since no body here suspends.
        switch (this.caseId) {
            case 0:
                Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                return ((ProjectedServiceContinuation) create).invokeSuspend(unit);
            case 1:
                Continuation create2 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                return ((ProjectedServiceContinuation) create2).invokeSuspend(unit2);
            case 2:
                Continuation create3 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                return ((ProjectedServiceContinuation) create3).invokeSuspend(unit3);
            case 3:
                Continuation create4 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                return ((ProjectedServiceContinuation) create4).invokeSuspend(unit4);
            case 4:
                Continuation create5 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                return ((ProjectedServiceContinuation) create5).invokeSuspend(unit5);
            case 5:
                Continuation create6 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit6 = Unit.INSTANCE;
                return ((ProjectedServiceContinuation) create6).invokeSuspend(unit6);
            case 6:
                Continuation create7 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit7 = Unit.INSTANCE;
                return ((ProjectedServiceContinuation) create7).invokeSuspend(unit7);
            case 7:
                Continuation create8 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit8 = Unit.INSTANCE;
                return ((ProjectedServiceContinuation) create8).invokeSuspend(unit8);
            default:
                Continuation create9 = create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit9 = Unit.INSTANCE;
                return ((ProjectedServiceContinuation) create9).invokeSuspend(unit9);
        }
    }
}
