/*
 * Routes asynchronous calls for block 654867126 to a KeystoreCipher context. b() accepts two
 * method identifiers. For each, it parses the request bytes with the generated extension registry
 * and wraps an AsyncCallTask (variant 8 for QueryRequest, 9 for LookupRequest) in a
 * ListenableFuture. It then chains a ResponseSerializer on the direct executor to turn the result
 * back into bytes. d() reports exactly those two identifiers, and the synchronous and streaming
 * entry points reject every identifier.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class AsyncBlockProxy extends InstanceProxy {
    public final KeystoreCipher context;

    public AsyncBlockProxy(KeystoreCipher keystoreCipher) {
        this.context = keystoreCipher;
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final UpbMessageWrapper a() {
        return null;
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final ListenableFuture b(int i, byte[] bArr) {
        try {
        ListenableFuture f;
        if (i == 1186813987) {
            ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
            KeystoreCipher keystoreCipher = this.context;
            QueryRequest queryRequest = (QueryRequest) MessageAccess.parseFrom(QueryRequest.DEFAULT_INSTANCE, bArr, generatedRegistry);
            // ResponseSerializer kind 1 casts the resolved value to QueryResponse before
            // serializing it; the direct executor runs that step on the thread that completes the
            // task.
            f = FutureChains.chainAsync(XFetcherUtilKt.toListenableFuture(new AsyncCallTask(keystoreCipher, queryRequest, 8)), new ResponseSerializer(1), MoreExecutors.directExecutor());
        } else if (i == 640035315) {
            ExtensionRegistryLite generatedRegistry2 = ExtensionAccess.generatedRegistry();
            KeystoreCipher keystoreCipher2 = this.context;
            LookupRequest lookupRequest = (LookupRequest) MessageAccess.parseFrom(LookupRequest.DEFAULT_INSTANCE, bArr, generatedRegistry2);
            // Kind 0 serializes any MessageLite, so the lookup result needs no specific message
            // type.
            f = FutureChains.chainAsync(XFetcherUtilKt.toListenableFuture(new AsyncCallTask(keystoreCipher2, lookupRequest, 9)), new ResponseSerializer(0), MoreExecutors.directExecutor());
        } else {
            throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(i, "No method found with identifier '", "' on block '654867126'."));
        }
        return f;
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final void c(int i, long j, byte[] bArr) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(i, "No method found with identifier '", "' on block '654867126'."));
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final boolean d(int i) {
        return i == 1186813987 || i == 640035315;
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final byte[] e(int i, byte[] bArr) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(i, "No method found with identifier '", "' on block '654867126'."));
    }
}
