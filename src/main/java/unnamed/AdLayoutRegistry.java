/*
 * Tracks the layouts and ad ids of the current playback and tells its listeners each time a slot
 * is entered. onEnter registers with the playback cache on first use, records the layout id, and
 * notifies every listener. onPlaybackStarted remembers the video id at PLAYBACK_LOADED; at NEW it
 * removes that id's entries from both layout maps, clears the id set, and forgets the id. Every
 * other callback does nothing.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import com.google.common.base.Strings;

public final class AdLayoutRegistry implements PlaybackListener3, SlotEnterListener {
    public final AdFeatureFlags logger;
    private final PlaybackCache2 registrar;
    /**
     * Keyed by the remembered playback id; this class only removes entries from this map and the
     * one below.
     */
    public final ConcurrentHashMap slotLayouts = new ConcurrentHashMap<>();
    public final ConcurrentHashMap adBreakLayouts = new ConcurrentHashMap<>();
    public final Set listeners = new CopyOnWriteArraySet<>();
    /**
     * Concurrent set, so a layout id entered twice is stored once.
     */
    public final Set adIds = Collections.newSetFromMap(new ConcurrentHashMap<>());
    /**
     * Flips to true on the first ensureRegistered call, so later calls do not register a second
     * time.
     */
    private boolean registered;
    private String playbackId;

    public AdLayoutRegistry(AdFeatureFlags logger, PlaybackCache2 registrar) {
        this.registrar = registrar;
        this.logger = logger;
    }

    /**
     * Registers this registry with the playback cache, once.
     */
    public final void ensureRegistered() {
        if (!registered) {
            registered = true;
            registrar.addPlayerStateListener(this);
        }
    }

    @Override
    public final void onErrorReported(PlayerError error) {
    }

    @Override
    public final void onVideoSizeChanged(CuePointEvent videoSize) {
    }

    @Override
    public final void onEnter(AdSlot slot, AdOpportunity layout) {
        ensureRegistered();
        adIds.add(layout.layoutId);

        // Listeners are notified on every entry, even when the layout id was already recorded.
        for (InFeedDynamicSectionListRenderingAdapter pagerFragment : (Set<InFeedDynamicSectionListRenderingAdapter>) listeners) {
            pagerFragment.onSectionRegistered(layout.layoutId);
        }

    }

    @Override
    public final void onPlaybackStarted(PlaybackStage state, PlayerResponse viewVisibilityState, CueSource halfsecond, String videoId, String cpn) {
        // For example, PLAYBACK_LOADED with "v1" stores v1. A later NEW removes v1 from both maps,
        // clears adIds and resets the id to null. A NEW with no stored id changes nothing.
        if (state == PlaybackStage.NEW) {
            String str = playbackId;
            if (str != null) {
                if (!Strings.isNullOrEmpty(str)) {
                    slotLayouts.remove(playbackId);
                    adBreakLayouts.remove(playbackId);
                    adIds.clear();
                }
                playbackId = null;
            }
        } else if (state == PlaybackStage.PLAYBACK_LOADED && !Strings.isNullOrEmpty(videoId)) {
            playbackId = videoId;
        }
    }

    @Override
    public final void onStateChanged(String str, int i) {
    }

    @Override
    public final void onCpnChanged(CpnHolder startInfo) {
    }

    @Override
    public final void onVideoRefChanged(SingleVideoRef videoRef) {
    }

    @Override
    public final void onVideoIdChanged(final String cpn) {
    }

    @Override
    public final void onTrackChanged(AdSkipInfo skipInfo) {
    }

    @Override
    public final void onCaptionChanged(AdClickInfo clickInfo) {
    }

    @Override
    public final void onTimeUpdate(String adVideoId, long seekCount, long adPlaybackState, long nextLoopWatchNextResult, boolean additionalPlaybackProgressParams) {
    }

    @Override
    public final void onLayoutChanged(PlayerMode fromMode, PlayerMode toMode, int i, int i2) {
    }

    @Override
    public final void onContainerLoaded(WatchNextResult watchNextResult, String str, PlayerResponse playerResponse) {
    }

    @Override
    public final void onSessionEvent(int i, String str) {
    }

    @Override
    public final void onStageEntered(String cpn, long j, int i) {
    }

    @Override
    public final void onSessionReset() {
    }
}
