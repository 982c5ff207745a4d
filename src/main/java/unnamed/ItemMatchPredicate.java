/*
 * Tests whether the candidate at index i matches a query. In list mode (nonzero switching_field)
 * it compares a PlaybackStartDescriptor's video id with a VideoItem's videoId. In array mode
 * (zero) it compares an AudioTrackEntry's trackId with a string.
 */
package unnamed;


import java.util.List;
import java.util.function.IntPredicate;

public final class ItemMatchPredicate implements IntPredicate {
    private final int switching_field;
    public final Object query;
    public final Object candidates;

    /**
     * The constructors don't check swc, so it must match the shape of the arguments, or test fails
     * with a ClassCastException.
     */
    public ItemMatchPredicate( PlaybackStartDescriptor query, List candidates,  int swc) {
        switching_field = swc;
        this.query = query;
        this.candidates = candidates;
    }

    public ItemMatchPredicate( AudioTrackEntry[] candidates,  String query,  int swc) {
        switching_field = swc;
        this.candidates = candidates;
        this.query = query;
    }

    public final IntPredicate and(IntPredicate other) {
        return switching_field != 0 ? IntPredicate.super.and(other) : IntPredicate.super.and(other);
    }

    public final IntPredicate negate() {
        return switching_field != 0 ? IntPredicate.super.negate() : IntPredicate.super.negate();
    }

    public final IntPredicate or(IntPredicate other) {
        return switching_field != 0 ? IntPredicate.super.or(other) : IntPredicate.super.or(other);
    }

    @Override
    public final  boolean test( int i) {
        boolean equals;
        if (switching_field != 0) {
            equals = false;
            PlaybackStartDescriptor arg = (PlaybackStartDescriptor)query;

            // An empty video id never matches, even against an item whose videoId is also empty.
            if (!arg.getVideoId().isEmpty() && arg.getVideoId().equals(((VideoItem)((List)candidates).get(i)).videoId)) {
                equals = true;
            }
        }
        else {
           equals = (((AudioTrackEntry[])candidates)[i].trackId.equals(query));
        }
        return equals;
    }
}
