/*
 * Client-side handle to one view model instance living on a CommandQueue. Setters go through
 * sendCommand, which checks that the instance is open, invokes a CommandQueuePropertyReference
 * with the wrapped handle, then signals updates. Observers go through getOrCreateFlow, which
 * builds a PropertyFlowProducer flow once per path and caches it in the map for that property
 * type. Closing is delegated to a CloseableResource, after which each method that calls
 * checkNotClosed throws.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.rive.v1.RiveIncompatibleResourceException;
import app.rive.v1.RiveLog;
import app.rive.v1.core.CommandQueue;
import app.rive.v1.runtime.kotlin.core.ViewModel;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class ViewModelInstance implements AutoCloseable {
    public final long handle;
    public final CommandQueue queue;
    /**
     * A replay of 1 with DROP_OLDEST means tryEmit never fails, and a late subscriber still
     * receives the latest signal.
     */
    public final MutableSharedFlow updates;
    public final SharedFlow updateSource;
    public final ViewModelLifecycle lifecycle;
    public final CloseableResource closer;
    public final MutableSharedFlow propertyFlow;
    /**
     * Per-type caches from path to the flow returned for it; this class never removes entries.
     */
    private final Map booleanCache;
    public final Map colorCache;
    public final Map numberCache;
    public final Map stringCache;

    public ViewModelInstance(long handle, CommandQueue commandQueue) {
        this.handle = handle;
        this.queue = commandQueue;
        this.propertyFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.lifecycle = new ViewModelLifecycle(this.queue, this.handle);
        this.closer = new CloseableResource(ViewModelInstanceHandle.formatHandle(this.handle), new CloseCallback(this, 19));
        this.updates = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
        this.updateSource = this.updates;
        this.colorCache = new LinkedHashMap();
        this.numberCache = new LinkedHashMap();
        this.booleanCache = new LinkedHashMap();
        new LinkedHashMap();
        this.stringCache = new LinkedHashMap();
        new LinkedHashMap();
    }

    public final void checkOpen() {
        this.closer.checkNotClosed();
    }

    private final void sendCommand(String str, Object value, Function3 function3) {
        this.closer.checkNotClosed();
        // The write is issued before the update signal, so a command that throws leaves updates
        // unsignalled.
        function3.invoke(new ViewModelInstanceHandle(this.handle), str, value);
        this.updates.tryEmit(Unit.INSTANCE);
    }

    public final void checkOwnership(CommandQueue commandQueue) {
        // Compares references, so an equal but distinct queue object is still rejected.
        if (this.queue != commandQueue) {
            throw new RiveIncompatibleResourceException("ViewModelInstance " + ViewModelInstanceHandle.formatHandle(this.handle) + " is not owned by the required RiveWorker");
        }
    }

    public final Flow observeBoolean(String str) {
        this.closer.checkNotClosed();
        CommandQueue commandQueue = this.queue;
        // Case 1 with the byte[] tag builds the getBooleanProperty reference, and the queue's
        // propertyUpdates is the shared source that every boolean flow filters.
        return getOrCreateFlow(str, this.booleanCache, new CommandQueuePropertyReference(commandQueue, 1, (byte[]) null), commandQueue.propertyUpdates, ViewModel.PropertyDataType.BOOLEAN);
    }

    public final Flow getOrCreateFlow(String str, Map map, Function3 function3, SharedFlow valueSource, ViewModel.PropertyDataType dataType) {
        this.closer.checkNotClosed();
        Object flow = map.get(str);
        // The first request for a path creates the flow. Later requests get the cached flow even
        // when they pass a different reference, source or data type.
        if (flow == null) {
            flow = FlowKt.flow(new PropertyFlowProducer(this, str, dataType, valueSource, function3, null));
            map.put(str, flow);
        }
        return (Flow) flow;
    }

    @Override
    public final void close() {
        this.closer.close();
    }

    /**
     * The case numbers 4 to 8 used by these setters must stay in step with the switch in
     * CommandQueuePropertyReference.invoke.
     */
    public final void setBooleanProperty(String str, boolean z) {
        sendCommand(str, Boolean.valueOf(z), new CommandQueuePropertyReference(this.queue, 4, (int[]) null));
    }

    public final void setColorProperty(String str, int i) {
        sendCommand(str, Integer.valueOf(i), new CommandQueuePropertyReference(this.queue, 5, (boolean[]) null));
    }

    public final void setImageProperty(String str, Asset asset) {
        this.closer.checkNotClosed();
        asset.cleaner.checkNotClosed();
        // Applies the same reference check as checkOwnership to the asset's queue before any
        // command is sent.
        if (asset.commandQueue != this.queue) {
            throw new RiveIncompatibleResourceException(asset.factory.getTag() + " asset " + asset.source + " is not owned by the required RiveWorker");
        }
        Objects.toString(asset);
        asset.toString();
        RiveLog.INSTANCE.getLogger().e();
        // asset.source is cast to ImageHandle, so an asset with any other source type fails here
        // with ClassCastException after the checks.
        sendCommand(str, (ImageHandle) asset.source, new CommandQueuePropertyReference(this.queue, 6, (float[]) null));
    }

    public final void setNumberProperty(String str, float f) {
        sendCommand(str, Float.valueOf(f), new CommandQueuePropertyReference(this.queue, 7, (byte[][]) null));
    }

    public final void setStringProperty(String str, String str2) {
        sendCommand(str, str2, new CommandQueuePropertyReference(this.queue, 8, (char[][]) null));
    }
}
