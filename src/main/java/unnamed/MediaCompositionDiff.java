/*
 * Compares two CompositeTracks by id rather than by position, after the base Item3 checks.
 * Segments and transitions are each keyed by getId. Their key sets are compared to find removals
 * and additions. Each id in the union is then compared with the supplied comparator, stopping at
 * the first difference, so each kind is recorded at most once.
 */
package unnamed;

import java.util.HashSet;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Sets;

final class MediaCompositionDiff extends ClipDiff {
    /**
     * Assigned after super runs; only the constructor uses it.
     */
    private final SegmentComparator comparator;

    public MediaCompositionDiff(SegmentComparator comparator, CompositeTrack track1, CompositeTrack track2) {
        super(track1, track2);
        this.comparator = comparator;

        ImmutableMap segments1 = (ImmutableMap) track1.getItemList()
                .stream()
                .collect(AssetDetailTypes.toKeyedMap(Segment2::getId));
        ImmutableMap segments2 = (ImmutableMap) track2.getItemList()
                .stream()
                .collect(AssetDetailTypes.toKeyedMap(Segment2::getId));

        // Example: ids {a,b} against {b,c} record both REMOVED, because a is gone, and ADDED,
        // because c is new.
        if (!segments2.keySet().containsAll(segments1.keySet())) {
            recordChange(ChangeKind.MEDIA_COMPOSITION_SEGMENTS_REMOVED);
        }
        if (!segments1.keySet().containsAll(segments2.keySet())) {
            recordChange(ChangeKind.MEDIA_COMPOSITION_SEGMENTS_ADDED);
        }
        // For an id present in only one track, get returns null for the other side, so the
        // comparator receives a null segment. The loop breaks at the first non-empty diff.
        for (Object segmentId : Sets.union(segments1.keySet(), segments2.keySet())) {
            if (!comparator.compareSegments((Segment2) segments1.get(segmentId), (Segment2) segments2.get(segmentId)).changes.isEmpty()) {
                recordChange(ChangeKind.MEDIA_COMPOSITION_SEGMENTS_CHANGED);
                break;
            }
        }

        ImmutableMap transitions1 = (ImmutableMap) track1.getSecondaryItems()
                .stream()
                .collect(AssetDetailTypes.toKeyedMap(Transition4::getId));
        ImmutableMap transitions2 = (ImmutableMap) track2.getSecondaryItems()
                .stream()
                .collect(AssetDetailTypes.toKeyedMap(Transition4::getId));

        if (!transitions2.keySet().containsAll(transitions1.keySet())) {
            recordChange(ChangeKind.MEDIA_COMPOSITION_TRANSITIONS_REMOVED);
        }
        if (!transitions1.keySet().containsAll(transitions2.keySet())) {
            recordChange(ChangeKind.MEDIA_COMPOSITION_TRANSITIONS_ADDED);
        }
        // Transitions follow the same rule: ids on one side only reach the comparator with null
        // for the missing side.
        for (Object transitionId : Sets.union(transitions1.keySet(), transitions2.keySet())) {
            if (!((HashSet) comparator.compareTransitions((Transition4) transitions1.get(transitionId), (Transition4) transitions2.get(transitionId)).changes).isEmpty()) {
                recordChange(ChangeKind.MEDIA_COMPOSITION_TRANSITIONS_CHANGED);
                break;
            }
        }
    }
}
