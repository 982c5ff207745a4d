/*
 * Removes an id from an EntryList extension in two ways. Entries whose startTime equals targetId
 * are dropped, and entries whose endTime equals it have their end cleared. ItemFilter2 supplies
 * the current EntryList and writes back the rebuilt one.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.MessageAccess;
import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class RemoveMatchingEntries extends ItemFilter2 {

    private final long targetId;

    public RemoveMatchingEntries(final long targetId) {
        super(EntryList.messageExtension);
        this.targetId = targetId;
    }

    @Override
    public final Object select(final Object value) {
        final EntryList segment = (EntryList) value;
        // No EntryList present gives null, which the base class treats as removal.
        if (segment == null) {
            return null;
        }
        final GeneratedMessageLite.Builder segmentBuilder = segment.toBuilder();
        AttributeBuilders.getEntries(segmentBuilder);
        BuilderAccess.copyOnWrite(segmentBuilder);
        ((EntryList) BuilderAccess.instance(segmentBuilder)).entries = MessageAccess.emptyProtobufList();
        AttributeBuilders.getEntries(segmentBuilder);
        final List nonHeadSpans = new ArrayList<>();
        for (CountedSpan entry : (Iterable<CountedSpan>) segment.entries) {
            // Example with targetId 4: entries (4 to 9), (1 to 4) and (2 to 6) become (1 to unset)
            // and (2 to 6), in their original order.
            if (entry.startTime != targetId) {
                nonHeadSpans.add(entry);
            }
        }
        final List modifiedSpans = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonHeadSpans, 10));
        for (CountedSpan entry : (List<CountedSpan>) nonHeadSpans) {
            if (entry.endTime == targetId) {
                final GeneratedMessageLite.Builder builder = entry.toBuilder();
                BuilderAccess.copyOnWrite(builder);
                final CountedSpan instance = (CountedSpan) BuilderAccess.instance(builder);
                // The mask-2 presence bit is cleared along with zeroing endTime, so the end reads
                // as unset rather than as zero.
                instance.bitField0 &= ~2;
                instance.endTime = 0L;
                final GeneratedMessageLite trimmedEntry = builder.build();
                entry = (CountedSpan) trimmedEntry;
            }
            modifiedSpans.add(entry);
        }
        final List list = CollectionsKt.toList(modifiedSpans);
        BuilderAccess.copyOnWrite(segmentBuilder);
        final EntryList instance = (EntryList) BuilderAccess.instance(segmentBuilder);
        instance.ensureEntriesIsMutable();
        MessageAccess.addAll(list, instance.entries);
        return (EntryList) segmentBuilder.build();
    }
}
