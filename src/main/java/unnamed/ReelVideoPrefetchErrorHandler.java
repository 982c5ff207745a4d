/*
 * Error consumer for one video item's prefetch. It always logs at severe. When feature N is on, it
 * dispatches a WrappedEndpoint for the item's command. When feature H is on and the request was
 * not prefetch-only, it removes the item's video id from the sequencer's prefetched set, but only
 * if the sequencer is still at the request's index.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public final class ReelVideoPrefetchErrorHandler implements ErrorCallback {
    public final ReelVideoPlaybackItemHandler sequencer;
    public final VideoPlaybackItem playbackItem;
    public final boolean isPrefetchOnly;
    public final PrefetchRequest sequenceContext;

    public ReelVideoPrefetchErrorHandler(ReelVideoPlaybackItemHandler sequencer, VideoPlaybackItem playbackItem, boolean isPrefetchOnly, PrefetchRequest sequenceContext) {
        this.sequencer = sequencer;
        this.playbackItem = playbackItem;
        this.isPrefetchOnly = isPrefetchOnly;
        this.sequenceContext = sequenceContext;
    }

    @Override
    public final void accept(Object obj) {
        // Throws ClassCastException if the value is not a Throwable.
        onError((Throwable) obj);
    }

    @Override
    public final void onError(Throwable th) {
        SharedHelpers.logWithCause(ReelVideoPlaybackItemHandler.logger.atSevere(), "There was an error prefetching", "com/google/android/libraries/youtube/reel/internal/player/sequencer/ReelVideoPlaybackItemHandler", "prefetch", 'Ü', "ReelVideoPlaybackItemHandler.java", th);

        PrefetchRequest sequenceContext = this.sequenceContext;
        VideoPlaybackItem playbackItem = this.playbackItem;
        ReelVideoPlaybackItemHandler sequencer = this.sequencer;
        AutoOfflineController config = sequencer.config;

        if (config.isFeatureN()) {
            ReelCommandDispatcher requestTracker = sequencer.requestTracker;
            // Requires the item to be a DefaultVideoPlaybackItem.
            CommandProto command = ((DefaultVideoPlaybackItem) playbackItem).playbackStartDescriptor.descriptorProto;
            WrappedEndpoint sourceEndpoint = new WrappedEndpoint(command);
            requestTracker.dispatch(sourceEndpoint);
        }

        if (config.isFeatureH() && !isPrefetchOnly) {
            String videoId = ReelVideoPlaybackItemHandler.getVideoId(playbackItem);
            // An empty or null video id skips the cleanup.
            if (!TextUtils.isEmpty(videoId)) {
                Object lock = sequencer.lock;
                // Holding sequencer.lock makes the index comparison and the removal one step
                // relative to other code that locks it.
                synchronized (lock) {
                    // For example, a request made at index 2 after the sequencer has moved to 3
                    // leaves the id in the set.
                    if (Objects.equals(sequenceContext.currentIndex, sequencer.currentIndex)) {
                        sequencer.prefetchedVideoIds.remove(videoId);
                    }
                }
            }
        }
    }
}
