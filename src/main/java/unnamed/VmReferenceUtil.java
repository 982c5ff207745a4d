/*
 * Static helpers. createReference builds a ViewModelInstance on a FileRuntime's command queue from
 * one of several source kinds; readInt and readShort do bounds-checked absolute reads from a
 * ByteBuffer; toListenableFuture turns a RequestBuilder3 call into a ListenableFuture.
 * createReference makes three passes over the source kind: a pre-check, an ownership check, and
 * finally the native request. Because of that order, no request id is taken until both checks
 * pass.
 */
package unnamed;

import app.rive.v1.RiveIncompatibleResourceException;
import app.rive.v1.RiveLog;
import app.rive.v1.core.CommandQueue;
import app.rive.v1.core.CommandQueueJNIBridge;

import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.NoWhenBranchMatchedException;

public final class VmReferenceUtil {
    public VmReferenceUtil() {}

    /**
     * Kind 1 creates the default instance for a DefaultViewModelSource's artboard, kind 3
     * references the nested instance at a path under a parent, and kind 4 references the item at
     * an index in a parent's list. Kinds 0 and 2 throw NullPointerException, and any other kind
     * throws NoWhenBranchMatchedException.
     */
    public static final ViewModelInstance createReference(final FileRuntime $this$createVmi, final ViewModelSource source) {
        $this$createVmi.clearCache();
        final CommandQueue commandQueue = $this$createVmi.commandQueue;
        commandQueue.c();
        // source kinds 0 and 2 cannot be referenced here
        int kind = SharedHelpers.variantIndex(source);
        if (kind == 0) {
            throw null;
        }
        if (kind != 1) {
            if (kind == 2) {
                throw null;
            }
            if (kind != 3) {
                if (kind != 4) {
                    throw new NoWhenBranchMatchedException();
                }
                ((ReferenceListItemSource) source).parentInstance.checkOpen();
            } else {
                ((ReferenceViewModelSource) source).parentInstance.checkOpen();
            }
        } else {
            ((DefaultViewModelSource) source).vmSource.artboard.release();
        }
        // Kind 1 compares this FileRuntime handle with the artboard's instanceId and passes it to
        // the native create call.
        final long handle = $this$createVmi.handle;
        int ownershipKind = SharedHelpers.variantIndex(source);
        if (ownershipKind == 0) {
            throw null;
        }
        if (ownershipKind != 1) {
            if (ownershipKind == 2) {
                throw null;
            }
            if (ownershipKind != 3) {
                if (ownershipKind != 4) {
                    throw new NoWhenBranchMatchedException();
                }
                ((ReferenceListItemSource) source).parentInstance.checkOwnership(commandQueue);
            } else {
                ((ReferenceViewModelSource) source).parentInstance.checkOwnership(commandQueue);
            }
        } else {
            final ArtboardHandle checkArtboardOwnership2 = ((DefaultViewModelSource) source).vmSource.artboard;
            // The artboard must belong to the same command queue and carry this file's handle as
            // instanceId; otherwise the exception names both the artboard and the file.
            if (checkArtboardOwnership2.commandQueue != commandQueue || !SharedHelpers.longsEqual(checkArtboardOwnership2.instanceId, handle)) {
                final long artboardHandle = checkArtboardOwnership2.handle;
                throw new RiveIncompatibleResourceException("Artboard " + ArtboardHandle2.describe(artboardHandle) + " was not created from RiveFile " + FileHandle.format(handle));
            }
        }
        final AtomicLong o = commandQueue.o;
        int createKind = SharedHelpers.variantIndex(source);
        // The id is taken only after both checks have passed, so a rejected source leaves the
        // counter o unchanged.
        final long andIncrement = o.getAndIncrement();
        if (createKind == 0) {
            throw null;
        }
        long n2;
        if (createKind != 1) {
            if (createKind == 2) {
                throw null;
            }
            if (createKind != 3) {
                if (createKind != 4) {
                    throw new NoWhenBranchMatchedException();
                }
                final CommandQueueJNIBridge bridge3 = commandQueue.p;
                final long a3 = commandQueue.a();
                final ReferenceListItemSource referenceListItemSource = (ReferenceListItemSource) source;
                final ViewModelInstance parentInstance2 = referenceListItemSource.parentInstance;
                final String pathToList = referenceListItemSource.pathToList;
                final int index = referenceListItemSource.index;
                n2 = bridge3.cppReferenceListItemVMI(a3, andIncrement, parentInstance2.handle, pathToList, index);
            } else {
                final CommandQueueJNIBridge bridge2 = commandQueue.p;
                final long a2 = commandQueue.a();
                final ReferenceViewModelSource referenceViewModelSource2 = (ReferenceViewModelSource) source;
                final ViewModelInstance parentInstance = referenceViewModelSource2.parentInstance;
                final String path = referenceViewModelSource2.path;
                n2 = bridge2.cppReferenceNestedVMI(a2, andIncrement, parentInstance.handle, path);
            }
        } else {
            final ArtboardDefaultSource vmSource = ((DefaultViewModelSource) source).vmSource;
            n2 = commandQueue.p.cppDefaultVMCreateDefaultVMI(commandQueue.a(), andIncrement, handle, vmSource.artboard.handle);
        }
        RiveLog.INSTANCE.getLogger().e();
        // The returned instance wraps the native result n2 and stays tied to the same command
        // queue.
        return new ViewModelInstance(n2, commandQueue);
    }

    /**
     * Returns -1 when fewer than 4 bytes remain from n up to the limit; the read is absolute, so
     * the buffer's position does not move.
     */
    public static final int readInt(int n, ByteBuffer byteBuffer) {
        if (hasRemaining(n, 4, byteBuffer)) {
            n = byteBuffer.getInt(n);
        } else {
            n = -1;
        }
        return n;
    }

    public static final short readShort(int n, ByteBuffer byteBuffer) {
        short n2;
        if (hasRemaining(n, 2, byteBuffer)) {
            n2 = byteBuffer.getShort(n);
        } else {
            // Gives -1 when fewer than 2 bytes remain: with limit 10, index 8 reads bytes 8 and 9,
            // while index 9 gives -1.
            n2 = -1;
        }
        return n2;
    }

    public static ListenableFuture toListenableFuture(RequestBuilder3 requestBuilder) {
        final CallbackFuture future = new CallbackFuture();
        try {
            // The future is handed to the builder before start; a RuntimeException thrown by build
            // or start fails the future instead of escaping.
            final PendingCall call = requestBuilder.build(future).start();
            synchronized (future) {
                // The call is stored under the future's lock; a cancel that happened before this
                // point is forwarded by the isCancelled check, along with whether it interrupted.
                future.pendingCall = call;
            }
            if (future.isCancelled()) {
                call.cancel(future.wasInterrupted());
            }
        }
        catch (final RuntimeException ex) {
            future.setException(ex);
        }
        // Whether the call succeeded or not, the caller gets the future mapped through
        // ProtoConverterSwitch(1) on the direct executor.
        return FutureChains.transform(future, new ProtoConverterSwitch(1), ExecutorHolder.direct);
    }

    private static final boolean hasRemaining(final int n, final int n2, final ByteBuffer byteBuffer) {
        // Counts from the limit, since n is an absolute index. With a limit of 10, n=6 passes for 4
        // bytes (10-6=4) and n=7 fails.
        return byteBuffer.limit() - n >= n2;
    }

    public VmReferenceUtil(int i) {}
}
