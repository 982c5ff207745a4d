/*
 * Predicate that decides whether a sequence item passes the sequencer's filter. Its checks run in
 * order, and the first match wins: bypass, first position with prefetch-all, the current item,
 * then the prefetch policy for video items. A non-video item that is not current is rejected.
 */
package unnamed;


import java.util.function.Predicate;

public final class ReelSequenceFilter implements Predicate {
    public final ReelVideoPlaybackItemHandler sequencer;
    public final boolean bypassFilter;
    public final PrefetchRequest sequenceContext;

    public ReelSequenceFilter(ReelVideoPlaybackItemHandler sequencer, boolean bypassFilter, PrefetchRequest sequenceContext) {
        this.sequencer = sequencer;
        this.bypassFilter = bypassFilter;
        this.sequenceContext = sequenceContext;
    }

    /**
     * and, or and negate simply delegate to Predicate's default methods.
     */
    public final Predicate and(Predicate other) {
        return Predicate.super.and(other);
    }

    @Override
    public final Predicate negate() {
        return Predicate.super.negate();
    }

    public final Predicate or(Predicate other) {
        return Predicate.super.or(other);
    }

    @Override
    public final boolean test(Object obj) {
        SequenceItem playbackItem = (SequenceItem) obj;

        if (this.bypassFilter) {
            return true;
        }

        // Only at index value 0, and only if the sequencer wants everything prefetched, does every
        // item pass. At index 1 the remaining checks decide.
        if (this.sequenceContext.currentIndex.value == 0 && this.sequencer.shouldPrefetchAll()) {
            return true;
        }

        if (this.sequencer.isCurrentItem(playbackItem)) {
            return true;
        }

        if (!(playbackItem instanceof VideoPlaybackItem)) {
            return false;
        }

        // The policy judges the item's playback descriptor, not the item itself.
        return this.sequencer.prefetchPolicy.shouldPrefetch(((VideoPlaybackItem) playbackItem).getPlaybackDescriptor());
    }
}
