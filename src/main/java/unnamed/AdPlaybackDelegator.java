/*
 * Wraps a fixed set of ad, playback and trigger collaborators into a PlaybackCache2 by building
 * one CueManager from them and forwarding the interface calls to it. The constructor is the only
 * place the CueManager is created, so the delegate's type stays fixed for the object's lifetime.
 * That fixed type is what lets getCurrentKey read a CueManager field directly. The only state kept
 * is the delegate.
 */
package unnamed;
import io.reactivex.Observable;

import java.util.Optional;

import java.util.Arrays;

public final class AdPlaybackDelegator implements PlaybackCache2 {
    /**
     * Always a CueManager, assigned once in the constructor. It is typed as the interface but cast
     * back in getCurrentKey.
     */
    private final PlaybackCache2 delegate;

    public AdPlaybackDelegator(
        AdOverlayListener adOverlayListener,
        AdPositionProvider adPositionProvider,
        PlayStateProvider playStateProvider,
        AdMetadataProvider adMetadataProvider,
        PingFallbackRegistrar pingFallback,
        CuePointListener cuePointListener,
        VideoTriggerAdapter videoTriggerAdapter,
        AdBreakListener adBreakListener,
        AdSessionTracker adSessionTracker,
        PingResolverRegistry pingResolverRegistry,
        WatchNextProvider watchNextProvider,
        PlaybackMetricsProvider metricsProvider,
        ConstantStringProvider constantStringProvider,
        ConstantValueProvider constantValueProvider,
        SurfaceTypeProvider surfaceTypeProvider,
        AdSlotProvider adSlotProvider,
        OverlayProvider overlayProvider,
        TriggerProvider triggerProvider,
        PlayerStateEventTriggerAdapter playerStateEventTriggerAdapter,
        AdEventForwarder adEventForwarder,
        PlaybackTriggerAdapter playbackTriggerAdapter,
        VideoStageEventTriggerAdapter videoStageEventTriggerAdapter,
        AdSlotController adSlotController,
        SlotStateTracker slotStateTracker,
        SlotEventEmitter slotEventEmitter,
        AdDurationSecondsProvider adDurationSecondsProvider,
        WatchNextListenerAdapter watchNextListenerAdapter,
        VideoStartVolumeTriggerHelper videoStartVolumeTriggerHelper,
        TriggerRegistrarFactory triggerRegistrarFactory,
        Observable pkmCaptionControllerLegacyRecorder,
        Observable pkmCaptionDiscoveryController,
        InteractionTracker interactionTracker,
        ServiceLocator serviceLocator,
        CachedEntityStore cachedEntityStore,
        ConfigSource4 pendingTransaction,
        PlayerFlags playerFlags,
        ExperimentFlags featureFlagAccessor) {
            // The argument order here differs from this constructor's parameter list:
            // watchNextListenerAdapter comes before adDurationSecondsProvider, and
            // interactionTracker moves near the end. When adding or removing a parameter, match
            // positions against CueManager's constructor rather than copying the order above. The
            // two Observables and the service locator are each wrapped by Arrays.asList into a
            // fixed-size list of exactly one element.
            this.delegate = new CueManager(
                adOverlayListener, 
                adPositionProvider, 
                playStateProvider, 
                adMetadataProvider,
                pingFallback, 
                cuePointListener, 
                videoTriggerAdapter, 
                adBreakListener, 
                adSessionTracker,
                pingResolverRegistry, 
                watchNextProvider, 
                metricsProvider, 
                constantStringProvider, 
                constantValueProvider,
                surfaceTypeProvider, 
                adSlotProvider, 
                overlayProvider, 
                triggerProvider, 
                playerStateEventTriggerAdapter,
                adEventForwarder, 
                playbackTriggerAdapter, 
                videoStageEventTriggerAdapter,
                adSlotController, 
                slotStateTracker, 
                slotEventEmitter, 
                watchNextListenerAdapter, 
                adDurationSecondsProvider,
                videoStartVolumeTriggerHelper, 
                triggerRegistrarFactory, 
                Arrays.asList(pkmCaptionControllerLegacyRecorder),
                Arrays.asList(pkmCaptionDiscoveryController),
                Arrays.asList(serviceLocator),
                cachedEntityStore,
                pendingTransaction,
                playerFlags,
                interactionTracker,
                featureFlagAccessor
            );
        }

    @Override
    public final PlayerResponse getPlayerResponse(String playbackId) {
        // This and the other forwarding overrides pass their arguments through unchanged, so
        // behaviour on null or unknown ids is whatever CueManager does.
        return this.delegate.getPlayerResponse(playbackId);
    }

    @Override
    public final CueSource getCueSource(String playbackId) {
        return this.delegate.getCueSource(playbackId);
    }

    @Override
    public final Optional getSlot(String videoData) {
        return this.delegate.getSlot(videoData);
    }

    @Override
    public final String getCurrentKey() {
        // Reads the field instead of calling a method on the delegate. The cast cannot fail
        // because the constructor only ever stores a CueManager.
        return ((CueManager) this.delegate).currentKey;
    }

    @Override
    public final void addListener(PlaybackListener3 listener) {
        this.delegate.addListener(listener);
    }

    @Override
    public final void start() {
        this.delegate.start();
    }

    @Override
    public final void onAdEvent(CpnHolder callback) {
        this.delegate.onAdEvent(callback);
    }

    @Override
    public final void removeListener(PlaybackListener3 listener) {
        this.delegate.removeListener(listener);
    }
}
