/*
 * Forwards player calls to one of several delegate players, picked per request: the first delegate
 * whose canHandle accepts the stream request, media request and flag wins, and delegates[0] is the
 * fallback when none does. selectDelegate remembers its last inputs and choice, so repeated calls
 * with the same objects skip the search. Only resolveSource and resolvePlayerType make the choice
 * active through switchTo, which swaps the inherited delegate under a lock and moves the event
 * sink across. canPlay, getStartIndex, loadVideo and createSession only consult the choice. The
 * calls setPlayWhenReady, setAutoplay and restartPrefetch go to each of the first two delegates
 * that report isAvailable, not just the active one.
 */
package unnamed;
import com.google.common.base.Ticker;

import com.google.android.libraries.youtube.media.interfaces.RestartPrefetchEvaluationSource;

import java.util.concurrent.TimeUnit;

/**
 * A forwarding player that swaps between a collection of {@link DelegatePlayer}s, using the first one
 * that can handle the requested tracks.
 *
 * <p>Implements all interfaces on behalf of the delegate players as needed.</p>
 */
public final class AdaptivePlayer extends ForwardingPlayer {
    /**
     * Supplies the flag that turns on failure reporting in selectDelegate and the setting that
     * adds codec-init notices in switchTo.
     */
    private final PlayerFlags2 settings;
    /**
     * Last delegate returned by a successful selectDelegate search; this can differ from the
     * active inherited delegate, which changes only in switchTo.
     */
    DelegatePlayer currentDelegate;
    /**
     * Candidates in priority order; index 0 is both the initial active delegate and the fallback.
     */
    private final DelegatePlayer[] delegates;
    /**
     * Kept so switchTo can hand the sink to the newly active delegate.
     */
    private PlaybackSession5 listener;

    // caches the result of last selectDelegate() call
    StreamRequest lastPrimaryFormat;
    /**
     * The formats are compared by reference, so an equal but distinct request object misses the
     * cache and triggers a new search.
     */
    MediaRequest lastSecondaryFormat;
    /**
     * Part of the cache key because the same formats with a different flag may be accepted by a
     * different delegate.
     */
    boolean lastAllowsAd;

    /**
     * delegates[0] becomes the active delegate; the loops read indices 0 and 1, so at least two
     * delegates are expected.
     */
    public AdaptivePlayer(PlayerFlags2 settings, DelegatePlayer... delegates) {
        super(delegates[0]);
        this.settings = settings;
        this.delegates = delegates;
    }

    /**
     * The base class leaves prepare, setPlaybackState and play empty, so these overrides are what
     * make them reach the active delegate.
     */
    @Override // ForwardingPlayer
    public final void prepare() {
        ((DelegatePlayer) this.delegate).prepare();
    }

    @Override // ForwardingPlayer
    public final void setPlaybackState(DebugLogger debugLogger) {
        ((DelegatePlayer) this.delegate).setPlaybackState(debugLogger);
    }

    @Override // ForwardingPlayer
    public final void play() {
        ((DelegatePlayer) this.delegate).play();
    }

    @Override // ForwardingPlayer
    public final void restartPrefetch(RestartPrefetchEvaluationSource source, boolean flag) {
        // Unlike the base class, this reaches inactive delegates too, skipping any that report
        // isAvailable as false.
        for (int i = 0; i < 2; i++) {
            DelegatePlayer delegate = this.delegates[i];
            if (delegate.isAvailable()) {
                delegate.restartPrefetch(source, flag);
            }
        }
    }

    @Override // ForwardingPlayer
    public final void setEventSink(PlaybackSession5 eventSink) {
        // Stored before forwarding because super only reaches the delegate active right now;
        // switchTo uses this copy to rewire later delegates.
        this.listener = eventSink;
        super.setEventSink(eventSink);
    }

    @Override // ForwardingPlayer
    public final void setPlayWhenReady(boolean playWhenReady) {
        for (int i = 0; i < 2; i++) {
            DelegatePlayer delegate = this.delegates[i];
            if (delegate.isAvailable()) {
                delegate.setPlayWhenReady(playWhenReady);
            }
        }
    }

    @Override // ForwardingPlayer
    public final boolean canPlay(StreamRequest trackContainer, MediaRequest mediaRequest) {
        // The flag is forced true when there are no streams or the media request asks for
        // fallback; the choice is cached but not made active.
        return selectDelegate(trackContainer, mediaRequest, trackContainer.streams.isEmpty() || mediaRequest.requiresFallback(), DebugLogger.NO_OP).canPlay(trackContainer, mediaRequest);
    }

    @Override // ForwardingPlayer
    public final PlayerType resolveSource(PlayerConfig6 playerConfig6) {
        // The timer covers selection, switching and resolving, and the elapsed milliseconds are
        // added to the stats under the tag "llv".
        ElapsedTimer begin = ElapsedTimer.start(Ticker.systemTicker());
        // Only flag 8 sets the flag here, unlike createSession, so the same request can select a
        // different delegate in the two methods.
        DelegatePlayer selectedDelegate = selectDelegate(playerConfig6.trackContainer, playerConfig6.mediaRequest, playerConfig6.hasFlag(8), playerConfig6.stats);
        // Switching before resolving means later forwarded calls such as play reach the delegate
        // that resolved this source.
        switchTo(selectedDelegate);
        LogCategory abrMode = LogCategory.ABR;
        selectedDelegate.getClass().getSimpleName();
        PlayerType res = selectedDelegate.resolveSource(playerConfig6);
        playerConfig6.stats.addTag("llv", Long.toString(begin.elapsed(TimeUnit.MILLISECONDS)));
        return res;
    }

    @Override // ForwardingPlayer
    public final PlaybackSession4 createSession(PlayerConfig6 playerConfig6) {
        boolean flagged = playerConfig6.hasFlag(8);
        // Example: flag 8 clear but an empty stream list still gives true, matching canPlay.
        if (flagged || playerConfig6.trackContainer.streams.isEmpty() || playerConfig6.mediaRequest.requiresFallback()) {
            flagged = true;
        }
        DelegatePlayer selectedDelegate = selectDelegate(playerConfig6.trackContainer, playerConfig6.mediaRequest, flagged, playerConfig6.stats);
        // A delegate that cannot create sessions yields null, and the active delegate is left
        // unchanged.
        if (selectedDelegate instanceof MediaSessionFactory) {
            return ((MediaSessionFactory) selectedDelegate).createSession(playerConfig6);
        }
        return null;
    }

    @Override // ForwardingPlayer
    public final PlayerType resolvePlayerType(PlaybackSession4 playbackSession4, PlaybackListener4 playbackListener4, PlayerConfig6 playerConfig6) {
        boolean flagged = playerConfig6.hasFlag(8);
        if (flagged || playerConfig6.trackContainer.streams.isEmpty() || playerConfig6.mediaRequest.requiresFallback()) {
            flagged = true;
        }
        DelegatePlayer selectedDelegate = selectDelegate(playerConfig6.trackContainer, playerConfig6.mediaRequest, flagged, playerConfig6.stats);
        // The switch happens even when the selected delegate is not a MediaSessionFactory and null
        // is returned.
        switchTo(selectedDelegate);
        if (selectedDelegate instanceof MediaSessionFactory) {
            return ((MediaSessionFactory) selectedDelegate).resolvePlayerType(playbackSession4, playbackListener4, playerConfig6);
        }
        return null;
    }

    @Override // ForwardingPlayer
    public final int getStartIndex(StreamRequest trackContainer, MediaRequest mediaRequest) {
        // The flag is always false here, so this may select a different delegate than canPlay does
        // for the same request.
        return selectDelegate(trackContainer, mediaRequest, false, DebugLogger.NO_OP).getStartIndex(trackContainer, mediaRequest);
    }

    @Override // ForwardingPlayer
    public final StreamInfo loadVideo(StreamRequest trackContainer, MediaRequest mediaRequest, boolean flag, StreamingContext streamingContext, int index) throws StreamInfoException {
        // A null streaming context counts as not having flag 32.
        return selectDelegate(trackContainer, mediaRequest, flag || (streamingContext != null && streamingContext.hasFlag(32)), DebugLogger.NO_OP).loadVideo(trackContainer, mediaRequest, flag, streamingContext, index);
    }

    @Override // ForwardingPlayer
    public final PlaybackCallbacks5 findPrimary() {
        // Searches the first two delegates in order, going into forwarding delegates before giving
        // up; super then inspects only the active delegate.
        for (int i = 0; i < 2; i++) {
            DelegatePlayer delegatePlayer = delegates[i];
            if (delegatePlayer instanceof PlaybackCallbacks5) {
                return (PlaybackCallbacks5) delegatePlayer;
            }
            if (delegatePlayer instanceof ForwardingPlayer) {
                PlaybackCallbacks5 found = ((ForwardingPlayer) delegatePlayer).findPrimary();
                if (found != null) {
                    return found;
                }
            }
        }
        return super.findPrimary();
    }

    final DelegatePlayer selectDelegate(StreamRequest primaryFormat, MediaRequest secondaryFormat, boolean allowsAd, DebugLogger debugLogger) {
        DelegatePlayer foundDelegate = this.currentDelegate;
        // A hit needs a prior successful search plus the same two references and flag.
        if (foundDelegate != null && this.lastPrimaryFormat == primaryFormat && this.lastSecondaryFormat == secondaryFormat && this.lastAllowsAd == allowsAd) {
            return foundDelegate;
        }
        DelegatePlayer[] delegates = this.delegates;
        // The first delegate that accepts wins, so array order is priority.
        for (int i = 0; i < 2; i++) {
            DelegatePlayer delegate = delegates[i];
            if (delegate.canHandle(primaryFormat, secondaryFormat, allowsAd)) {
                // The cache is updated only on a match; the fallback path below leaves the earlier
                // cache and currentDelegate untouched.
                this.lastPrimaryFormat = primaryFormat;
                this.lastSecondaryFormat = secondaryFormat;
                this.lastAllowsAd = allowsAd;
                this.currentDelegate = delegate;
                return delegate;
            }
        }
        // When this flag is on, a failure event carrying the request's itags and playback type is
        // sent to the given logger.
        if (this.settings.flags.getBooleanFlagFromProvider(326, 45754395L)) {
            FailureDetailsBuilder errorEventBuilder = new FailureDetailsBuilder("invalid.parameter");
            errorEventBuilder.category = RequestType.DEFAULT;
            errorEventBuilder.finalizeOnBuild = false;
            errorEventBuilder.appendKeyValue("itags", primaryFormat.getItags());
            errorEventBuilder.appendKeyValue("playbackType", primaryFormat.getPlaybackType());
            debugLogger.reportTo(errorEventBuilder.build());
        }
        // This tag is added on every fallback, whether or not the failure event was sent.
        debugLogger.addTag("adpf", "");
        // The fallback is not cached, so the next call with the same inputs searches again.
        return delegates[0];
    }

    /**
     * Switches to a new player instance.
     */
    final void switchTo(DelegatePlayer delegatePlayer) {
        // The lock serializes switches; the volatile field lets readers outside the lock see the
        // new delegate once it is assigned.
        synchronized (this) {
            VideoPlayerControls delegate = this.delegate;
            // Reselecting the active delegate does nothing, so the outgoing delegate gets no state
            // or codec notices.
            if (delegatePlayer == delegate) {
                return;
            }
            // The outgoing delegate is notified first, while it is still the active one.
            delegate.onPlayerStateChange(false, 20);
            // When enabled, the old delegate's tracks are disabled and the new one's enabled, both
            // with the player-switch reason.
            if (this.settings.isPlayerSwitchCodecInitEnabled()) {
                delegate.updateTrackState(false, CodecInitReason.CODEC_INIT_REASON_PLAYER_SWITCH);
                delegatePlayer.updateTrackState(true, CodecInitReason.CODEC_INIT_REASON_PLAYER_SWITCH);
            }
            // Clearing the old delegate's sink keeps its later events from reaching the listener;
            // without a stored listener neither sink is touched.
            if (this.listener != null) {
                delegate.setEventSink(null);
                delegatePlayer.setEventSink(this.listener);
            }
            // Assigned last, so calls forwarded during the handover still reach the old delegate.
            this.delegate = delegatePlayer;
        }
    }

    @Override // ForwardingPlayer
    public final void setAutoplay(boolean autoplay) {
        // Same fan-out as setPlayWhenReady: each available delegate among the first two gets the
        // value.
        for (int i = 0; i < 2; i++) {
            DelegatePlayer delegate = this.delegates[i];
            if (delegate.isAvailable()) {
                delegate.setAutoplay(autoplay);
            }
        }
    }
}
