/*
 * Holds a copy-on-write list of update listeners together with list snapshots, a version counter
 * and a shared default executor.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class ObserverRegistry2 {
    public final PlaylistSyncListener config;
    public final MediaComponentWrapper callback;
    final Executor executor;
    /**
     * Copy-on-write lets listeners be added or removed while notifyListeners iterates, without a
     * ConcurrentModificationException.
     */
    public final List listeners = new CopyOnWriteArrayList();
    /**
     * Starts as the shared immutable empty list until a snapshot is assigned.
     */
    public List currentSnapshot = Collections.EMPTY_LIST;
    public List currentList;
    public int version;
    private static final Executor DEFAULT_EXECUTOR = new CallbackExecutor(1, (byte[]) null);

    public ObserverRegistry2(PlaylistSyncListener config,
                             MediaComponentWrapper callback) {
        this.config = config;
        this.callback = callback;
        this.executor = DEFAULT_EXECUTOR;
    }

    public final void notifyListeners() {
        for (ListUpdateListener listener : (List<ListUpdateListener>) listeners) {
        }
    }
}
