package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A failure handler for a command-queue task whose failure needs no handling. Callers only make
 * kind 6, the one ErrorRelay gives the cleanup of a cancelled request: a cleanup that fails leaves
 * nothing to resume, so its failure is dropped.
 */
public final class CommandQueueLambda implements Function1 {
    private final int kind;

    public CommandQueueLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object cause) {
        return Unit.INSTANCE;
    }
}
