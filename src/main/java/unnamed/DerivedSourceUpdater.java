/*
 * Builds the mutation that applies a source update to one segment found by ID. It records the
 * update on the segment, then resets the segment's end to its start plus the shortest positive
 * duration among three values: the segment's end, the update's end and the update's center. Both
 * steps go into one CompositeMutation in that order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.time.Duration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

final class DerivedSourceUpdater implements MutationBuilder {
    private final long segmentId;
    private final Session3 sourceUpdate;

    public DerivedSourceUpdater(long segmentId, Session3 sourceUpdate) {
        this.segmentId = segmentId;
        this.sourceUpdate = sourceUpdate;
    }

    @Override
    public final Mutation build(EditorProject project) {
        throw null;
    }

    @Override
    public final Mutation buildChecked(EditorProject project) throws MutationException {
        project.getClass();
        long segmentId = this.segmentId;
        ScheduleEvent segment = SpanUtils.findSegment(project, segmentId);
        // A missing segment is reported as a checked MutationException carrying this builder, not
        // as a null result.
        if (segment == null) {
            throw new MutationException(SharedHelpers.formatMessage(segmentId, "Failed to find segment with ID ", " to update derived source mixin"), this);
        }
        ArrayList arrayList = new ArrayList();
        Session3 sourceUpdate = this.sourceUpdate;
        // requireNonNull throws NullPointerException if the static extension is null, before any
        // mutation is built.
        arrayList.add(new ConstantValueTransform(segment.timestamp, Objects.requireNonNull(Session3.messageExtension), sourceUpdate));
        com.google.protobuf.Duration segmentEnd = segment.end;
        // An absent proto field falls back to the default Duration of zero seconds, so each
        // candidate is non-null.
        if (segmentEnd == null) {
            segmentEnd = com.google.protobuf.Duration.getDefaultInstance();
        }
        segmentEnd.getClass();
        Duration segmentEndDuration = afdp.N(segmentEnd);
        com.google.protobuf.Duration updateEnd = sourceUpdate.end;
        if (updateEnd == null) {
            updateEnd = com.google.protobuf.Duration.getDefaultInstance();
        }
        updateEnd.getClass();
        Duration updateEndDuration = afdp.N(updateEnd);
        com.google.protobuf.Duration updateCenter = sourceUpdate.center;
        if (updateCenter == null) {
            updateCenter = com.google.protobuf.Duration.getDefaultInstance();
        }
        updateCenter.getClass();
        Iterable candidates = CollectionsKt.listOf(new Duration[]{segmentEndDuration, updateEndDuration, afdp.N(updateCenter)});
        ArrayList arrayList2 = new ArrayList();
        for (Object next : candidates) {
            if (SharedHelpers.isPositiveDuration((Duration) next)) {
                arrayList2.add(next);
            }
        }
        // Shortest of the positive candidate durations
        Iterator it = arrayList2.iterator();
        // If no candidate passes the positive filter, this throws NoSuchElementException, which is
        // not a MutationException.
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        Duration duration = (Duration) it.next();
        while (it.hasNext()) {
            Duration duration2 = (Duration) it.next();
            // The strict comparison keeps the earlier candidate on ties.
            if (duration.compareTo(duration2) > 0) {
                duration = duration2;
            }
        }
        com.google.protobuf.Duration segmentStart = segment.start;
        if (segmentStart == null) {
            segmentStart = com.google.protobuf.Duration.getDefaultInstance();
        }
        segmentStart.getClass();
        // Example: with a start of 2 s and kept candidates of 10 s and 6 s, the shortest is 6 s
        // and the new end is 8 s.
        Duration plus = afdp.N(segmentStart).plus(duration);
        plus.getClass();
        arrayList.add(new SegmentRangeMutation(segment.timestamp, (Duration) null, plus));
        return new CompositeMutation(arrayList);
    }
}
