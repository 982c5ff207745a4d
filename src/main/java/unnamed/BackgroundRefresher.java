/*
 * Holds a context and a volatile cached string. scheduleRefresh hands a wrapped
 * DispatchRunnable17, built from this object, to the executor, and volatile makes writes from
 * other threads visible to readers.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class BackgroundRefresher {
    public final Context context;
    public volatile String cachedString;
    private final Executor executor;

    public BackgroundRefresher(Executor executor, Context context) {
        this.executor = executor;
        this.context = context;
    }

    public final void scheduleRefresh() {
        executor.execute(RunnableWrapper.wrap(new DispatchRunnable17(this, 6)));
    }
}
