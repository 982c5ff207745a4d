/*
 * Validates a Composition and returns a violation code string, or null when no check fails.
 * caseIndex 0 checks each graphical segment, then each audio segment, for a negative start or a
 * non-positive duration. Any other caseIndex compares the primary segments with the EntryList
 * timing extension: equal counts, a first start of zero, and each segment ending exactly where the
 * next begins. Checks stop at the first failure, so at most one code is returned.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.time.Duration;

import java.util.Iterator;
import java.util.List;

public final class SegmentViolationChecker implements SegmentViolationFinder {

    private final int caseIndex;

    public SegmentViolationChecker(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final String findViolation(Composition period) {
        // Case 0 always returns from inside this block, so the primary checks below run only for
        // other caseIndex values.
        if (caseIndex == 0) {
            Iterator iterator = period.graphicalSegments.iterator();

            while (iterator.hasNext()) {
                InsetsAnimationState segment = (InsetsAnimationState) iterator.next();
                com.google.protobuf.Duration start = segment.start;
                // An absent start is read as the default proto Duration, which is zero and
                // therefore passes the negative check.
                if (start == null) {
                    start = com.google.protobuf.Duration.getDefaultInstance();
                }
                // All graphical segments are checked before any audio segment, so a graphical
                // violation wins even if an audio one starts earlier in time.
                if (AssetDetailTypes.fromProtoDuration(start).isNegative()) {
                    return "GRAPHICAL_SEGMENT_NEGATIVE_START";
                }
                com.google.protobuf.Duration length = segment.duration;
                // An absent duration reads as zero, which fails the positive check and yields the
                // non-positive code.
                if (length == null) {
                    length = com.google.protobuf.Duration.getDefaultInstance();
                }
                if (!SharedHelpers.isPositiveDuration(AssetDetailTypes.fromProtoDuration(length))) {
                    return "GRAPHICAL_SEGMENT_NON_POSITIVE_DURATION";
                }
            }

            iterator = period.audioSegments.iterator();

            while (iterator.hasNext()) {
                ScheduleEvent segment = (ScheduleEvent) iterator.next();
                com.google.protobuf.Duration start = segment.start;
                if (start == null) {
                    start = com.google.protobuf.Duration.getDefaultInstance();
                }
                if (AssetDetailTypes.fromProtoDuration(start).isNegative()) {
                    return "AUDIO_SEGMENT_NEGATIVE_START";
                }
                com.google.protobuf.Duration length = segment.duration;
                if (length == null) {
                    length = com.google.protobuf.Duration.getDefaultInstance();
                }
                if (!SharedHelpers.isPositiveDuration(AssetDetailTypes.fromProtoDuration(length))) {
                    return "AUDIO_SEGMENT_NON_POSITIVE_DURATION";
                }
            }

            return null;
        }

        // A missing timing extension, or one with no entries, skips the primary checks entirely
        // and returns null.
        EntryList timing = (EntryList) SpanUtils.findExtension(
                period.extensions,
                EntryList.messageExtension
        );

        if (timing != null && !timing.entries.isEmpty()) {
            ImmutableList primarySegments =
                    CompositionDraftUtils.findSegments(period);

            // Example: three timing entries but two segments from findSegments give
            // PRIMARY_SEGMENT_NON_EXISTENT.
            if (primarySegments.size() != timing.entries.size()) {
                return "PRIMARY_SEGMENT_NON_EXISTENT";
            }

            if (!primarySegments.isEmpty()) {
                // Contiguity is checked on a sorted copy built by CaseComparator case 4;
                // primarySegments itself is not reordered.
                List ordered =
                        CollectionsKt.sortedWith(
                                primarySegments,
                                new CaseComparator(4));

                com.google.protobuf.Duration firstStart = ((InsetsAnimationState) CollectionsKt.first(ordered)).start;
                if (firstStart == null) {
                    firstStart = com.google.protobuf.Duration.getDefaultInstance();
                }

                // The first segment in sorted order must start at exactly zero, and an absent
                // start counts as zero and passes.
                if (!AssetDetailTypes.fromProtoDuration(firstStart).isZero()) {
                    return "PRIMARY_SEGMENT_NON_ZERO_START";
                }

                // size is the number of adjacent pairs, so a single segment gives 0 and skips the
                // loop.
                int size = ordered.size() - 1;
                int index = 0;

                // Each segment has to end exactly where the next one starts
                while (index < size) {
                    InsetsAnimationState segment = (InsetsAnimationState) ordered.get(index);
                    ++index;
                    InsetsAnimationState next = (InsetsAnimationState) ordered.get(index);

                    com.google.protobuf.Duration start = segment.start;
                    if (start == null) {
                        start = com.google.protobuf.Duration.getDefaultInstance();
                    }
                    Duration startTime = DurationConversions.toDuration(start);
                    com.google.protobuf.Duration length = segment.duration;
                    if (length == null) {
                        length = com.google.protobuf.Duration.getDefaultInstance();
                    }
                    // Example: start 2s plus duration 3s gives an end of 5s, so the next segment
                    // must start at exactly 5s; starting at 4.9s or 5.1s fails.
                    Duration end = startTime.plus(DurationConversions.toDuration(length));

                    com.google.protobuf.Duration nextStart = next.start;
                    if (nextStart == null) {
                        nextStart = com.google.protobuf.Duration.getDefaultInstance();
                    }

                    if (!Intrinsics.areEqual(end, AssetDetailTypes.fromProtoDuration(nextStart))) {
                        return "PRIMARY_SEGMENT_NON_CONTIGUOUS";
                    }
                }
            }
        }

        return null;
    }
}
