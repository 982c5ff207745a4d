package unnamed;

import app.rive.v1.core.CommandQueue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Creates an artboard's default state machine. Runs on the command queue's scope: the
 * request goes to remoteQueue's server under requestId. The result is kept in pending first, so a
 * cancellation that comes before the caller gets it can release it through callback; the caller is
 * resumed only while it still waits, and callback is told so.
 */
public final class CreateDefaultStateMachineCommand implements Function2 {
    final CancellableContinuation continuation;
    final CommandQueue queue;
    final long requestId;
    final CommandQueueCallback callback;
    final Ref.ObjectRef pending;
    final CommandQueue remoteQueue;
    final long artboardHandle;

    public CreateDefaultStateMachineCommand(CancellableContinuation continuation, CommandQueue queue, long requestId, CommandQueueCallback callback,
            Ref.ObjectRef pending, CommandQueue remoteQueue, long artboardHandle) {
        this.continuation = continuation;
        this.queue = queue;
        this.requestId = requestId;
        this.callback = callback;
        this.pending = pending;
        this.remoteQueue = remoteQueue;
        this.artboardHandle = artboardHandle;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CommandQueue remote = this.remoteQueue;
        long created = remote.p.cppCreateDefaultStateMachine(remote.a(), this.requestId, this.artboardHandle);
        this.queue.onCommandSent();
        Object result = new StateMachineHandle(created);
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
