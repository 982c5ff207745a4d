/*
 * Acts as playback callbacks that pick a target on every call from the controller's CrossfadeState
 * and forward to it. With crossfade enabled, calls about a session go to the callbacks bound to
 * that session, or to the primary when it is null or unbound. With crossfade disabled, every call
 * goes to the primary. releaseSession is skipped for sessions whose callbacks are fading out.
 * getCachedBytes answers from the controller's own map without forwarding.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Playback callbacks that forward each call to the session bound to the given track.
 */
final class ResolvingSession implements PlaybackCallbacks5 {
    /**
     * Supplies the config, the crossfade state and the cached-bytes map.
     */
    final PlaybackController9 controller;

    public ResolvingSession(PlaybackController9 playbackController9) {
        this.controller = playbackController9;
    }

    /**
     * Looked up per call, so a change of primary or a new binding applies to the next call.
     */
    private final PlaybackCallbacks5 resolveSession(PlaybackSession4 playbackSession4) {
        PlaybackController9 playbackController9 = this.controller;
        if (playbackController9.config.isCrossfadeEnabled()) {
            return playbackController9.crossfadeState.getSessionFor(playbackSession4);
        }
        // Session bindings are ignored when crossfade is off.
        return playbackController9.crossfadeState.primarySession;
    }

    @Override
    public final ListenableFuture prefetchAsync(PlaybackSession4 playbackSession4) {
        return resolveSession(playbackSession4).prefetchAsync(playbackSession4);
    }

    @Override
    public final void releaseSession(PlaybackSession4 playbackSession4) {
        PlaybackController9 playbackController9 = this.controller;
        if (playbackController9.config.isCrossfadeEnabled() && playbackSession4 != null) {
            CrossfadeState crossfadeState = playbackController9.crossfadeState;
            PlaybackCallbacks5 sessionFor = crossfadeState.getSessionFor(playbackSession4);
            // Callbacks with no recorded role give null here and are released normally.
            PlayerRole playerRole = sessionFor != null ? (PlayerRole) crossfadeState.statesBySession.get(sessionFor) : null;
            // A session that is fading out is left alone.
            if (playerRole == PlayerRole.OUTGOING_FADING) {
                // Only OUTGOING_FADING blocks the release; PRIMARY and AUXILIARY_PREFETCH sessions
                // are released through their callbacks.
                return;
            }
        }
        resolveSession(playbackSession4).releaseSession(playbackSession4);
    }

    @Override
    public final void attachSession(PlaybackSession4 playbackSession4, PlaybackListener10 playbackListener10, PlayerError elementResult) {
        resolveSession(playbackSession4).attachSession(playbackSession4, playbackListener10, elementResult);
    }

    @Override
    public final void setMuted(boolean muted) {
        // Passing null always resolves to the primary, so muting reaches only the primary
        // callbacks even with crossfade on.
        resolveSession(null).setMuted(muted);
    }

    @Override
    public final long getCachedBytes(String key) {
        // A key missing from the map yields 0 rather than null.
        Long l = (Long) this.controller.cachedBytes.get(key);
        if (l != null) {
            return l.longValue();
        }
        return 0L;
    }

    @Override
    public final long getCachedDuration(PlaybackSession4 playbackSession4) {
        return resolveSession(playbackSession4).getCachedDuration(playbackSession4);
    }
}
