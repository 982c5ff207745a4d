/*
 * A SegmentTimeline built over a list of layers that also keeps a separate list of segments, which
 * getSegments returns; asList gives the base class's parts in base-duration order. Construction
 * checks the order of the segments, empties the effect list on the content, and refills it with
 * one merged effect for each effect index of the first segment. findSegment looks the time up in
 * the base map and continues into the matched part when that part is itself a timeline.
 */
package unnamed;

import java.time.Duration;
import java.util.stream.IntStream;
import com.google.common.collect.ImmutableList;

public final class MultiLayerTimeline extends SegmentTimeline {
    public static final int zeroIndex;
    private static final ClassLogger log;
    public final ImmutableList segments;

    static {
        zeroIndex = 0;
        log = new ClassLogger("qww");
    }

    public MultiLayerTimeline(ImmutableList segments, ImmutableList layers) {
        super(layers);
        this.segments = segments;
        // Ordering is by base duration (case 17), and a wrong order is only logged as severe.
        if (!agfb.C(segments, java.util.Comparator.comparing(new CaseFunction4(17)))) {
            MediaEngineLogger logger = new MediaEngineLogger(log, LogLevel.SEVERE);
            logger.attach();
            logger.log("Segments should be passed in order, received: %s", segments.stream().map(new CaseFunction4(17)).collect(ImmutableList.toImmutableList()));
        }
        ((ClipEffect) this.content).effects.clear();
        // IndexedFactory case 0 merges the i-th lookup across every segment, and SwitchConsumer9
        // case 6 hands each result to this timeline.
        IntStream.range(0, ((TimedClip) segments.get(0)).getEffects().size()).mapToObj(new IndexedFactory(segments, 0)).forEach(new SwitchConsumer9(this, 6));
    }

    @Override
    public final TimedClip copy() {
        return new MultiLayerTimeline(this);
    }

    @Override
    public final Object clone() {
        return new MultiLayerTimeline(this);
    }

    @Override
    public final TimedClip findSegment(Duration duration) {
        // When the matched part is itself a SegmentTimeline, the same time is looked up inside it
        // through that part's own findSegment; a miss at either level throws
        // IllegalArgumentException.
        TimedClip findSegment = super.findSegment(duration);
        return findSegment instanceof SegmentTimeline ? ((SegmentTimeline) findSegment).findSegment(duration) : findSegment;
    }

    @Override
    public final ImmutableList getSegments() {
        return this.segments;
    }

    @Override
    public final ImmutableList asList() {
        return super.getSegments();
    }

    private MultiLayerTimeline(MultiLayerTimeline other) {
        super(other);
        // Segments are copied through CaseFunction4 case 18, TimedClip.copy.
        this.segments = (ImmutableList) other.segments.stream().map(new CaseFunction4(18)).collect(ImmutableList.toImmutableList());
    }
}
