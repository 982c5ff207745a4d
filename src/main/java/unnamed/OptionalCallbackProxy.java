/*
 * Maps five synchronous method identifiers of block 628512363 onto CallbackSink.sendCommand, and
 * each served call answers with a serialized EmptyMessage. Four of the identifiers carry a
 * CommandRequest and differ only in the fixed second argument, 1 or -1, with Optional.empty() as
 * the third. 901442269 carries a CommandDeltaRequest whose own fields supply the second and third
 * arguments. b and c reject every identifier.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Optional;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class OptionalCallbackProxy extends InstanceProxy {
    /**
     * Receives every decoded command; the constructor sets it once.
     */
    public final CallbackSink callbacks;

    public OptionalCallbackProxy(CallbackSink callbacks) {
        this.callbacks = callbacks;
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final UpbMessageWrapper a() {
        return null;
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final boolean d(int methodId) {
        // Must stay in step with the branches in e: an identifier listed here but not handled
        // there would be reported as served and then rejected.
        return methodId == 901442269 || methodId == 1733583239 || methodId == 1274969085 || methodId == 684840054 || methodId == 85509750;
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final ListenableFuture b(int methodId, byte[] payload) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodId, "No method found with identifier '", "' on block '628512363'."));
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final void c(int methodId, long responseId, byte[] payload) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodId, "No method found with identifier '", "' on block '628512363'."));
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final byte[] e(int methodId, byte[] payload) {
        try {
        // 1733583239 and 1274969085 both send request.b with 1 as the second argument.
        if (methodId == 1733583239) {
            ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
            CommandRequest request = (CommandRequest) MessageAccess.parseFrom(CommandRequest.DEFAULT_INSTANCE, payload, generatedRegistry);
            this.callbacks.sendCommand(request.b, 1, Optional.empty());
            // The reply has no content beyond EmptyMessage's serialized form.
            return EmptyMessage.DEFAULT_INSTANCE.toByteArray();
        } else if (methodId == 85509750) {
            ExtensionRegistryLite generatedRegistry2 = ExtensionAccess.generatedRegistry();
            CommandRequest request2 = (CommandRequest) MessageAccess.parseFrom(CommandRequest.DEFAULT_INSTANCE, payload, generatedRegistry2);
            this.callbacks.sendCommand(request2.b, -1, Optional.empty());
            return EmptyMessage.DEFAULT_INSTANCE.toByteArray();
        } else if (methodId == 684840054) {
            ExtensionRegistryLite generatedRegistry3 = ExtensionAccess.generatedRegistry();
            CommandRequest request3 = (CommandRequest) MessageAccess.parseFrom(CommandRequest.DEFAULT_INSTANCE, payload, generatedRegistry3);
            this.callbacks.sendCommand(request3.b, -1, Optional.empty());
            return EmptyMessage.DEFAULT_INSTANCE.toByteArray();
        } else if (methodId == 1274969085) {
            ExtensionRegistryLite generatedRegistry4 = ExtensionAccess.generatedRegistry();
            CommandRequest request4 = (CommandRequest) MessageAccess.parseFrom(CommandRequest.DEFAULT_INSTANCE, payload, generatedRegistry4);
            this.callbacks.sendCommand(request4.b, 1, Optional.empty());
            return EmptyMessage.DEFAULT_INSTANCE.toByteArray();
        } else if (methodId != 901442269) {
            throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodId, "No method found with identifier '", "' on block '628512363'."));
        } else {
            ExtensionRegistryLite generatedRegistry5 = ExtensionAccess.generatedRegistry();
            CommandDeltaRequest request5 = (CommandDeltaRequest) MessageAccess.parseFrom(CommandDeltaRequest.DEFAULT_INSTANCE, payload, generatedRegistry5);
            // Only this path forwards a third value, wrapping d in Optional.of; the other paths
            // pass Optional.empty().
            this.callbacks.sendCommand(request5.b, request5.c, Optional.of(request5.d));
            return EmptyMessage.DEFAULT_INSTANCE.toByteArray();
        }
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
