/*
 * Moves the fetch controller onto the clip queued in a session. It reports a non-fatal error when
 * the clip has already been cleared and a fatal one when the transition is refused. On success it
 * restarts prefetch evaluation when prefetch is enabled, then visits the queue's entries and,
 * unless skipRemaining is set, its cache with item consumers.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;
import com.google.android.libraries.youtube.media.interfaces.RestartPrefetchEvaluationSource;
import com.google.android.libraries.youtube.media.interfaces.VideoClip;


public final class QueuedClipTransitionTask implements Runnable {
    public final PlaybackQueueManager3 controller;
    public final PlaybackSession4 clipHolder;
    public final MediaPlaybackSession player;
    /**
     * Picks the threadsafe prefetch restart over the plain one.
     */
    public final boolean threadsafe;
    public final NavigationStack clips;
    /**
     * When true, the cache is left unvisited after a successful transition.
     */
    public final boolean skipRemaining;

    public QueuedClipTransitionTask(PlaybackQueueManager3 controller, PlaybackSession4 clipHolder, MediaPlaybackSession player, boolean threadsafe, NavigationStack clips, boolean skipRemaining) {
        this.controller = controller;
        this.clipHolder = clipHolder;
        this.player = player;
        this.threadsafe = threadsafe;
        this.clips = clips;
        this.skipRemaining = skipRemaining;
    }

    @Override
    public final void run() {
        MediaPlaybackSession player = this.player;
        VideoClip clip = this.clipHolder.clip;
        // The clip is null once PlaybackSession4.close has run, so this path reports an error
        // without touching the fetch controller.
        if (clip == null) {
            AnalyticsLogger logger = player.logger;
            logger.reportTo(new PlayerError("player.exception", player.currentPosition, new IllegalStateException("VideoClip.null")));
        } else {
            PlaybackQueueManager3 controller = this.controller;
            MediaFetchController fetchController = controller.fetchController;
            if (!fetchController.transitionToQueuedClip(clip)) {
                AnalyticsLogger logger = player.logger;
                PlayerError error = new PlayerError("player.exception", player.currentPosition, new IllegalStateException("VideoClip.transitionToQueuedClip failed"));
                // Only a refused transition is marked fatal; the null-clip report above is not.
                error.markFatal();
                logger.reportTo(error);
            } else {
                if (controller.config.isPrefetchEnabled()) {
                    if (this.threadsafe) {
                        fetchController.restartPrefetchEvaluationThreadsafe(RestartPrefetchEvaluationSource.TRANSITION_TO_QUEUED_CLIP);
                    } else {
                        fetchController.restartPrefetchEvaluation(RestartPrefetchEvaluationSource.TRANSITION_TO_QUEUED_CLIP);
                    }
                }
                boolean skipRemaining = this.skipRemaining;
                NavigationStack clips = this.clips;
                ItemConsumer consumer = new ItemConsumer(4);
                ((Iterable) clips.entries).forEach(consumer);
                if (!skipRemaining) {
                    ((Iterable) clips.cache).forEach(new ItemConsumer(5));
                }
            }
        }
    }
}
