package unnamed;

import app.rive.v1.core.CommandQueue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Creates the state machine named name on an artboard. Runs on the command queue's scope: the
 * request goes to remoteQueue's server under requestId. The result is kept in pending first, so a
 * cancellation that comes before the caller gets it can release it through callback; the caller is
 * resumed only while it still waits, and callback is told so.
 */
public final class CreateStateMachineByNameCommand implements Function2 {
    final CancellableContinuation continuation;
    final CommandQueue queue;
    final long requestId;
    final CommandQueueCallback callback;
    final Ref.ObjectRef pending;
    final CommandQueue remoteQueue;
    final long artboardHandle;
    final String name;

    public CreateStateMachineByNameCommand(CancellableContinuation continuation, CommandQueue queue, long requestId, CommandQueueCallback callback,
            Ref.ObjectRef pending, CommandQueue remoteQueue, long artboardHandle, String name) {
        this.continuation = continuation;
        this.queue = queue;
        this.requestId = requestId;
        this.callback = callback;
        this.pending = pending;
        this.remoteQueue = remoteQueue;
        this.artboardHandle = artboardHandle;
        this.name = name;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CommandQueue remote = this.remoteQueue;
        long created = remote.p.cppCreateStateMachineByName(remote.a(), this.requestId, this.artboardHandle, this.name);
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
