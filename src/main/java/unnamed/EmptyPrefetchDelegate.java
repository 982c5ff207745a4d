/*
 * Prefetch delegate for empty sequence items that does no work: startPrefetch returns the shared
 * DoneFutures.NULL_RESULT future, and prepare and replace return without effect. Each method first
 * casts its item to EmptySequenceItem, so passing any other item type throws ClassCastException.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class EmptyPrefetchDelegate
implements PrefetchDelegate {
    @Override
    public final ListenableFuture startPrefetch(SequenceItem sequenceItem, PrefetchRequest prefetchRequest) {
        EmptySequenceItem emptySequenceItem = (EmptySequenceItem) sequenceItem;
        return DoneFutures.NULL_RESULT;
    }

    @Override
    public final void prepare(SequenceItem sequenceItem, PlaybackStartRequest playbackStartRequest) {
        EmptySequenceItem emptySequenceItem = (EmptySequenceItem) sequenceItem;
    }

    @Override
    public final void replace(SequenceItem sequenceItem, SequenceItem sequenceItem2) {
        EmptySequenceItem emptySequenceItem = (EmptySequenceItem) sequenceItem;
    }
}
