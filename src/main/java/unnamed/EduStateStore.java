/*
 * Keeps the edu counters for one storage key in memory and syncs them with an asynchronous data
 * store. loadFromDataStore copies the stored entry into these fields through SpecValueFunction
 * case 2. loadEduState waits for that read, then turns the fields into a persistent edu state with
 * case 0.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;


import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.Executor;

public final class EduStateStore {
    public int impressionCount;
    public boolean isPermanent;
    public String storageKey;
    public final Executor executor;
    public final Task2 dataStoreClient;
    public final LoadQueue pendingLoads;
    public int dismissCount;
    public PersistentEduConfig eduState;
    public final String dateKey;

    public EduStateStore(Task2 dataStoreClient, Executor executor, Clock5 clock) {
        this.storageKey = "shorts";
        this.eduState = PersistentEduConfig.defaultInstance;
        this.dataStoreClient = dataStoreClient;
        this.executor = executor;
        // Day stamp taken once at construction; a stored entry only restores its counters when its
        // stamp matches this one.
        this.dateKey = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(java.util.Date.from(clock.getInstant()));
        this.pendingLoads = new LoadQueue();
    }

    public final ListenableFuture loadEduState() {
        return FutureChains.transform(loadFromDataStore(), RunnableWrapper.wrap(new SpecValueFunction(this, 0)), this.executor);
    }

    public final ListenableFuture loadFromDataStore() {
        // With an empty key the read is skipped and the fields keep their values, so case 0
        // evaluates whatever they already hold.
        if (this.storageKey.equals("")) {
            Log.e("YT", "loadFromDataStore method: storage key equals STORAGE_KEY_UNSPECIFIED");
            return Futures.immediateVoidFuture();
        }
        return FutureChains.transform(this.dataStoreClient.getData(), new SpecValueFunction(this, 2), this.executor);
    }
}
