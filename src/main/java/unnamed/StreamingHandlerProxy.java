/*
 * Bridges two streaming identifiers to a StreamingHandler. c wraps writerPtr in a
 * RuntimeStreamWriter, parses the empty request, and passes the writer to streamEvents or
 * streamUpdates as the ResultObserver that receives results. The proxy returns right after that
 * call, so what is written to the stream and when it ends is left to the handler. b and e reject
 * every identifier.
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

public final class StreamingHandlerProxy extends InstanceProxy {
    public final StreamingHandler handler;

    public StreamingHandlerProxy(StreamingHandler handler) {
        this.handler = handler;
    }
    
    @Override
    public final UpbMessageWrapper a() {
        return null;
    }
    
    @Override
    public final ListenableFuture b(int methodIdx, byte[] payload) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodIdx, "No method found with identifier '", "' on block '484588918'."));
    }
    
    @Override
    public final void c(int methodIdx, long writerPtr, byte[] payload) {
        try {
        switch (methodIdx) {
            case 114787353:
                // Identifier 114787353 goes to streamEvents with WriterAdapter 6, while 1379707729
                // goes to streamUpdates with WriterAdapter 5.
                final RuntimeStreamWriter writer2 = new RuntimeStreamWriter(writerPtr, new WriterAdapter(6));
                final StreamingHandler handler2 = handler;
                final ExtensionRegistryLite registryLite2 = ExtensionAccess.generatedRegistry();
                final EmptyMessage request2 = (EmptyMessage) MessageAccess.parseFrom(EmptyMessage.DEFAULT_INSTANCE, payload, registryLite2);
                // The proxy does not close the writer itself; it only hands it over.
                handler2.streamEvents(writer2);
                break;
            case 1379707729:
                final RuntimeStreamWriter writer = new RuntimeStreamWriter(writerPtr, new WriterAdapter(5));
                final StreamingHandler handler = this.handler;
                final ExtensionRegistryLite registryLite = ExtensionAccess.generatedRegistry();
                final EmptyMessage request = (EmptyMessage) MessageAccess.parseFrom(EmptyMessage.DEFAULT_INSTANCE, payload, registryLite);
                handler.streamUpdates(writer);
                break;
            default:
                throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodIdx, "No method found with identifier '", "' on block '484588918'."));
        }
        } catch (InvalidProtocolBufferException e) {
            // A malformed payload stops before the handler is called and is reported as
            // IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }
    
    @Override
    public final boolean d(int methodIdx) {
        // The two identifiers that c handles.
        switch (methodIdx) {
            case 114787353:
            case 1379707729:
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final byte[] e(int methodIdx, byte[] payload) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodIdx, "No method found with identifier '", "' on block '484588918'."));
    }
}
