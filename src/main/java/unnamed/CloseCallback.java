package unnamed;

import app.rive.v1.core.CommandQueue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a ViewModelInstance's CloseableResource runs on its first close (kind 19; CloseAction holds
 * the artboard and resource kinds): deletes the instance on its queue under a new request id.
 */
public final class CloseCallback implements Function0 {
    private final ViewModelInstance owner;

    public CloseCallback(ViewModelInstance owner, int kind) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        CommandQueue queue = this.owner.queue;
        queue.p.cppDeleteViewModelInstance(queue.a(), queue.o.getAndIncrement(), this.owner.handle);
        return Unit.INSTANCE;
    }
}
