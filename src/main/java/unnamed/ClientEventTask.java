/*
 * Runnable that applies a builder function to a fresh ClientErrorEvent builder and reads the event
 * kind from the result. It uses that kind to pick a timeout from the owner's registry and
 * registers the resulting action with its policy's dispatcher.
 */
package unnamed;

import java.util.function.Function;
import com.google.protobuf.BuilderAccess;

/**
 * Builds a ClientErrorEvent through the function on run, then queues it as a PendingAction carrying
 * this task's timestamp.
 */
public final class ClientEventTask implements Runnable {
    public final long timestamp;

    @Override
    public void run() {
        ClientErrorEventBuilder clientErrorEventBuilder = (ClientErrorEventBuilder)ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
        ClientErrorEventBuilder eventBuilder = (ClientErrorEventBuilder)function.apply(clientErrorEventBuilder);
        EventKind kind = EventKind.forNumber(((ClientErrorEvent)BuilderAccess.instance(eventBuilder)).b);
        int ordinal = kind.number;
        TimeoutRegistry registry = owner.eventTiers;
        Timeout timeout;
        // The kind's bit in the mask says whether an override may exist, e.g. number 5 tests bit
        // 0x20; no bit, or no map entry, means the default timeout.
        if ((1L << (ordinal & 63L) & registry.mask) == 0L)
            timeout = registry.defaultTimeout;
        else
        if ((timeout = (Timeout)registry.timeouts.get(ordinal)) == null)
            timeout = registry.defaultTimeout;
        long eventTimestamp = timestamp;
        PendingAction event = new PendingAction(eventBuilder, kind, timeout, owner);
        event.timestamp = eventTimestamp;
        DelayedEventHandle dpa = event.policy.dispatcher;
        // The start time is recorded before the action is registered as a listener, so it is
        // already set when the dispatcher first sees the action.
        event.startTime = dpa.getCreatedTime();
        dpa.addListener(event);
    }

    public final EventLogger4 owner;
    public final Function function;

    public ClientEventTask(EventLogger4 owner, Function event, long timestamp)
    {
        this.owner = owner;
        function = event;
        this.timestamp = timestamp;
    }
}
