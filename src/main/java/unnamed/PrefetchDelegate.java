package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface PrefetchDelegate {

    /**
     * Starts a prefetch of one item for a request and returns its future.
     */
    ListenableFuture startPrefetch(SequenceItem sequenceItem, PrefetchRequest prefetchRequest);

    void prepare(SequenceItem sequenceItem, PlaybackStartRequest playbackStartRequest);

    void replace(SequenceItem sequenceItem, SequenceItem sequenceItem2);
}
