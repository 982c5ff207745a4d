/*
 * Composition pass that groups the composition's graphical segments into merged layers.
 * applyLayout filters and maps the item list to segments, gathers effect ids from secondary items,
 * sorts the segments and splits them into a set of candidates and a separate list. Each candidate
 * gets a z-index range bounded by the listed segments it overlaps in time. Candidates whose ranges
 * meet are merged by MergedSegmentCombiner, and the merged layers plus the listed segments go back
 * into the composition.
 */
package unnamed;
import com.google.common.collect.Range;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableList;

import java.time.Duration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.function.BiFunction;

public final class GraphicalLayoutApplier implements CompositionPass {
    public final CompositeTrack composition;
    public final PlayerConfiguration config;

    public GraphicalLayoutApplier(CompositeTrack composition, PlayerConfiguration config) {
        this.composition = composition;
        this.config = config;
    }

    @Override
    public final void applyLayout() {
        // Read through a cast, so config.experimentalFlags must be a FeatureFlagsSnapshot.
        boolean inlineLayers = ((FeatureFlagsSnapshot) this.config.experimentalFlags).enableInlineSkiaLayers;
        CompositeTrack composition = this.composition;
        ImmutableList segments = (ImmutableList) composition.getItemList().stream().filter(new SwitchPredicate(20)).filter(new SegmentPredicate(1)).map(new SegmentFunction(9)).collect(ImmutableList.toImmutableList());
        segments.forEach(new CompositionConsumer(composition, 0));
        ImmutableItemSet effects = (ImmutableItemSet) composition.getSecondaryItems().stream().flatMap(new SegmentFunction(10)).filter(new SwitchPredicate(19)).map(new SegmentFunction(11)).collect(ImmutableSet.toImmutableSet());
        ProtoHelper protoHelper = new ProtoHelper();
        BiFunction biFunction = new MergedSegmentCombiner(inlineLayers, protoHelper);
        IdSetCallback lambda = new IdSetCallback(effects, 16);
        ClassLogger logger = LayoutLog.LOG;
        LinkedHashSet<GraphicalSegment> linkedHashSet = new LinkedHashSet<>();
        ArrayList arrayList = new ArrayList();
        // The sort runs before partitioning; the early breaks below assume both the set and the
        // list come out in ascending start order.
        segments.stream().sorted((java.util.Comparator.comparing(new SegmentFunction(5))).thenComparing(new SegmentFunction(6))).forEach(new PartitioningConsumer(protoHelper, lambda, linkedHashSet, arrayList));
        HashMap hashMap = new HashMap();
        // Derive each segment's allowed z-index range from the listed segments it overlaps in time
        for (GraphicalSegment segment : linkedHashSet) {
            // Starts unbounded. Each overlapping list segment with a lower z-index raises the
            // floor to one above it, and each with a higher z-index lowers the ceiling to one
            // below it; e.g. z 5 overlapping list segments at z 2 and 8 gives [3, 7]. The range
            // always contains the segment's own z-index, so Range.closed never sees lower above
            // upper.
            int lowerBound = Integer.MIN_VALUE;
            int upperBound = Integer.MAX_VALUE;

            for (int index = 0; index < arrayList.size(); index++) {
                GraphicalSegment other = (GraphicalSegment) arrayList.get(index);
                Duration duration = other.startTime;
                duration.getClass();
                // Once a list segment starts at or after this segment's end, no later one can
                // overlap, given the list is sorted by start time.
                if (AssetDetailTypes.isAtOrBefore(segment.getEndTime(), duration)) {
                    break;
                }

                Duration endTime = segment.getEndTime();
                endTime.getClass();
                // Half-open overlap test: segments that only touch at an endpoint, e.g. [0s, 2s)
                // and [2s, 4s), do not constrain each other.
                if (AssetDetailTypes.isBefore(other.startTime, endTime)
                        && AssetDetailTypes.isBefore(segment.startTime, other.getEndTime())) {
                    int zIndex = segment.zIndex;
                    int otherZIndex = other.zIndex;
                    if (zIndex > otherZIndex) {
                        lowerBound = Math.max(lowerBound, otherZIndex + 1);
                    } else if (zIndex < otherZIndex) {
                        upperBound = Math.min(upperBound, otherZIndex - 1);
                    } else {
                        ClassLogger logger2 = LayoutLog.LOG;

                        MediaEngineLogger mediaEngineLogger = new MediaEngineLogger(logger2, LogLevel.SEVERE);
                        mediaEngineLogger.attach();
                        mediaEngineLogger.log("Invalid graphical segments: Two segments overlap in time and have the same z-index.");
                        // An equal z-index pins the range to that single value and stops scanning
                        // this segment's neighbours.
                        upperBound = segment.zIndex;
                        lowerBound = upperBound;
                        break;
                    }
                }
            }

            hashMap.put(segment, Range.closed(lowerBound, upperBound));
        }
        Comparable duration2;
        ImmutableList.Builder layers = ImmutableList.builderWithExpectedSize(4);
        ImmutableList schedule;
        // Merge segments that overlap in time and whose z-index ranges intersect
        while (!linkedHashSet.isEmpty()) {
            // Each round starts with the full int range and a zero end time, so the first
            // remaining segment is always taken and no group is empty.
            Range bounds = Range.closed(Integer.MIN_VALUE, Integer.MAX_VALUE);
            duration2 = Duration.ZERO;
            ImmutableList.Builder group = ImmutableList.builderWithExpectedSize(4);
            for (GraphicalSegment segment : linkedHashSet) {
                duration2.getClass();
                // Stops once a segment starts at or after the group's current end; the isZero
                // check keeps the loop from stopping at the first segment before any end is known.
                if (AssetDetailTypes.isAtOrAfter(segment.startTime, duration2) && !((Duration) duration2).isZero()) {
                    break;
                }
                Range range = (Range) hashMap.get(segment);

                // Closed ranges that are connected share at least one value, so the intersection
                // below is never empty; e.g. bounds [3, 7] and range [5, 9] narrow to [5, 7].
                if (bounds.isConnected(range)) {
                    group.add(segment);
                    bounds = bounds.intersection(range);
                    duration2 = CommonUtils.max(duration2, segment.getEndTime());
                }
            }

            schedule = group.build();

            schedule.stream().forEach(new TargetConsumer(linkedHashSet, 19));

            // Each group becomes one layer placed at the lowest z-index all its members allow.
            layers.add((GraphicalSegment) biFunction.apply(schedule, (Integer) bounds.lowerEndpoint()));
        }

        arrayList.stream().forEach(new TargetConsumer(layers, 20));
        layers.build().forEach(new CompositionConsumer(this.composition, 2));
    }
}
