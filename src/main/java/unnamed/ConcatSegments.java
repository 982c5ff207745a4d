/*
 * A VideoSegment2 that stands for several ordered video segments played back to back. The
 * constructor derives its uuid from the combined ids of the parts and keys the parts by start time
 * in a sorted map. It copies playback settings from the first part and sets a duration that runs
 * to the end of the last part. A list in the wrong order is only logged, and construction goes
 * ahead.
 */
package unnamed;

import java.time.Duration;

import java.util.List;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.Iterables;

public class ConcatSegments extends VideoSegment2 {
    private static final ClassLogger log = new ClassLogger(ConcatSegments.class.getName());
    /**
     * Parts keyed by start time, so iteration is in start-time order whatever order the list had.
     */
    private final ImmutableSortedMap segmentMap;

    static {
        Duration.ofMillis(2L);
    }

    public ConcatSegments(ImmutableList vss) {
        // The uuid combines the ids of all parts in list order (case 0), and the source uri comes
        // from the first part, so an empty list fails on get(0).
        super(((VideoSegment2) vss.get(0)).sourceUri, GeometryUtils.combineUuids((List) vss.stream().map(new CaseFunction4(0)).collect(ImmutableList.toImmutableList())));
        // Two parts with the same start time make the collector throw IllegalArgumentException for
        // a duplicate key.
        this.segmentMap = (ImmutableSortedMap) (vss.stream().collect(ImmutableSortedMap.toImmutableSortedMap(java.util.Comparator.naturalOrder(), new CaseFunction4(1), java.util.function.Function.identity())));
        VideoSegment2 videoSegment2 = (VideoSegment2) vss.get(0);
        VideoSegment2 videoSegment22 = (VideoSegment2) Iterables.getLast(vss);
        Duration plus = videoSegment22.startTime.plus(videoSegment22.getDuration());
        this.enabled = videoSegment2.enabled;
        setStartTime(videoSegment2.startTime);
        // The duration spans from the first start to the last end: parts starting at 0 s and 5 s,
        // with the last lasting 3 s, give 8 s.
        setDuration(plus.minus(((VideoSegment2) vss.get(0)).startTime));
        this.sourceUri = videoSegment2.sourceUri;
        setSourceStartTime(videoSegment2.sourceStartTime);
        this.enableLooping = videoSegment2.enableLooping;
        this.playbackRate = videoSegment2.playbackRate;
        this.applyEffectsAfterCrop = videoSegment2.applyEffectsAfterCrop;
        // The first and last parts, and this check, use list order rather than map order; an
        // out-of-order list is logged as severe but the object is still built.
        if (!agfb.C(vss, java.util.Comparator.comparing(new CaseFunction4(1)))) {
            new MediaEngineLogger(log, LogLevel.SEVERE).log("Segments should be passed in order, received: %s", vss.stream().map(new CaseFunction4(1)).collect(ImmutableList.toImmutableList()));
        }
    }

    public ImmutableList getSegments() {
        // Returns a new list in start-time order, which can differ from the order passed to the
        // constructor.
        return ImmutableList.copyOf(this.segmentMap.values());
    }

    protected ConcatSegments(ConcatSegments other) {
        super(other);
        // Rebuilds the map from the other object's parts, passing each through SegmentCaseMapper
        // case 20 and keying them again by start time.
        this.segmentMap = (ImmutableSortedMap) (other.segmentMap.values().stream().map(new SegmentCaseMapper(20)).collect(ImmutableSortedMap.toImmutableSortedMap(java.util.Comparator.naturalOrder(), new CaseFunction4(1), java.util.function.Function.identity())));
    }
}
