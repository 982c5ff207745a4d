package unnamed;

import dagger.Lazy;
import java.util.concurrent.Executor;

/**
 * The music browser clients preferences store: the lazily created proto store and the executor
 * its reads and writes continue on.
 */
public final class BrowserClientsPrefsStore {
    public final Lazy storeProvider;
    public final Executor executor;

    public BrowserClientsPrefsStore(Lazy storeProvider, Executor executor) {
        this.storeProvider = storeProvider;
        this.executor = executor;
    }
}
