/*
 * Adapts either a SabrPlaybackController (caseId 0) or a PlaybackQueueManager3 (any other caseId)
 * to the DataStore interface. Each method tests caseId, casts target, and runs the same logic
 * against that owner's queue, stream host and config. Sizes and stores pass the session through
 * only when the owner's config enables session scoping, and pass null otherwise. Removal either
 * skips only the current clip or clears the whole queue, depending on a config flag and on which
 * session is at the front.
 */
package unnamed;

final class PlatypusDelegate implements DataStore {
    private final int caseId;
    final Object target;

    public PlatypusDelegate(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final long getNowMillis() {
        int caseId = this.caseId;
        Object target = this.target;
        // Returns the duration of the owner's queue, not a clock reading.
        return caseId != 0 ? ((PlaybackQueueManager3) target).clipQueue.getDurationMs() : ((SabrPlaybackController) target).playbackQueue.getDurationMs();
    }

    @Override
    public final long getSize(MediaPlaybackSession session) {
        int caseId = this.caseId;
        Object target = this.target;
        long size;
        if (caseId != 0) {
            PlaybackQueueManager3 manager = (PlaybackQueueManager3) target;
            // With scoping off the session is replaced by null, so the stream session receives an
            // unscoped request.
            MediaPlaybackSession scopedSession = manager.config.isSessionScopingEnabled() ? session : null;
            size = manager.streamSession.getSize(scopedSession);
        } else {
            SabrPlaybackController controller = (SabrPlaybackController) target;
            MediaPlaybackSession scopedSession = controller.settings.isSessionScopingEnabled() ? session : null;
            size = controller.playerHost.getSize(scopedSession);
        }
        return size;
    }

    @Override
    public final void store(MediaPlaybackSession session, PlaybackListener10 listener, PlayerError error) {
        int caseId = this.caseId;
        Object target = this.target;
        if (caseId != 0) {
            PlaybackQueueManager3 manager = (PlaybackQueueManager3) target;
            MediaPlaybackSession scopedSession = manager.config.isSessionScopingEnabled() ? session : null;
            manager.streamSession.store(scopedSession, listener, error);
        } else {
            SabrPlaybackController controller = (SabrPlaybackController) target;
            MediaPlaybackSession scopedSession = controller.settings.isSessionScopingEnabled() ? session : null;
            controller.playerHost.store(scopedSession, listener, error);
        }
    }

    @Override
    public final void put(String key, SegmentErrorException exception) {
        int caseId = this.caseId;
        Object target = this.target;
        if (caseId != 0) {
            // A key with no matching track is ignored; otherwise the exception is reported on that
            // track under the same key.
            SabrPlaybackController2 wrapper = ((PlaybackQueueManager3) target).clipQueue.findTrack(key);
            if (wrapper != null) {
                wrapper.reportParseErrors(key, exception);
            }
        } else {
            SabrPlaybackController2 wrapper = ((SabrPlaybackController) target).playbackQueue.findTrack(key);
            if (wrapper != null) {
                wrapper.reportParseErrors(key, exception);
            }
        }
    }

    @Override
    public final void remove(MediaPlaybackSession session) {
        int caseId = this.caseId;
        Object target = this.target;
        if (caseId != 0) {
            PlaybackQueueManager3 manager = (PlaybackQueueManager3) target;
            PlayerConfig7 config = manager.config;
            NavigationStack clipQueue = manager.clipQueue;
            PlaybackSession4 clipHolder = clipQueue.first();
            // Partial removal applies only when the flag is on and the front clip belongs to a
            // different session, and even then the current clip is skipped only if the session
            // still has an entry. An empty queue, a front clip owned by this session, or the flag
            // being off all release network priority and reset the whole queue.
            if (config.isPartialQueueRemovalEnabled() && clipHolder != null && !clipHolder.player.equals(session)) {
                if (clipQueue.findEntry(session) != null) {
                    manager.skipCurrent();
                }
            } else {
                manager.clipTracker.setNetworkPriority(false);
                manager.resetQueue();
            }
        } else {
            SabrPlaybackController controller = (SabrPlaybackController) target;
            PlayerConfig7 settings = controller.settings;
            NavigationStack playbackQueue = controller.playbackQueue;
            PlaybackSession4 clipHolder = playbackQueue.first();
            if (settings.isPartialQueueRemovalEnabled() && clipHolder != null && !clipHolder.player.equals(session)) {
                if (playbackQueue.findEntry(session) != null) {
                    controller.skipCurrent();
                }
            } else {
                controller.clipTracker.setNetworkPriority(false);
                controller.clearQueue();
            }
        }
    }
}
