/*
 * Thin wrapper that picks one of two latency tracker implementations at construction and forwards
 * every recording call to it: labels, properties, attached records, acceptance checks and
 * clearing. writeClientInfoType is a standalone helper that parses a numeric client info type and
 * stores it in the config's client info.
 */
package unnamed;

import java.util.Optional;

import java.util.Set;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.BuilderAccess;

@Deprecated
public class CsiRecorder {
    public final LatencyTracker3 delegate;

    protected CsiRecorder(String actionName, ClientEventRegistry registry) {
        LatencyTracker3 tracker;
        FlagBufferStore flags = registry.tracker;
        // A null flag store, or the flag reading false, selects LatencyTrackerFallback; the choice
        // is fixed for the recorder's lifetime.
        if (flags != null && flags.getBoolean(1073814149)) {
            tracker = new LatencyTrackerImpl(actionName, registry);
        } else {
            tracker = new LatencyTrackerFallback(actionName, registry);
        }
        this.delegate = tracker;
    }

    static void writeClientInfoType(String value, Builder builder) {
        Builder clientInfoBuilder = CsiUtil.getVideoDetailsBuilder(builder);
        // parseInt throws NumberFormatException on non-numeric input; a number with no matching
        // type gives an empty Optional, and the client info is then written back unchanged.
        Optional optional = Optional.ofNullable(ClientInfoType.forNumber(Integer.parseInt(value)));
        MutationConsumer mutationConsumer = new MutationConsumer(clientInfoBuilder, 12);
        if (true == optional.isPresent()) {
            Object o = optional.get();
            Object reusedObject = mutationConsumer.target;
            ClientInfoType type = (ClientInfoType) o;
            Builder targetBuilder = (Builder) reusedObject;
            BuilderAccess.copyOnWrite(targetBuilder);
            ClientInfo instance = (ClientInfo) BuilderAccess.instance(targetBuilder);
            ClientInfo defaultInstance = ClientInfo.DEFAULT_INSTANCE;
            instance.typeValue = type.value;
            instance.b |= 16;
        }
        // As in CsiParamSwitch, the client info is rebuilt and stored on every call, so its
        // presence bit is set even when no type was recognised.
        ClientInfo clientInfo = (ClientInfo) clientInfoBuilder.build();
        BuilderAccess.copyOnWrite(builder);
        ClientConfig2 instance = (ClientConfig2) BuilderAccess.instance(builder);
        ClientConfig2 defaultInstance = ClientConfig2.DEFAULT_INSTANCE;
        clientInfo.getClass();
        instance.clientInfo = clientInfo;
        instance.bitField2 |= 8;
    }

    protected void report(NamedRecord3 category, Set fields, Set extras) {
        this.delegate.attach(category, fields, extras);
    }

    public LatencyAction getClock() {
        return this.delegate.getCurrentAction();
    }

    protected boolean shouldRecord(NamedRecord3 category) {
        return this.delegate.accepts(category);
    }

    public final void finish() {
        this.delegate.clear();
    }

    protected final void setLabel(String label) {
        this.delegate.startAction(label);
    }

    protected final void setProperty(String key, String value) {
        this.delegate.addValue(key, value);
    }

    public final boolean isActive() {
        return this.delegate.isTracking();
    }
}
