/*
 * A ConcatSegments that also keeps a second list of segments, handed in beside the list that the
 * base class concatenates. getSegments returns this second list, while getBaseSegments gives the
 * base class's parts in start-time order. After checking that the second list is in start-time
 * order, the constructor builds one merged effect for each effect index of that list's first
 * segment.
 */
package unnamed;

import java.util.stream.IntStream;
import com.google.common.collect.ImmutableList;

public final class ConcatVideoSegments extends ConcatSegments {
    public static final int zeroIndex;
    private static final ClassLogger log;
    public final ImmutableList segments;

    static {
        zeroIndex = 0;
        log = new ClassLogger("qww");
    }

    public ConcatVideoSegments(ImmutableList segments, ImmutableList concatenated) {
        super(concatenated);
        this.segments = segments;
        // The order check only logs: a list out of start-time order (case 15) is reported as
        // severe and kept as given.
        if (!agfb.C(segments, java.util.Comparator.comparing(new CaseFunction4(15)))) {
            MediaEngineLogger logger = new MediaEngineLogger(log, LogLevel.SEVERE);
            logger.attach();
            logger.log("Segments should be passed in order, received: %s", segments.stream().map(new CaseFunction4(15)).collect(ImmutableList.toImmutableList()));
        }
        // For each index i below the first segment's effect count, IndexedFactory case 1 builds a
        // MergedEffect from the i-th lookup across every segment, and SwitchConsumer9 case 5 hands
        // that effect to this object.
        IntStream.range(0, ((VideoSegment2) segments.get(0)).getEffects().size()).mapToObj(new IndexedFactory(segments, 1)).forEach(new SwitchConsumer9(this, 5));
    }

    @Override
    public final Segment2 copy() {
        return new ConcatVideoSegments(this);
    }

    @Override
    public final VideoSegment2 copyVideoSegment() {
        return new ConcatVideoSegments(this);
    }

    @Override
    public final Object clone() {
        return new ConcatVideoSegments(this);
    }

    @Override
    public final ImmutableList getSegments() {
        return this.segments;
    }

    /**
     * Bypasses the override above to reach the concatenated parts that the base class keyed by
     * start time.
     */
    public final ImmutableList getBaseSegments() {
        return super.getSegments();
    }

    private ConcatVideoSegments(ConcatVideoSegments other) {
        super(other);
        // Each segment is copied through CaseFunction4 case 16, copyVideoSegment.
        this.segments = (ImmutableList) other.segments.stream().map(new CaseFunction4(16)).collect(ImmutableList.toImmutableList());
    }
}
