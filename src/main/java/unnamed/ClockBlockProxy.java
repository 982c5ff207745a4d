/*
 * Exposes a ClockInstance to the blocks runtime by method identifier. Only the synchronous path
 * e() does any work: it answers either the clock's current epoch time or the time since the
 * instance was built. b() and c() reject every identifier, and d() reports exactly the two
 * identifiers that e() handles.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ClockBlockProxy extends InstanceProxy {

    public final ClockInstance state;

    public ClockBlockProxy(ClockInstance instance) {
        state = instance;
    }

    @Override
    public final UpbMessageWrapper a() {
        return null;
    }

    @Override
    public final ListenableFuture b(int i, byte[] payload) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(i, "No method found with identifier '", "' on block '385812507'."));
    }

    @Override
    public final void c(int i, long j, byte[] payload) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(i, "No method found with identifier '", "' on block '385812507'."));
    }

    /**
     * Lists the identifiers handled by e(); neither of them is accepted by b() or c().
     */
    @Override
    public final boolean d(int i) {
        return i == -1127349984 || i == 57022758;
    }

    @Override
    public final byte[] e(int i, byte[] payload) {
        // Both branches parse the payload as Empty only to validate it. Malformed bytes raise
        // InvalidProtocolBufferException, which is rethrown below as IllegalArgumentException, and
        // any unknown identifier also ends in IllegalArgumentException.
        try {
        if (i == -1127349984) {
            ExtensionRegistryLite extensionRegistryLite = ExtensionAccess.generatedRegistry();
            com.google.protobuf.Empty inputParcel = (com.google.protobuf.Empty) MessageAccess.parseFrom(com.google.protobuf.Empty.getDefaultInstance(), payload, extensionRegistryLite); // ignored
            // Current time of the clock.
            return aisc.b(this.state.clock.f().toEpochMilli()).toByteArray();
        } else if (i == 57022758) {
            ExtensionRegistryLite extensionRegistryLite = ExtensionAccess.generatedRegistry();
            com.google.protobuf.Empty inputParcel = (com.google.protobuf.Empty) MessageAccess.parseFrom(com.google.protobuf.Empty.getDefaultInstance(), payload, extensionRegistryLite); // ignored
            // Example: if startMillis is 1000 and clock.c() now returns 4500, the encoded result
            // is 3500.
            ClockInstance state = this.state;
            // Time elapsed since the instance was created.
            return aiqu.a(state.clock.c() - state.startMillis).toByteArray();
        }
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(i, "No method found with identifier '", "' on block '385812507'."));
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
