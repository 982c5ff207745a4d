/*
 * Two mutations share this class, and kind chooses between them. Kind 0 holds a ScheduleEvent:
 * inspect updates the storage's editor entry for its timestamp, and apply adds it as an audio
 * segment. Any other kind holds a collection: inspect stores it, sorted by an int key, as the
 * storage's snapshots, and apply replaces the composition's audioItems with each element mapped
 * through MappingFunction2 of kind 4.
 */
package unnamed;


import com.google.protobuf.AbstractMessageLite;
import java.util.Collection;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class SortByTimeOrder implements Mutation {

    private final int kind;
    private final Object payload;

    public SortByTimeOrder(final Object data, final int variant) {
        this.kind = variant;
        this.payload = data;
    }

    @Override
    public final String describe() {
        return kind != 0 ? SpanUtils.describe(this) : SpanUtils.describe(this);
    }

    @Override
    public final void inspect(final CompositionStorage compositionStorage) {
        if (kind != 0) {
            // Guava's sortedCopyOf sorts stably, so items with equal keys keep their payload
            // order.
            compositionStorage.snapshots =
                    ImmutableList.sortedCopyOf(
                            java.util.Comparator.comparingInt(
                                    new IntKeyExtractor(10)),
                            (Iterable) payload);
        } else {
            compositionStorage.updateEditorEntry(
                    ((ScheduleEvent) payload).timestamp,
                    new MappingFunction2(5));
        }
    }

    @Override
    public final Composition apply(final Composition composition) throws MutationException {
        if (kind != 0) {
            final CompositionBuilder builder = (CompositionBuilder) composition.toBuilder();
            BuilderAccess.copyOnWrite(builder);
            ((Composition) BuilderAccess.instance(builder)).audioItems = MessageAccess.emptyProtobufList();
            final Iterable audioItems =
                    (Iterable)
                            ((Collection) payload).stream()
                                    .map(new MappingFunction2(4))
                                    .collect(ImmutableList.toImmutableList());
            BuilderAccess.copyOnWrite(builder);
            final Composition instance = (Composition) BuilderAccess.instance(builder);
            final ProtobufList currentItems = instance.audioItems;
            // The cleared list may not be modifiable, so it is swapped for a mutable copy before
            // addAll.
            if (!currentItems.isModifiable()) {
                instance.audioItems = MessageAccess.mutableCopy(currentItems);
            }
            MessageAccess.addAll(audioItems, instance.audioItems);
            return (Composition) builder.build();
        }
        final ScheduleEvent event = (ScheduleEvent) payload;
        // The state check runs before anything is built, so a rejected event leaves the
        // composition unchanged.
        if (event.state != 100) {
            throw new MutationException(
                    "CreationAudioSegment must have a UriAudioSource." , this);
        }
        return CompositionDraftUtils.addAudioSegment(composition, event);
    }
}
