/*
 * Adapts seedless playlist items to the prefetch delegate interface. They are not prefetched:
 * startPrefetch returns an already failed future. prepare loads the item's descriptor and start
 * parameters straight into the session controller. Each method casts the item, so any other
 * SequenceItem type throws ClassCastException.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

public final class SeedlessPlaylistAdapter implements PrefetchDelegate {
    private final PlaybackService playbackHost;

    public SeedlessPlaylistAdapter(PlaybackService playbackHost) {
        this.playbackHost = playbackHost;
    }

    @Override
    public final ListenableFuture startPrefetch(SequenceItem sequenceItem, SequenceLoadContext loadContext) {
        SeedlessPlaylistPlaybackItem item = (SeedlessPlaylistPlaybackItem) sequenceItem;
        return Futures.immediateFailedFuture(new UnsupportedOperationException());
    }

    @Override
    public final void prepare(SequenceItem sequenceItem, PlaybackStartRequest request) {
        PlaybackController2 controller = this.playbackHost.sessionController;
        SeedlessPlaylistPlaybackItem item = (SeedlessPlaylistPlaybackItem) sequenceItem;
        // Subscriptions are stopped first when the controller is not ready, before loadVideo is
        // called.
        if (!controller.isReady()) {
            controller.stopSubscriptions();
        }
        controller.loadVideo(item.descriptor, item.startParameters);
    }

    @Override
    public final void replace(SequenceItem sequenceItem, SequenceItem replacement) {
        SeedlessPlaylistPlaybackItem item = (SeedlessPlaylistPlaybackItem) sequenceItem;
    }
}
