/*
 * Shows a chip over the player that offers to cast to a matching route. updateChip binds the chip
 * once per current item: it caches visual elements and installs a ChipClickAction on the title and
 * a listener on the icon. It then fades the chip in only while it is visible, not dismissed, a
 * target route exists and no session is active, and hides it otherwise. Binding, the show check
 * and the click action all use findTargetRoute, and reset clears the item and the binding flag so
 * the next item is bound from the start.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.content.res.Resources;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.apps.youtube.music.ui.components.chipcloud.ChipCloudChipView;

import java.util.Optional;

import java.util.HashMap;
import java.util.Map;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public final class PlayerOverlayChipPresenter {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/watch/PlayerOverlayChipPresenter");
    private final Provider enabledProvider;
    private final Lazy loggerProvider;
    public final ClickHandler clickHandler;
    public final Lazy loggingContextProvider;
    public final Lazy controllerProvider;
    /**
     * While true, updateChip keeps the chip hidden.
     */
    public boolean dismissed = false;
    private final Provider queueProvider;
    private final Animation fadeInAnimation;
    private final Animation fadeOutAnimation;
    public final Lazy storeProvider;
    private final Lazy routeMapperProvider;
    public final PlaybackEventHandler2 playbackListener = new PlaybackEventHandler2(this);
    /**
     * True once the current item has been bound to the view; reset clears it so that a new item is
     * bound again.
     */
    private boolean chipBound = false;
    public RecordSource routeType = RecordSource.ATV_PREFERRED;
    /**
     * Both maps key cached elements by device id string, so each device gets one element per map
     * however often the chip is rebound.
     */
    public final Map clickTrackingMap = new HashMap<>();
    public final ChipCloudChipView chipView;
    public final Map impressionTrackingMap = new HashMap<>();
    /**
     * Holds the ChipRenderer for the current item; while it is empty, every update hides the chip.
     */
    public Optional currentItem = Optional.empty();
    private final Lazy eventBusProvider;
    /**
     * Must be true, together with the other show conditions, for updateChip to fade the chip in.
     */
    public boolean visible = false;
    private final Lazy callbacksProvider;
    public final Lazy visualElementProvider;
    private final Lazy routesProvider;
    private final Lazy mediaBridgeProvider;
    private final Lazy sessionProvider;
    public final Lazy castSessionProvider;
    public final Lazy playerStateProvider;

    public PlayerOverlayChipPresenter(ChipCloudChipView chipCloudChipView, Lazy loggerProvider, Lazy routesProvider, Lazy sessionProvider, Lazy controllerProvider, Lazy storeProvider, Lazy playerStateProvider, ClickHandler clickHandler, Lazy routeMapperProvider, Lazy castSessionProvider, Provider queueProvider, Provider enabledProvider, Lazy mediaBridgeProvider, Lazy callbacksProvider, Lazy eventBusProvider, Lazy loggingContextProvider, Lazy visualElementProvider) {
        this.chipView = chipCloudChipView;
        this.loggerProvider = loggerProvider;
        this.routesProvider = routesProvider;
        this.sessionProvider = sessionProvider;
        this.controllerProvider = controllerProvider;
        this.storeProvider = storeProvider;
        this.playerStateProvider = playerStateProvider;
        this.clickHandler = clickHandler;
        this.routeMapperProvider = routeMapperProvider;
        this.castSessionProvider = castSessionProvider;
        this.queueProvider = queueProvider;
        this.enabledProvider = enabledProvider;
        this.mediaBridgeProvider = mediaBridgeProvider;
        this.callbacksProvider = callbacksProvider;
        this.eventBusProvider = eventBusProvider;
        this.loggingContextProvider = loggingContextProvider;
        this.visualElementProvider = visualElementProvider;
        Context context = chipCloudChipView.getContext();
        // getClass forces a NullPointerException here if the view has no context or resources.
        context.getClass();
        Resources resources = chipCloudChipView.getResources();
        resources.getClass();
        this.fadeOutAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out);
        this.fadeInAnimation = AnimationUtils.loadAnimation(context, 17432576);
        // Only the fade-in duration is overridden; the fade-out keeps its resource's own duration.
        this.fadeInAnimation.setDuration((long) resources.getInteger(17694720));
    }

    /**
     * Wraps the route kind in a SessionState for logging. routeType is the mapper's kind minus
     * one, so kind 3 becomes 2, and its bit is set only when a mapper exists. Without a mapper an
     * empty RouteTypeInfo is still attached, and bit 4 of the SessionState is set in both cases.
     */
    private final SessionState buildLoggingContext(DeviceId deviceId) {
        GeneratedMessageLite.Builder createBuilder = RouteTypeInfo.DEFAULT_INSTANCE.newBuilderForType();
        RouteUtils routeHelper = (RouteUtils) this.routeMapperProvider.get();
        if (routeHelper != null) {
            int routeKind = routeHelper.getRouteKind(deviceId);
            BuilderAccess.copyOnWrite(createBuilder);
            RouteTypeInfo routeTypeInfo = (RouteTypeInfo) BuilderAccess.instance(createBuilder);
            routeTypeInfo.routeType = routeKind - 1;
            routeTypeInfo.bitField0 |= 1;
        }
        GeneratedMessageLite.Builder createBuilder2 = SessionState.DEFAULT_INSTANCE.newBuilderForType();
        RouteTypeInfo routeTypeInfo2 = (RouteTypeInfo) createBuilder.build();
        BuilderAccess.copyOnWrite(createBuilder2);
        SessionState sessionState = (SessionState) BuilderAccess.instance(createBuilder2);
        routeTypeInfo2.getClass();
        sessionState.routeInfo = routeTypeInfo2;
        sessionState.bitField0 = 4 | sessionState.bitField0;
        return (SessionState) createBuilder2.build();
    }

    /**
     * Reuses the element cached for the device in the given map, or creates one with the given
     * type, then registers it and logs it visible with the route context; without a logger or
     * visibility state nothing is logged.
     */
    private final void logVisualElement(int i, DeviceId deviceId, Map map) {
        LayersInteractionLogger logger = (LayersInteractionLogger) this.loggerProvider.get();
        if (logger != null) {
            VisibilityState2 visibilityState = logger.getVisibilityState();
            if (visibilityState != null) {
                String deviceKey = RouteUtils.getDeviceId(deviceId);
                LoggableElement loggableElement = (LoggableElement) map.get(deviceKey);
                if (loggableElement == null) {
                    loggableElement = new LoggableElement(visibilityState, VeTypes.createVeType(i));
                    map.put(deviceKey, loggableElement);
                }
                logger.registerElement(loggableElement);
                logger.logVisible(loggableElement, buildLoggingContext(deviceId));
            }
        }
    }

    public final Optional findTargetRoute() {
        // A route is returned only when every check passes: bit 0x8000 on the item, a non-empty
        // cast target id, a routes source, a first matching device that is enabled, both media
        // bridge and queue providers present, and a true queue flag for audio-capable routes. Any
        // failed check returns empty.
        if (!this.currentItem.isEmpty() && (((ChipRenderer) this.currentItem.get()).bitField0 & 0x8000) != 0) {
            ChipRenderer chipRenderer = (ChipRenderer) this.currentItem.get();
            CastTargetEndpoint castTarget = chipRenderer.castTarget;
            if (castTarget == null) {
                castTarget = CastTargetEndpoint.DEFAULT_INSTANCE;
            }
            if (!castTarget.targetId.isEmpty()) {
                DownloadCoordinator coordinator = (DownloadCoordinator) this.routesProvider.get();
                if (coordinator == null) {
                    return Optional.empty();
                }
                // Only the first matching device is considered, even if a later one would be
                // enabled.
                Optional findFirst = coordinator.getDownloads(true).stream().filter(new SwitchablePredicate2(this, 2)).findFirst();
                if (findFirst.isEmpty()) {
                    return Optional.empty();
                }
                DeviceId deviceId = (DeviceId) findFirst.get();
                if (!deviceId.enabled) {
                    return Optional.empty();
                }
                if (this.mediaBridgeProvider.get() == null || this.queueProvider.get() == null) {
                    return Optional.empty();
                }
                MediaPlayerBridge mediaPlayerBridge = (MediaPlayerBridge) this.mediaBridgeProvider.get();
                if (RouteUtils.isAudioCapableRoute(deviceId) && !((Boolean) this.queueProvider.get()).booleanValue()) {
                    return Optional.empty();
                }
                return findFirst;
            }
        }
        return Optional.empty();
    }

    public final void hideChip() {
        ChipCloudChipView chipCloudChipView = this.chipView;
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the fade-out runs only when the chip
        // is shown.
        if (chipCloudChipView.getVisibility() == 0) {
            chipCloudChipView.startAnimation(this.fadeOutAnimation);
            chipCloudChipView.setVisibility(8);
        }
    }

    public final void logClick(DeviceId deviceId, Map map) {
        // Only devices with a cached element in the map are logged, which is the case once
        // updateChip has bound the chip for that device.
        VeContainer veContainer = (VeContainer) map.get(RouteUtils.getDeviceId(deviceId));
        if (veContainer != null) {
            Lazy provider = this.loggerProvider;
            if (provider.get() != null) {
                ((LayersInteractionLogger) provider.get()).logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, veContainer, buildLoggingContext(deviceId));
            }
        }
    }

    /**
     * Lets the next updateChip bind a new item; the caller hides the chip separately.
     */
    public final void reset() {
        this.currentItem = Optional.empty();
        this.chipBound = false;
    }

    public final void updateChip() {
        if (!this.currentItem.isEmpty()) {
            // Binding runs once per item; a missing target route hides the chip and leaves
            // chipBound false, so the next update tries again.
            if (!this.chipBound) {
                if (this.currentItem.isEmpty()) {
                    hideChip();
                    return;
                }
                Optional optional = findTargetRoute();
                if (optional.isEmpty()) {
                    hideChip();
                    return;
                }
                DeviceId deviceId = (DeviceId) optional.get();
                ChipCloudChipView chipCloudChipView = this.chipView;
                chipCloudChipView.bind((ChipRenderer) this.currentItem.get());
                logVisualElement(157524, deviceId, this.clickTrackingMap);
                ChipClickAction chipClickAction = new ChipClickAction(this, deviceId, (RoutePredicate2) this.controllerProvider.get(), (Boolean) this.enabledProvider.get(), (MediaPlayerBridge) this.mediaBridgeProvider.get(), (RouteCallbacks) this.callbacksProvider.get(), (EventDispatcher) this.eventBusProvider.get(), deviceId);
                chipCloudChipView.titleView.setOnClickListener(chipClickAction);
                logVisualElement(157525, deviceId, this.impressionTrackingMap);
                chipCloudChipView.setIconClickListener(new MultiActionClickListener((Object) this, (Object) deviceId, 4, (char[]) null));
                this.chipBound = true;
            }
            // The show conditions are checked on every call, but the fade-in and notifyShown run
            // only when the chip changes from gone to visible; a chip that is already visible is
            // left as it is.
            if (this.visible && !this.dismissed && findTargetRoute().isPresent() && isSessionIdle()) {
                ChipCloudChipView chipCloudChipView2 = this.chipView;
                if (chipCloudChipView2.getVisibility() == 8) {
                    chipCloudChipView2.bringToFront();
                    chipCloudChipView2.setVisibility(0);
                    chipCloudChipView2.startAnimation(this.fadeInAnimation);
                    ((UserProfileStore) this.playerStateProvider.get()).notifyShown();
                    return;
                }
                return;
            }
        }
        // Reached when there is no current item or any show condition fails.
        hideChip();
    }

    /**
     * Idle means no session, or a session whose state equals 2; sessionProvider must yield a
     * non-null session store.
     */
    public final boolean isSessionIdle() {
        MdxSession activeSession = ((DevicePickerSession) this.sessionProvider.get()).session;
        return activeSession == null || activeSession.getState() == 2;
    }
}
