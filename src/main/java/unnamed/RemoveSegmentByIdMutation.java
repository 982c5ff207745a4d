/*
 * A Mutation that removes segments whose timestamp equals excludedId from a Composition. Once a
 * match is found in one list, every entry carrying that timestamp is dropped from that list and
 * the rebuilt Composition is returned at once. When neither list matches, the same Composition
 * instance is returned. describe uses SpanUtils.debugName, and inspect does nothing.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageAccess;

public final class RemoveSegmentByIdMutation implements Mutation {

    private final long excludedId;

    public RemoveSegmentByIdMutation(long excludedId) {
        this.excludedId = excludedId;
    }

    @Override
    public final String describe() {
        return SpanUtils.debugName(this);
    }

    @Override
    public final void inspect(CompositionStorage storage) {
        // Nothing to inspect
    }

    // Removes the matching audio segments if any exist, otherwise the matching graphical segments.
    @Override
    public final Composition apply(Composition period) {
        ProtobufList audioSegments = period.audioSegments;
        if (!audioSegments.isEmpty()) {
            // Scanning stops at the first match, but the rebuild below drops every audio entry
            // with that timestamp, so duplicates go too.
            for (Object audioSegment : audioSegments) {
                if (((ScheduleEvent) audioSegment).timestamp == excludedId) {
                    ItemListBuilder builder = (ItemListBuilder) period.toBuilder();
                    CompositionDsl.audioSegments(builder);
                    BuilderAccess.copyOnWrite(builder);
                    ((Composition) BuilderAccess.instance(builder)).audioSegments = MessageAccess.emptyProtobufList();
                    CompositionDsl.audioSegments(builder);
                    Iterable segments = period.audioSegments;
                    Collection kept = new ArrayList<>();
                    for (Object segment : segments) {
                        if (((ScheduleEvent) segment).timestamp != excludedId) {
                            kept.add(segment);
                        }
                    }
                    // Graphical segments stay as they are in this branch, even if some of them
                    // also carry excludedId.
                    builder.addAllAudioSegments(CollectionsKt.toList(kept));
                    return CompositionDsl.buildItemList(builder);
                }
            }
        }
        // Reached only when no audio segment matched.
        ProtobufList graphicalSegments = period.graphicalSegments;
        if (!graphicalSegments.isEmpty()) {
            for (Object graphicalSegment : graphicalSegments) {
                // Example: with excludedId 9 and graphical timestamps 3, 9 and 9, both entries
                // with timestamp 9 are removed and the one with 3 remains.
                if (((InsetsAnimationState) graphicalSegment).timestamp == excludedId) {
                    ItemListBuilder builder = (ItemListBuilder) period.toBuilder();
                    CompositionDsl.graphicalSegments(builder);
                    BuilderAccess.copyOnWrite(builder);
                    ((Composition) BuilderAccess.instance(builder)).graphicalSegments = MessageAccess.emptyProtobufList();
                    CompositionDsl.graphicalSegments(builder);
                    Iterable segments = period.graphicalSegments;
                    Collection kept = new ArrayList<>();
                    for (Object segment : segments) {
                        if (((InsetsAnimationState) segment).timestamp != excludedId) {
                            kept.add(segment);
                        }
                    }
                    builder.addAllGraphicalSegments(CollectionsKt.toList(kept));
                    return CompositionDsl.buildItemList(builder);
                }
            }
        }
        // No match in either list returns the input instance itself, not a rebuilt copy.
        return period;
    }
}
