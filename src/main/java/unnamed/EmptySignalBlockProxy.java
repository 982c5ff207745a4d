/*
 * Routes incoming block calls by integer method id to an EmptySignalImpl delegate. b answers two
 * ids with a future, c serves one id as a stream, and d reports exactly those three ids as
 * supported. Every handled call parses its byte payload into a protobuf request using the
 * generated extension registry, then launches coroutine work on the delegate's scope. Unknown ids
 * and payloads that fail to parse both surface as IllegalArgumentException.
 */
package unnamed;
import com.google.android.libraries.blocks.runtime.Instance;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.android.libraries.blocks.runtime.RuntimeStreamWriter;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class EmptySignalBlockProxy extends InstanceProxy {
    /**
     * Typed as Instance but cast to EmptySignalImpl by every handler in b and c, so any other
     * implementation fails with ClassCastException on the first handled call.
     */
    public final Instance delegate;

    public EmptySignalBlockProxy(Instance delegate) {
        this.delegate = delegate;
    }

    @Override
    public final UpbMessageWrapper a() {
        return null;
    }

    @Override
    public final ListenableFuture b(int methodId, byte[] payload) {
        try {
        if (methodId == 1114816553) {
            ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
            SignalQueryRequest request = (SignalQueryRequest) MessageAccess.parseFrom(SignalQueryRequest.defaultInstance, payload, registry);
            EmptySignalImpl emptySignal = (EmptySignalImpl) delegate;
            // getClass() throws NullPointerException if the parse produced null, before any
            // coroutine is launched.
            request.getClass();
            // The two ids in b differ only in request type and in the int passed to
            // SuspendableTask and StreamBlockSerializer. The coroutine's result is mapped by
            // StreamBlockSerializer on the direct executor, so the mapping runs on whichever
            // thread completes the coroutine.
            return FutureChains.chain(CoroutineUtils.launch(emptySignal.scope, new SuspendableTask(emptySignal, request, null, 4)), new StreamBlockSerializer(8), MoreExecutors.directExecutor());
        }
        if (methodId == -2092204837) {
            ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
            SignalCommandRequest request = (SignalCommandRequest) MessageAccess.parseFrom(SignalCommandRequest.defaultInstance, payload, registry);
            EmptySignalImpl emptySignal = (EmptySignalImpl) delegate;
            request.getClass();
            return FutureChains.chain(CoroutineUtils.launch(emptySignal.scope, new SuspendableTask(emptySignal, request, null, 3)), new StreamBlockSerializer(9), MoreExecutors.directExecutor());
        }
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodId, "No method found with identifier '", "' on block '718064391'."));
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final void c(int methodId, long streamId, byte[] payload) {
        try {
        if (methodId == 896913314) {
            ResultObserver writer = new RuntimeStreamWriter(streamId, new ResponseSupplier(15));
            Instance emptySignal = delegate;
            ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
            StreamRequest request = (StreamRequest) MessageAccess.parseFrom(StreamRequest.defaultInstance, payload, registry);
            request.getClass();
            EmptySignalImpl signalImpl = (EmptySignalImpl) emptySignal;
            // Each stream takes a fresh id from the delegate's counter, and that id is the key
            // under which its job is cached.
            int coroutineId = signalImpl.counter.getAndIncrement();
            CoroutineJob job = CoroutineBuilders.launch(signalImpl.scope, null, 0, new MultiCaseSuspendLambda(signalImpl, request, writer, null, 16), 3);
            // The cache write locks on the delegate and happens before the listener is attached,
            // so the listener is handed an id whose job is already stored.
            synchronized (emptySignal) {
                ((EmptySignalImpl) emptySignal).cache.put(coroutineId, job);
            }
            writer.addListener(new SwitchConsumer10(emptySignal, coroutineId, 3));
        } else {
            throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodId, "No method found with identifier '", "' on block '718064391'."));
        }
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final boolean d(int methodId) {
        // Must stay in step with the ids that b and c dispatch on; e accepts none and always
        // throws.
        return methodId == 896913314 || methodId == 1114816553 || methodId == -2092204837;
    }

    @Override
    public final byte[] e(int methodId, byte[] payload) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodId, "No method found with identifier '", "' on block '718064391'."));
    }
}
