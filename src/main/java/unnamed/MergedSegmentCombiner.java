/*
 * Combines a list of segments on one track into a single graphical segment. A lone non-text
 * segment is returned as it is. Otherwise each segment is converted through the helper and
 * gathered into a MergedSegment that holds two sorted orderings of the converted items. Its start
 * time is the minimum of one value taken from each item, its duration runs from there to the
 * maximum of another, and it records the track index passed as the second argument.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import java.time.Duration;
import java.util.stream.Collector;
import java.util.stream.Stream;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class MergedSegmentCombiner implements BiFunction {
    public final boolean alwaysMerge;
    public final ProtoHelper protoHelper;

    public MergedSegmentCombiner(boolean z, ProtoHelper protoHelper) {
        this.alwaysMerge = z;
        this.protoHelper = protoHelper;
    }

    public final BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        ImmutableList segments = (ImmutableList) obj;
        Integer index = (Integer) obj2;
        // A single non-text segment is passed through unless merging is forced
        if (segments.size() <= 1 && !this.alwaysMerge && (segments.size() != 1 || !(IterableHelpers.soleElement(segments) instanceof TextSegment))) {
            // With one TextSegment and alwaysMerge false the condition is false, so a single text
            // segment still goes through the merge path.
            return (GraphicalSegment) IterableHelpers.soleElement(segments);
        }
        ProtoHelper helper = this.protoHelper;
        Stream stream = segments.stream().map(new SwitchFunction8(helper, 17));
        Collector collector = ImmutableList.toImmutableList();
        ImmutableList mapped = (ImmutableList) stream.collect(collector);
        int trackIndex = index;
        int invalidIndex = MergedSegment.INVALID_INDEX;
        // The same converted items are sorted twice, by extractor cases 5 and 6, and the merged
        // segment also gets the case-5 values in case-5 order.
        ImmutableList byFirstKey = ImmutableList.sortedCopyOf(java.util.Comparator.comparing(new SwitchFunction7(5)), mapped);
        ImmutableList bySecondKey = ImmutableList.sortedCopyOf(java.util.Comparator.comparing(new SwitchFunction7(6)), mapped);
        MergedSegment merged = new MergedSegment(ListUtil.wrap((List) byFirstKey.stream().map(new SwitchFunction7(5)).collect(collector)), bySecondKey, byFirstKey);
        Duration start = (Duration) mapped.stream().map(new SwitchFunction7(7)).min(java.util.Comparator.naturalOrder())
                .orElse(Duration.ZERO);
        // Example: start values of 2s and 5s and end values of 4s and 9s give a start of 2s and a
        // duration of 7s; an empty list gives zero for both.
        Duration end = (Duration) mapped.stream().map(new SwitchFunction7(8)).max(java.util.Comparator.naturalOrder())
                .orElse(Duration.ZERO);
        merged.setStartTime(start);
        merged.setDuration(end.minus(start));
        merged.trackIndex = trackIndex;
        return merged;
    }
}
