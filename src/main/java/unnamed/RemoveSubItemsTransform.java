/*
 * Rebuilds a TimedEventList without the events whose id equals excludedId, passing
 * TimedEventList.eventListExtension to the ItemFilter2 base. A null input returns null. Otherwise
 * the builder's event list is set to an empty list, and the kept events from the input are then
 * appended in their original order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class RemoveSubItemsTransform extends ItemFilter2 {
    private final long excludedId;

    public RemoveSubItemsTransform(long excludedId) {
        super(TimedEventList.eventListExtension);
        this.excludedId = excludedId;
    }

    @Override
    public final Object select(Object o) {
        TimedEventList input = (TimedEventList) o;
        TimedEventList result;
        if (input != null) {
            GeneratedMessageLite.Builder builder = input.toBuilder();
            ProtoUtils.events(builder);
            // copyOnWrite precedes each write through BuilderAccess.instance, so the input message
            // is not altered.
            BuilderAccess.copyOnWrite(builder);
            ((TimedEventList) BuilderAccess.instance(builder)).events = MessageAccess.emptyProtobufList();
            ProtoUtils.events(builder);
            // Iterates the input's events, which still hold the full list after the builder was
            // cleared.
            Iterable events = input.events;
            Collection kept = new ArrayList<>();
            for (Object event : events) {
                if (((TimedEvent) event).id != excludedId) {
                    kept.add(event);
                }
            }
            // Example: events with ids 1, 2 and 3 and excludedId 2 give the events with ids 1 and
            // 3; if every event matches, the result holds an empty list.
            List list = CollectionsKt.toList(kept);
            BuilderAccess.copyOnWrite(builder);
            TimedEventList instance = (TimedEventList) BuilderAccess.instance(builder);
            ProtobufList current = instance.events;
            // Copy the list before appending if it is not writable
            if (!current.isModifiable()) {
                instance.events = MessageAccess.mutableCopy(current);
            }
            MessageAccess.addAll(list, instance.events);
            GeneratedMessageLite built = builder.build();
            result = (TimedEventList) built;
        } else {
            result = null;
        }
        return result;
    }
}
