/*
 * A TimedClip that stands for a run of ordered clips and answers which clip covers a given time.
 * The constructor combines the clips' uuids and copies the first clip's ClipEffect settings onto
 * its own content. It spans from the first clip's base duration to the last clip's end and keys
 * the clips by base duration in a sorted map. findSegment looks times up in that map with a small
 * tolerance before the start, and input out of order is only logged.
 */
package unnamed;

import java.time.Duration;

import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.Iterables;

public class SegmentTimeline extends TimedClip {
    private static final ClassLogger log = new ClassLogger(SegmentTimeline.class.getName());
    /**
     * A 2 ms allowance that findSegment uses only for times just before the start.
     */
    private static final Duration toleranceMs = Duration.ofMillis(2L);
    private final ImmutableSortedMap segmentMap;

    public SegmentTimeline(ImmutableList segments) {
        // The first clip's content must be a ClipEffect to be copied into this clip's content, and
        // an empty list fails on get(0).
        super(new ClipEffect((ClipEffect) ((TimedClip) segments.get(0)).content), GeometryUtils.combineUuids((List) segments.stream().map(new CaseFunction4(4)).collect(ImmutableList.toImmutableList())));
        // Two clips with the same base duration make the collector throw IllegalArgumentException.
        this.segmentMap = (ImmutableSortedMap) (segments.stream().collect(ImmutableSortedMap.toImmutableSortedMap(java.util.Comparator.naturalOrder(), new CaseFunction4(3), java.util.function.Function.identity())));
        TimedClip timedClip = (TimedClip) segments.get(0);
        TimedClip timedClip2 = (TimedClip) Iterables.getLast(segments);
        Duration plus = timedClip2.baseDuration.plus(timedClip2.extraDuration);
        setBaseDuration(timedClip.baseDuration);
        // The extra duration reaches the last clip's end: clips at 0 s and 4 s, with 3 s extra on
        // the last, give a base of 0 s and an extra of 7 s.
        setExtraDuration(plus.minus(((TimedClip) segments.get(0)).baseDuration));
        ClipEffect clipEffect = (ClipEffect) this.content;
        ClipEffect clipEffect2 = (ClipEffect) timedClip.content;
        // The descriptor comes from the first clip itself, while the other fields come from that
        // clip's content.
        clipEffect.descriptor = timedClip.getDescriptor();
        clipEffect.source = clipEffect2.source;
        clipEffect.setDuration(clipEffect2.duration);
        clipEffect.trackEnabled = clipEffect2.trackEnabled;
        clipEffect.speed = clipEffect2.speed;
        clipEffect.hasContent = clipEffect2.hasContent;
        if (!agfb.C(segments, java.util.Comparator.comparing(new CaseFunction4(3)))) {
            new MediaEngineLogger(log, LogLevel.SEVERE).log("Segments should be passed in order, received: %s", segments.stream().map(new CaseFunction4(3)).collect(ImmutableList.toImmutableList()));
        }
    }

    public TimedClip findSegment(Duration duration) {
        // Times slightly before the start are snapped onto the start.
        if (duration.compareTo(this.baseDuration) < 0 && duration.plus(toleranceMs).compareTo(this.baseDuration) >= 0) {
            // For example, with a base of 10 s, 9.999 s snaps to 10 s but 9.997 s does not,
            // because 9.997 plus 0.002 is below 10.
            duration = this.baseDuration;
        }
        ImmutableSortedMap map = this.segmentMap;
        // floorEntry picks the clip with the latest start at or before the time; the check below
        // also requires the time to be before that clip's end, so gaps between clips and times
        // past the last end fail.
        Map.Entry floorEntry = map.floorEntry(duration);
        TimedClip timedClip = null;
        if (floorEntry != null) {
            timedClip = (TimedClip) floorEntry.getValue();
        }
        if (timedClip != null && timedClip.baseDuration.plus(timedClip.extraDuration).compareTo(duration) > 0) {
            return timedClip;
        }
        MediaEngineLogger logger = new MediaEngineLogger(log, LogLevel.ERROR);
        logger.attach();
        logger.log("Could not find a corresponding video segment for t=%s, segments=%s", duration, map.keySet());
        // A miss is logged as an error and thrown as IllegalArgumentException listing the time and
        // every start key.
        throw new IllegalArgumentException(SharedHelpers.concatObjectsReversed(map.keySet(), duration, "Could not find a corresponding video segment for t=", ", segments="));
    }

    public ImmutableList getSegments() {
        // Clips come back in base-duration order.
        return ImmutableList.copyOf(this.segmentMap.values());
    }

    public ImmutableList asList() {
        // Returns a one-element list holding this timeline; MultiLayerTimeline overrides this to
        // return the base class's parts.
        return ImmutableList.of(this);
    }

    protected SegmentTimeline(SegmentTimeline other) {
        super(other);
        // Each clip is copied through case 2 and keyed again by base duration, the same key the
        // constructor uses.
        this.segmentMap = (ImmutableSortedMap) (other.segmentMap.values().stream().map(new CaseFunction4(2)).collect(ImmutableSortedMap.toImmutableSortedMap(java.util.Comparator.naturalOrder(), new CaseFunction4(3), java.util.function.Function.identity())));
    }
}
