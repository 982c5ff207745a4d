package unnamed;

import app.rive.v1.core.CommandQueue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Cancellation handler of a request sent to a command queue: drops the request's waiter from the
 * queue's pendingRequests, so a reply that comes after the cancel finds no one to resume. The kind
 * tells which request it was (0 boolean, 2 color, 5 list size, 6 number, 8 string, 11 view model
 * properties ...); every kind is dropped the same way.
 */
public final class PendingRequestCleanup implements Function1<Throwable, Unit> {
    private final CommandQueue queue;
    private final long requestId;
    private final int kind;

    public PendingRequestCleanup(CommandQueue queue, long requestId, int kind) {
        this.queue = queue;
        this.requestId = requestId;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Throwable cause) {
        queue.pendingRequests.remove(requestId);
        return Unit.INSTANCE;
    }
}
