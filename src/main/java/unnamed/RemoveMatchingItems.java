/*
 * ItemFilter2 subclass over the SampleList extension. select drops every sample whose timestamp
 * equals targetId and keeps the rest in order. A missing list returns null. If every sample
 * matches, an empty SampleList is returned instead of null, so the extension stays in place with
 * no samples.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.google.protobuf.AbstractMessageLite;
import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class RemoveMatchingItems extends ItemFilter2 {

    private final long targetId;

    public RemoveMatchingItems(final long targetId) {
        super(SampleList.EXTENSION);
        this.targetId = targetId;
    }

    @Override
    public final Object select(final Object value) {
        final SampleList segment = (SampleList) value;
        if (segment == null) {
            return null;
        }
        final GeneratedMessageLite.Builder segmentBuilder = segment.toBuilder();
        AttributeBuilders.getSamples(segmentBuilder);
        BuilderAccess.copyOnWrite(segmentBuilder);
        ((SampleList) BuilderAccess.instance(segmentBuilder)).c = MessageAccess.emptyProtobufList();
        AttributeBuilders.getSamples(segmentBuilder);
        final List itemsList = new ArrayList();
        for (SequencedTimestamp item : (Iterable<SequencedTimestamp>) segment.c) {
            if (item.timestamp != targetId) {
                itemsList.add(item);
            }
        }
        final List list = CollectionsKt.toList(itemsList);
        BuilderAccess.copyOnWrite(segmentBuilder);
        final SampleList instance = (SampleList) BuilderAccess.instance(segmentBuilder);
        final ProtobufList samples = instance.c;
        // The reset list may not be modifiable, so it is swapped for a mutable copy before addAll.
        if (!samples.isModifiable()) {
            instance.c = MessageAccess.mutableCopy(samples);
        }
        MessageAccess.addAll(list, instance.c);
        return (SampleList) segmentBuilder.build();
    }
}
