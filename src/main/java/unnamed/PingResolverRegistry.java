/*
 * Tracks the macro converters registered with the MacroConverterRegistry for ad pings: an
 * AdPingResolver created on slot entry, and an externally supplied ProtoBase64MacroConverter. Each
 * replacement unregisters the earlier converter before registering the new one, so at most one of
 * each kind is held. A NEW playback stage unregisters the slot resolver, and clearListener
 * unregisters the supplied one. The class also exposes the map provider and experiments that
 * AdPingResolver reads while resolving.
 */
package unnamed;

import java.util.Optional;
import javax.inject.Provider;

public final class PingResolverRegistry implements SlotEnterListener, PlaybackListener3 {
    public final AdsExperiments experiments;
    public final Provider mapProvider;
    /**
     * Holds the supplied converter; empty when none is registered.
     */
    private Optional pendingListener = Optional.empty();
    /**
     * The AdPingResolver for the current media slot, or null after a NEW stage.
     */
    private MacroConverter pingListener;
    public final Provider registryProvider;

    public PingResolverRegistry(Provider registryProvider, Provider mapProvider, AdsExperiments experiments) {
        this.registryProvider = registryProvider;
        this.mapProvider = mapProvider;
        this.experiments = experiments;
    }

    @Override
    public final void onPlaybackStarted(PlaybackStage stage, PlayerResponse pr, CueSource cue, String id, String attr) {
        // Only a new playback drops the slot resolver; other stages leave it registered until it
        // is replaced.
        if (stage == PlaybackStage.NEW) {
            if (this.pingListener != null) {
                ((MacroConverterRegistry) this.registryProvider.get()).unregister(this.pingListener);
                this.pingListener = null;
            }
        }
    }

    @Override
    public final void onCpnChanged(CpnHolder event) {
    }

    @Override
    public final void onStageEntered(String s, long position, int reason) {
    }

    /**
     * Synchronized with setListener, so an unregister and a replacement cannot interleave;
     * clearing when already empty just leaves it empty.
     */
    public final synchronized void clearListener() {
        Optional remove = pendingListener;
        ActionConsumer4 action = new ActionConsumer4(this, 6);

        if (remove.isPresent()) {
            MacroConverter listener = (MacroConverter) remove.get();
            ((MacroConverterRegistry) ((PingResolverRegistry) action.source).registryProvider.get()).unregister(listener);
        }
        pendingListener = Optional.empty();
    }

    @Override
    public final void onSessionEvent(int code, String message) {
    }

    @Override
    public final void onLayoutChanged(PlayerMode oldMode, PlayerMode newMode, int w, int h) {
    }

    @Override
    public final void onVideoSizeChanged(CuePointEvent size) {
    }

    @Override
    public final void onErrorReported(PlayerError error) {
    }

    @Override
    public final void onStateChanged(String id, int progress) {
    }

    @Override
    public final void onSessionReset() {
    }

    @Override
    public final void onVideoRefChanged(SingleVideoRef ref) {
    }

    @Override
    public final void onCaptionChanged(StreamEndedEvent event) {
    }

    @Override
    public final void onTrackChanged(StreamStartedEvent event) {
    }

    @Override
    public final void onTimeUpdate(String s, long time1, long time2, long time3, boolean flag) {
    }

    @Override
    public final void onVideoIdChanged(String token) {
    }

    @Override
    public final void onContainerLoaded(WatchNextResult wn, String id, PlayerResponse pr) {
    }

    /**
     * Unregisters any earlier converter, then records and registers the new one.
     */
    public final synchronized void setListener(ProtoBase64MacroConverter listener) {
        Optional previous = pendingListener;
        ActionConsumer4 action = new ActionConsumer4(this, 7);

        if (previous.isPresent()) {
            MacroConverter prevListener = (MacroConverter) previous.get();
            ((MacroConverterRegistry) ((PingResolverRegistry) action.source).registryProvider.get()).unregister(prevListener);
        }
        pendingListener = Optional.of(listener);
        ((MacroConverterRegistry) registryProvider.get()).register(listener);
    }

    @Override
    public final void onEnter(AdSlot slot, AdOpportunity layout) {
        // Only a player-bytes slot whose layout is a media layout with MediaLayoutMetadata gets a
        // resolver; a slot of another type leaves the current resolver registered.
        if (slot.getSlotType() == SlotType.SLOT_TYPE_PLAYER_BYTES && layout.matches(LayoutType.LAYOUT_TYPE_MEDIA, MediaLayoutMetadata.class)) {
            if (this.pingListener != null) {
                ((MacroConverterRegistry) this.registryProvider.get()).unregister(this.pingListener);
            }
            // The new resolver captures this registry, slot and layout, so its lookups use this
            // slot's metadata until the next qualifying entry or a NEW stage.
            pingListener = new AdPingResolver(this, slot, layout);
            ((MacroConverterRegistry) registryProvider.get()).register(pingListener);
        }
    }
}
