/*
 * Adapts a StreamingInstance to block 469328769, the block InstanceClient reports, and serves two
 * streaming methods through c. For each call c wraps responseId in a RuntimeStreamWriter. It then
 * parses the payload into the request type the handler method expects and passes both on, so the
 * handler streams its results back to the caller. d lists only those two identifiers; b and e
 * reject every identifier.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.android.libraries.blocks.runtime.RuntimeStreamWriter;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class StreamingInstanceProxy extends InstanceProxy {
    /**
     * Public so that InstanceClient.currentInstance can return it.
     */
    public final StreamingInstance handler;

    public StreamingInstanceProxy(StreamingInstance handler) {
        this.handler = handler;
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final UpbMessageWrapper a() {
        return null;
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final boolean d(int methodId) {
        return methodId == -2128800151 || methodId == -2047133634;
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final ListenableFuture b(int methodId, byte[] payload) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodId, "No method found with identifier '", "' on block '469328769'."));
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final void c(int methodId, long responseId, byte[] payload) {
        try {
        if (methodId == -2047133634) {
            // -2047133634 takes a NamedValue9 and ResponseSupplier(9); the writer is created
            // before the payload is parsed, so a parse failure leaves it unused.
            RuntimeStreamWriter streamWriter = new RuntimeStreamWriter(responseId, new ResponseSupplier(9));
            StreamingInstance handler = this.handler;
            handler.handleRequest((NamedValue9) MessageAccess.parseFrom(NamedValue9.DEFAULT_INSTANCE, payload, ExtensionAccess.generatedRegistry()), streamWriter);
        } else if (methodId == -2128800151) {
            // -2128800151 takes a NamedIdValue and ResponseSupplier(10) and otherwise follows the
            // same steps.
            RuntimeStreamWriter streamWriter2 = new RuntimeStreamWriter(responseId, new ResponseSupplier(10));
            StreamingInstance handler2 = this.handler;
            handler2.handleStreamRequest((NamedIdValue) MessageAccess.parseFrom(NamedIdValue.DEFAULT_INSTANCE, payload, ExtensionAccess.generatedRegistry()), streamWriter2);
        } else {
            throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodId, "No method found with identifier '", "' on block '469328769'."));
        }
        } catch (InvalidProtocolBufferException e) {
            // Malformed payloads reach the runtime as an IllegalArgumentException rather than the
            // checked protobuf exception.
            throw new IllegalArgumentException(e);
        }
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final byte[] e(int methodId, byte[] payload) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodId, "No method found with identifier '", "' on block '469328769'."));
    }
}
