/*
 * Adapts a Runnable to Callable: call runs it and returns Kotlin's Unit singleton.
 */
package unnamed;
import kotlin.Unit;
import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final Runnable runnable;

    public ResultCallable(Runnable runnable) {
        this.runnable = runnable;
    }

    public final Object call() {
        runnable.run();
        return Unit.INSTANCE;
    }
}
