package unnamed;
import kotlin.Unit;

public final class ResultCallable implements Callable2 {
    public final Runnable runnable;

    public ResultCallable(Runnable runnable) {
        this.runnable = runnable;
    }

    /**
     * Always returns VoidResult.INSTANCE after run; any exception from run propagates unchanged.
     */
    public final Object call() {
        runnable.run();
        return Unit.INSTANCE;
    }
}
