/*
 * Serves block 777393138 for a StreamServiceHandle, through the streaming entry point only. For
 * method 70292770, c() wraps the long handle j in a RuntimeStreamWriter, parses a ComplexEntry and
 * derives continuation data from its config. It then opens a stream on the handle's target, which
 * must be a PanelSubscriptions. Output travels through a WriterForwarder around the writer, and
 * c() itself returns nothing.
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

public final class StreamingBlockProxy extends InstanceProxy {
    public final StreamServiceHandle service;

    public StreamingBlockProxy(StreamServiceHandle streamServiceHandle) {
        this.service = streamServiceHandle;
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final UpbMessageWrapper a() {
        return null;
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final ListenableFuture b(int i, byte[] bArr) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(i, "No method found with identifier '", "' on block '777393138'."));
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final void c(int i, long j, byte[] bArr) {
        try {
        // The identifier is checked first, so an unknown method fails before any writer is
        // created.
        if (i != 70292770) {
            throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(i, "No method found with identifier '", "' on block '777393138'."));
        }
        WriterAdapter writerAdapter = new WriterAdapter(7);
        RuntimeStreamWriter runtimeStreamWriter = new RuntimeStreamWriter(j, writerAdapter);
        StreamServiceHandle handle = this.service;
        ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
        ComplexEntry complexEntry = (ComplexEntry) MessageAccess.parseFrom(ComplexEntry.DEFAULT_INSTANCE, bArr, generatedRegistry);
        // A null config falls back to EntryConfig.defaultInstance. Its value is used as a
        // PageSource2 only when kind is 1; otherwise the PageSource2 default instance feeds
        // continuationFromPageSource.
        EntryConfig entryConfig = complexEntry.config;
        if (entryConfig == null) {
            entryConfig = EntryConfig.defaultInstance;
        }
        ContinuationData continuationData = ErrorCodes.continuationFromPageSource(entryConfig.kind == 1 ? (PageSource2) entryConfig.value : PageSource2.DEFAULT_INSTANCE);
        // ChainedConsumer variant 1 is built over the parsed entry, and the final null argument
        // leaves the last openStream parameter empty.
        ChainedConsumer chainedConsumer = new ChainedConsumer(complexEntry, 1);
        // target is cast to PanelSubscriptions below; any other type raises ClassCastException.
        Object obj = handle.target;
        WriterForwarder writerForwarder = new WriterForwarder(runtimeStreamWriter);
        ((PanelSubscriptions) obj).openStream(chainedConsumer, writerForwarder, continuationData, null);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final boolean d(int i) {
        // Accepts only the streaming identifier served by c().
        return i == 70292770;
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final byte[] e(int i, byte[] bArr) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(i, "No method found with identifier '", "' on block '777393138'."));
    }
}
