/*
 * Exposes HeaderVisibilityInstance to the blocks runtime through numeric method ids. Only the
 * synchronous entry point e handles a method: id 834112479 parses a ContainerRecord2, passes it to
 * handleUpdate and returns the serialized response. b and c throw for every id. d also reports the
 * signal id 2114090927 created by the instance. Payloads that fail to parse become
 * IllegalArgumentException.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class HeaderVisibilityInstanceProxy extends InstanceProxy {

    public final HeaderVisibilityInstance instance;
    /**
     * Returned by a as this block's message wrapper.
     */
    public final ComponentNode block;

    public HeaderVisibilityInstanceProxy(HeaderVisibilityInstance instance, ComponentNode block) {
        super();
        this.instance = instance;
        this.block = block;
    }

    public final UpbMessageWrapper a() {
        return block;
    }

    public final ListenableFuture b(int methodId, byte[] payload) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodId, "No method found with identifier '", "' on block '824631238'."));
    }

    public final void c(int methodId, long j, byte[] payload) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodId, "No method found with identifier '", "' on block '824631238'."));
    }

    /**
     * 2114090927 matches the RuntimeSignal id created in HeaderVisibilityInstance. Only 834112479
     * is dispatched by e.
     */
    public final boolean d(int methodId) {
        return methodId == 834112479 || methodId == 2114090927;
    }

    public final byte[] e(int methodId, byte[] payload) {
        try {
        // The update runs synchronously, and its empty response is serialized straight back to
        // bytes.
        if (methodId == 834112479) {
            ContainerRecord2 request = (ContainerRecord2) MessageAccess.parseFrom(ContainerRecord2.DEFAULT_INSTANCE, payload, ExtensionAccess.generatedRegistry());
            EmptyResponse response = instance.handleUpdate((ContainerRecord2) request);
            return response.toByteArray();
        } else {
            throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodId, "No method found with identifier '", "' on block '824631238'."));
        }
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
