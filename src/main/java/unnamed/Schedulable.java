package unnamed;

import java.util.concurrent.Executor;

/**
 * SyncStartController implements this. It ignores the executor, and its isReady always returns false.
 */
public interface Schedulable {
    void setExecutor(Executor executor);
    boolean isReady();
    boolean isManualMode();
}
