/*
 * Entry point that a sequence owner calls to feed or clear a prefetcher.
 */
package unnamed;

public interface SequencePrefetcher {

    void reset();

    void update(SequenceList sequence, PrefetchPolicy policy, SequenceIndex index);
}
