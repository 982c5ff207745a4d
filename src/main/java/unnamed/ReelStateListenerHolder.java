/*
 * Implements PlaybackController by forwarding seek, stop, release and status calls to
 * PlaybackService. ReelSessionState is consulted only in onSequenceEnded and maybeRetry.
 */
package unnamed;

public final class ReelStateListenerHolder implements PlaybackController {
    private final PlaybackService playbackService;
    private final ReelSessionState sessionState;

    public ReelStateListenerHolder(PlaybackService playbackService, ReelSessionState reelSessionState) {
        playbackService.getClass();
        this.playbackService = playbackService;
        reelSessionState.getClass();
        this.sessionState = reelSessionState;
    }

    @Override
    public final void onSequenceEnded() {
        ReelSessionState reelSessionState = this.sessionState;
        if (reelSessionState.config.isInitialized() && reelSessionState.enabled && reelSessionState.visible) {
            if (reelSessionState.pendingRequest != 0 || reelSessionState.hasQueuedRequest()) {
                reelSessionState.playbackService.requestPlayback(false, 19);
                return;
            }
            if ((reelSessionState.pendingRequest = reelSessionState.requestNextItem()) != 0) {
                return;
            }
        }
        this.playbackService.requestPlayback(false, 19);
    }

    @Override
    public final void maybeRetry() {
        ReelSessionState reelSessionState = this.sessionState;
        if (reelSessionState.config.isInitialized() && reelSessionState.pendingRequest != 0) {
            reelSessionState.resumePendingRequest();
        } else {
            this.playbackService.play();
        }
    }

    @Override
    public final void release() {
        this.playbackService.cancelPlayback();
    }

    @Override
    public final void suspendPlayback() {
        this.playbackService.stopPlayback(false);
    }

    @Override
    public final boolean isReady() {
        return this.playbackService.hasPendingSeek();
    }

    @Override
    public final boolean seekTo(long position, SeekSource seekSource) {
        return this.playbackService.seekTo(position, seekSource);
    }

    @Override
    public final boolean seekToStart(long position) {
        return this.playbackService.seekToPosition(0L);
    }

    @Override
    public final boolean seekToAccurate(long position, SeekSource seekSource) {
        return this.playbackService.seekToPositionFrom(position, seekSource);
    }

    @Override
    public final CueSource getPlayerStatus() {
        return this.playbackService.getCueSource();
    }
}
