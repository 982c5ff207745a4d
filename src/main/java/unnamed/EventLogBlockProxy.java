/*
 * Handles one synchronous method that logs a client error event and reports whether it was logged.
 * e parses the request and gets the logger lazily from the delegate. It either queues the event on
 * the legacy path or calls logEvent, then serializes an EventResponse holding the outcome. b and c
 * handle no ids.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class EventLogBlockProxy extends InstanceProxy {
    public final ItemListHolder delegate;

    public EventLogBlockProxy(ItemListHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final UpbMessageWrapper a() {
        return null;
    }

    @Override
    public final ListenableFuture b(int methodId, byte[] payload) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodId, "No method found with identifier '", "' on block '464566978'."));
    }

    @Override
    public final void c(int methodId, long streamId, byte[] payload) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodId, "No method found with identifier '", "' on block '464566978'."));
    }

    @Override
    public final boolean d(int methodId) {
        return methodId == 1199368048;
    }

    @Override
    public final byte[] e(int methodId, byte[] payload) {
        try {
        if (methodId != 1199368048) {
            throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodId, "No method found with identifier '", "' on block '464566978'."));
        }
        ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
        EventRequest request = (EventRequest) MessageAccess.parseFrom(EventRequest.defaultInstance, payload, registry);
        AbstractEventLogger eventLogger = (AbstractEventLogger) ((Lazy) delegate.values).get();
        ClientErrorEvent event = request.event;
        // An absent event is logged as the default instance rather than rejected.
        if (event == null) event = ClientErrorEvent.DEFAULT_INSTANCE;
        boolean logged;
        // On the legacy path, the created item is stamped with its dispatcher handle's creation
        // time and registered as a listener on that handle. The call counts as logged whatever
        // happens afterwards.
        if (eventLogger.legacyEnabled) {
            EventKind kind = EventKind.forNumber(event.b);
            AbstractLazyItem lazyItem = eventLogger.createEvent(event, kind);
            DelayedEventHandle handle = lazyItem.policy.dispatcher;
            lazyItem.startTime = handle.getCreatedTime();
            handle.addListener(lazyItem);
            logged = true;
        } else {
            logged = eventLogger.logEvent(event);
        }
        GeneratedMessageLite.Builder builder = EventResponse.defaultInstance.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        EventResponse response = (EventResponse) BuilderAccess.instance(builder);
        // Setting the has-bit marks result as set, so the field is present even when the outcome
        // is false.
        response.bitField0 |= 1;
        response.result = logged;
        return ((EventResponse) builder.build()).toByteArray();
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
