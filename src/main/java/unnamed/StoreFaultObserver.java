/*
 * Turns a store fault into a timeline event for the debugger. A TimelineEvent is stamped with the
 * current time, and a StoreFault holding the fault text is built and placed into the event's
 * value. The finished event is serialized to bytes and sent through the client that the owner's
 * provider supplies.
 */
package unnamed;
import com.google.protobuf.Timestamp;

import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.android.libraries.elements.interfaces.FaultObserver;

import io.grpc.Status;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

final class StoreFaultObserver extends FaultObserver {
    final StoreHost owner;

    public StoreFaultObserver(StoreHost owner) {
        this.owner = owner;
    }

    @Override
    public final Status storeDidFault(ByteStore byteStore, String str) {
        GeneratedMessageLite.Builder eventBuilder = TimelineEvent.DEFAULT_INSTANCE.newBuilderForType();
        // The instance must be copied before it is mutated directly, or the shared default
        // instance could be changed.
        BuilderAccess.copyOnWrite(eventBuilder);

        TimelineEvent event = (TimelineEvent) BuilderAccess.instance(eventBuilder);
        Timestamp amount = DebuggerUtils.buildCurrentTimestamp();
        // getClass throws NullPointerException on a null timestamp, so a null never reaches the
        // message.
        amount.getClass();
        event.extra = amount;
        // Sets the presence bit that marks extra as set.
        event.valueCase |= 1;

        GeneratedMessageLite.Builder entryBuilder = StoreFault.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(entryBuilder);

        StoreFault entry = (StoreFault) BuilderAccess.instance(entryBuilder);
        entry.index |= 1;
        // A null fault text fails here with NullPointerException instead of being stored.
        str.getClass();
        entry.value = str;

        StoreFault builtEntry = (StoreFault) entryBuilder.build();
        // The event builder is copied again before the second direct mutation.
        BuilderAccess.copyOnWrite(eventBuilder);

        TimelineEvent roundtrip = (TimelineEvent) BuilderAccess.instance(eventBuilder);
        builtEntry.getClass();
        roundtrip.value = builtEntry;
        // The fault entry goes into value, and number is set to 8 on the same instance before
        // build.
        roundtrip.number = 8;

        TimelineEvent builtRoundtrip = (TimelineEvent) eventBuilder.build();

        DebuggerClient client = (DebuggerClient) this.owner.debuggerClientProvider.get();
        client.sendTimelineEvent(builtRoundtrip.toByteArray());

        // Returns OK once the event is sent; an exception from any earlier step propagates
        // instead.
        return Status.OK;
    }
}
