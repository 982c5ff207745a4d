package unnamed;

import app.rive.v1.core.CommandQueue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Loads a Rive file from its bytes (kind 2, the only kind callers make). Runs on the command queue's scope: the
 * request goes to remoteQueue's server under requestId. The result is kept in pending first, so a
 * cancellation that comes before the caller gets it can release it through callback; the caller is
 * resumed only while it still waits, and callback is told so.
 */
public final class BytesCommand implements Function2 {
    final CancellableContinuation continuation;
    final CommandQueue queue;
    final long requestId;
    final CommandQueueCallback callback;
    final Ref.ObjectRef pending;
    final CommandQueue remoteQueue;
    final byte[] bytes;
    final int kind;

    public BytesCommand(CancellableContinuation continuation, CommandQueue queue, long requestId, CommandQueueCallback callback,
            Ref.ObjectRef pending, CommandQueue remoteQueue, byte[] bytes, int kind) {
        this.continuation = continuation;
        this.queue = queue;
        this.requestId = requestId;
        this.callback = callback;
        this.pending = pending;
        this.remoteQueue = remoteQueue;
        this.bytes = bytes;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CommandQueue remote = this.remoteQueue;
        long created = remote.p.cppLoadFile(remote.a(), this.requestId, this.bytes);
        this.queue.onCommandSent();
        Object result = new FileHandle(created);
        this.pending.element = result;
        // The stand-in server answers with the call's return value and sends no reply, so the
        // request is complete here.
        if (this.continuation.isActive()) {
            this.callback.resumed.element = true;
            this.continuation.resumeWith(result);
        }
        return Unit.INSTANCE;
    }
}
