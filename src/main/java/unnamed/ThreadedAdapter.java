/*
 * Base RecyclerView adapter whose item list lives in a differ that runs on a two-thread pool
 * shared by every instance. List updates are forwarded back to this adapter, and getItemCount
 * reads the size of the differ's current snapshot.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import java.util.concurrent.Executors;

public abstract class ThreadedAdapter extends RecyclerView.Adapter {
    public final ObserverRegistry2 differ;
    private final SharedHelpers observer;

    protected ThreadedAdapter() {
        SharedHelpers listener = new SharedHelpers(0);
        this.observer = listener;
        ListUpdateForwarder2 listUpdateCallback = new ListUpdateForwarder2(this);
        // The lock ensures that only the first adapter constructed creates the pool; later
        // adapters reuse it.
        synchronized (SharedExecutorHolder.lock) {
            if (SharedExecutorHolder.sharedExecutor == null) {
                SharedExecutorHolder.sharedExecutor = Executors.newFixedThreadPool(2);
            }
        }
        ObserverRegistry2 differ = new ObserverRegistry2(listUpdateCallback, new BackgroundExecutorConfig(SharedExecutorHolder.sharedExecutor));
        this.differ = differ;
        differ.observers.add(listener);
    }

    @Override
    public final int getItemCount() {
        return this.differ.currentSnapshot.size();
    }
}
