/*
 * Serves block 797361349 for a SignalInstance, through the synchronous entry point only. A
 * KeyedSignalUpdate is parsed from the request bytes and passed to updateKeyedSignal, and the
 * reply is serialized back to bytes. No descriptor is attached, and the asynchronous and streaming
 * entry points reject every identifier.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class SignalBlockProxy extends InstanceProxy {
    public final SignalInstance service;

    public SignalBlockProxy(SignalInstance signalInstance) {
        this.service = signalInstance;
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final UpbMessageWrapper a() {
        // Returns null because no descriptor is attached to this block.
        return null;
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final ListenableFuture b(int i, byte[] bArr) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(i, "No method found with identifier '", "' on block '797361349'."));
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final void c(int i, long j, byte[] bArr) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(i, "No method found with identifier '", "' on block '797361349'."));
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final boolean d(int i) {
        return i == 247876952 || i == 1251573586;
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final byte[] e(int i, byte[] bArr) {
        try {
        // Only 1251573586 has a handler here. Any other identifier throws an
        // IllegalArgumentException that names the identifier and the block.
        if (i == 1251573586) {
            ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
            // The parse uses the field defaultInstance as its prototype together with the
            // generated extension registry.
            KeyedSignalUpdate keyedSignalUpdate = (KeyedSignalUpdate) MessageAccess.parseFrom(KeyedSignalUpdate.defaultInstance, bArr, generatedRegistry);
            return this.service.updateKeyedSignal(keyedSignalUpdate).toByteArray();
        }
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(i, "No method found with identifier '", "' on block '797361349'."));
        } catch (InvalidProtocolBufferException e) {
            // Wraps the parse failure so that callers see one exception type for both unknown
            // identifiers and malformed bytes.
            throw new IllegalArgumentException(e);
        }
    }
}
