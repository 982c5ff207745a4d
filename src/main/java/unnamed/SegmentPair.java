/*
 * A TimedClip that groups several clips and keeps them in two sorted orders, by uuid and by layer.
 * fromSegments derives the group's uuid from the ids in uuid order, takes the base duration from
 * the earliest base duration, and sets the extra duration to the span up to the latest end. It
 * also stores the given layer on the BaseTimeline content. A copy copies every clip in both lists.
 */
package unnamed;

import java.time.Duration;

import java.util.List;
import java.util.UUID;
import com.google.common.collect.ImmutableList;

public final class SegmentPair extends TimedClip {
    public static final ClassLogger log = new ClassLogger("qwv");
    public final ImmutableList byLayer;
    public final ImmutableList byUuid;

    private SegmentPair(SegmentPair other) {
        super(other);
        this.byLayer = (ImmutableList) other.byLayer.stream().map(new CaseFunction4(10)).collect(ImmutableList.toImmutableList());
        this.byUuid = (ImmutableList) other.byUuid.stream().map(new CaseFunction4(10)).collect(ImmutableList.toImmutableList());
    }

    public static SegmentPair fromSegments(ImmutableList clips, int layer) {
        // The layer key (case 12) casts each clip's content to BaseEffect, so a clip with other
        // content makes the sort throw.
        ImmutableList sortedByUuid = ImmutableList.sortedCopyOf(java.util.Comparator.comparing(new CaseFunction4(11)), clips);
        ImmutableList sortedByLayer = ImmutableList.sortedCopyOf(java.util.Comparator.comparing(new CaseFunction4(12)), clips);
        SegmentPair pair = new SegmentPair(GeometryUtils.combineUuids((List) sortedByUuid.stream().map(new CaseFunction4(11)).collect(ImmutableList.toImmutableList())), sortedByLayer, sortedByUuid);
        // On an empty list both bounds fall back to zero, which gives zero base and zero extra
        // duration.
        Duration duration = (Duration) clips.stream().map(new CaseFunction4(13)).min(java.util.Comparator.naturalOrder()).orElse(Duration.ZERO);
        Duration duration2 = (Duration) clips.stream().map(new CaseFunction4(14)).max(java.util.Comparator.naturalOrder()).orElse(Duration.ZERO);
        pair.setBaseDuration(duration);
        // The extra duration is the latest end minus the earliest base: bases 2 s and 4 s with
        // ends 6 s and 9 s give a base of 2 s and an extra of 7 s.
        pair.setExtraDuration(duration2.minus(duration));
        ((BaseTimeline) pair.content).layer = layer;
        return pair;
    }

    public static ImmutableList trimBefore(ImmutableList clips, Duration duration) {
        // Keeps only the clips that SwitchablePredicate2 case 11 accepts for the given duration,
        // in their original order.
        return (ImmutableList) clips.stream().filter(new SwitchablePredicate2(duration, 11)).collect(ImmutableList.toImmutableList());
    }

    @Override
    public final TimedClip copy() {
        return new SegmentPair(this);
    }

    @Override
    public final Object clone() {
        return new SegmentPair(this);
    }

    private SegmentPair(UUID uuid, ImmutableList byLayer, ImmutableList byUuid) {
        // The content is always a new BaseTimeline, which is why fromSegments can cast it to set
        // the layer.
        super(new BaseTimeline(), uuid);
        this.byLayer = byLayer;
        this.byUuid = byUuid;
    }
}
