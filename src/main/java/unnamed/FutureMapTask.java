package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.Map;

/**
 * Case 10: stores a download future under its key in the download future map (a
 * BackgroundTaskScheduler: delegate is the map, environment the Listener4 told of each change).
 * AsyncTask2 case 11 removes it again.
 */
public final class FutureMapTask implements AsyncCallable {
    private final int caseId;
    public final Object owner;
    public final Object key;
    public final ListenableFuture future;

    public FutureMapTask(Object owner, Object key, ListenableFuture future, int caseId, byte[] unused) {
        this.caseId = caseId;
        this.owner = owner;
        this.key = key;
        this.future = future;
    }

    @Override
    public final ListenableFuture call() {
        BackgroundTaskScheduler map = (BackgroundTaskScheduler) this.owner;
        try {
            ((Map) map.delegate).put(this.key, this.future);
            ((Listener4) map.environment).onStarted((String) this.key, ((Map) map.delegate).size());
        } catch (Exception e) {
            return Futures.immediateFailedFuture(e);
        }
        return Futures.immediateVoidFuture();
    }
}
