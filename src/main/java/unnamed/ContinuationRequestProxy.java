/*
 * Serves block 635949799 on behalf of a SectionListHandler and allows one continuation fetch at a
 * time. The handler's handled flag acts as the gate: b() claims it with getAndSet before starting
 * a ContinuationFetchTask and releases it when no continuation data exists. The cancel method in
 * e() releases the flag after resolving the waiting completer. The cancel path takes and clears
 * the controller and reloadHandler fields under the handler's monitor, then acts on them outside
 * the lock. a() returns the descriptor supplied at construction.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.concurrent.atomic.AtomicBoolean;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ContinuationRequestProxy extends InstanceProxy {
    public final SectionListHandler service;
    public final BlockDescriptor descriptor;

    public ContinuationRequestProxy(SectionListHandler sectionListHandler, BlockDescriptor blockDescriptor) {
        this.service = sectionListHandler;
        this.descriptor = blockDescriptor;
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final UpbMessageWrapper a() {
        return this.descriptor;
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final ListenableFuture b(int i, byte[] bArr) {
        try {
        // 70292770 is the only asynchronous method; any other identifier reaches the
        // IllegalArgumentException below.
        if (i == 70292770) {
            ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
            SectionListHandler sectionListHandler = this.service;
            ContinuationRequest continuationRequest = (ContinuationRequest) MessageAccess.parseFrom(ContinuationRequest.DEFAULT_INSTANCE, bArr, generatedRegistry);
            AtomicBoolean atomicBoolean = sectionListHandler.handled;
            ListenableFuture future;
            // getAndSet(true) tests and claims the flag in one atomic step. Of two concurrent
            // calls, only one sees false and goes on; the other gets the future from
            // buildPendingRequest.
            if (atomicBoolean.getAndSet(true)) {
                future = SectionListHandler.buildPendingRequest("Another continuation request is pending.");
            } else {
                ContinuationData continuationData = sectionListHandler.getMutationContinuation();
                if (continuationData == null) {
                    // No fetch starts on this path, so the flag is released here; if it stayed
                    // set, every later call would take the pending branch above.
                    atomicBoolean.set(false);
                    future = SectionListHandler.buildPendingRequest("Continuation data is not available.");
                } else {
                    future = XFetcherUtilKt.toListenableFuture(new ContinuationFetchTask(sectionListHandler, continuationRequest, continuationData, 6));
                }
            }
            // All three possible futures pass through StreamBlockSerializer variant 20 on the
            // direct executor.
            return FutureChains.chainAsync(future, new StreamBlockSerializer(20), MoreExecutors.directExecutor());
        }
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(i, "No method found with identifier '", "' on block '635949799'."));
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final void c(int i, long j, byte[] bArr) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(i, "No method found with identifier '", "' on block '635949799'."));
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final boolean d(int i) {
        return i == 924732073 || i == -1454804934 || i == 70292770;
    }

    @Override // com.google.android.libraries.blocks.runtime.InstanceProxy
    public final byte[] e(int i, byte[] bArr) {
        try {
        // -1454804934 answers false while isIncomplete() holds, and otherwise whether continuation
        // data exists. For example, a complete handler with data gives true, and an incomplete one
        // gives false.
        if (i == -1454804934) {
            ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
            EmptyMessage emptyMessage = (EmptyMessage) MessageAccess.parseFrom(EmptyMessage.DEFAULT_INSTANCE, bArr, generatedRegistry);
            SectionListHandler sectionListHandler = this.service;
            return (sectionListHandler.isIncomplete() ? BoolMessage.of(false) : BoolMessage.of(sectionListHandler.getMutationContinuation() != null)).toByteArray();
        } else if (i == 924732073) {
            ExtensionRegistryLite generatedRegistry2 = ExtensionAccess.generatedRegistry();
            EmptyMessage emptyMessage2 = (EmptyMessage) MessageAccess.parseFrom(EmptyMessage.DEFAULT_INSTANCE, bArr, generatedRegistry2);
            SectionListHandler sectionListHandler2 = this.service;
            CallbackToFutureAdapter.Completer resolvableFutureHandle;
            PendingFetch pendingFetch;
            // The completer and pending fetch are read and nulled in one synchronized step, so of
            // two concurrent cancels only one obtains them; the work on them runs after the lock
            // is released.
            synchronized (sectionListHandler2) {
                resolvableFutureHandle = sectionListHandler2.controller;
                sectionListHandler2.controller = null;
                pendingFetch = sectionListHandler2.reloadHandler;
                sectionListHandler2.reloadHandler = null;
            }
            if (pendingFetch != null) {
                // The continuation's cache entry is removed before the future is cancelled;
                // cancel(false) does not interrupt a task that is already running.
                pendingFetch.cache.remove(pendingFetch.continuation);
                ListenableFuture listenableFuture = pendingFetch.future;
                if (listenableFuture != null) {
                    listenableFuture.cancel(false);
                }
            }
            // A completer is resolved only if one is waiting: it gets an OwnerRef whose detail is
            // a TaggedEntries of code 1 with presence bit 1 set, and the handled flag is released
            // only after that.
            if (resolvableFutureHandle != null) {
                GeneratedMessageLite.Builder createBuilder = OwnerRef.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder createBuilder2 = TaggedEntries.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(createBuilder2);
                TaggedEntries taggedEntries = (TaggedEntries) BuilderAccess.instance(createBuilder2);
                taggedEntries.code = 1;
                TaggedEntries taggedEntries2 = (TaggedEntries) createBuilder2.build();
                BuilderAccess.copyOnWrite(createBuilder);
                OwnerRef ownerRef = (OwnerRef) BuilderAccess.instance(createBuilder);
                taggedEntries2.getClass();
                ownerRef.detail = taggedEntries2;
                ownerRef.owner |= 1;
                OwnerRef ownerRef2 = (OwnerRef) createBuilder.build();
                resolvableFutureHandle.resolve(ownerRef2);
                sectionListHandler2.handled.set(false);
            }
            // The reply is an empty message whether or not anything was cancelled.
            return EmptyMessage.DEFAULT_INSTANCE.toByteArray();
        } else {
            throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(i, "No method found with identifier '", "' on block '635949799'."));
        }
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
