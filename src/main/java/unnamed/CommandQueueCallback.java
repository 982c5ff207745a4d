package unnamed;

import app.rive.v1.core.CommandQueue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Releases a handle that a create or load request made but whose caller was cancelled before it got
 * it: the cancellation cleanup (ErrorRelay, RequestCleanup) hands it the request's result. A result
 * that already resumed the caller (resumed is set) belongs to the caller and is kept. kind picks the
 * resource: 0 and 1 a state machine (by name, default), 4 a file.
 */
public final class CommandQueueCallback implements Function1 {
    final CommandQueue queue;
    final CancellableContinuation continuation;
    final Ref.BooleanRef resumed;
    final CommandQueue remoteQueue;
    final int kind;

    public CommandQueueCallback(CommandQueue queue, CancellableContinuation continuation, Ref.BooleanRef resumed, CommandQueue remoteQueue, int kind) {
        this.queue = queue;
        this.continuation = continuation;
        this.resumed = resumed;
        this.remoteQueue = remoteQueue;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        if (this.resumed.element) {
            return Unit.INSTANCE;
        }
        CommandQueue remote = this.remoteQueue;
        long requestId = this.queue.o.getAndIncrement();
        if (this.kind == 4) {
            remote.p.cppDeleteFile(remote.a(), requestId, ((FileHandle) result).value);
        } else {
            remote.p.cppDeleteStateMachine(remote.a(), requestId, ((StateMachineHandle) result).handle);
        }
        return Unit.INSTANCE;
    }
}
