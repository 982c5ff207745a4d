/*
 * Handles a failed future by still scheduling the network task for the stored key, timestamp and
 * type, passing false as the changed flag. accept forwards to onFailure, so the callback also
 * works where a consumer of the Throwable is expected.
 */
package unnamed;

public final class TimestampFailureCallback implements FutureCallback2 {
    public final InnerTubeManager store;
    public final String key;
    public final long timestamp;
    public final int type;
    public final StoreListener listener;

    public TimestampFailureCallback(InnerTubeManager innerTubeManager, String str, long j, int i, StoreListener storeListener) {
        this.store = innerTubeManager;
        this.key = str;
        this.timestamp = j;
        this.type = i;
        this.listener = storeListener;
    }

    @Override // unnamed.FutureCallback2
    public final void accept(Object obj) {
        onFailure((Throwable) obj);
    }

    @Override // unnamed.FutureCallback2
    public final void onFailure(Throwable th) {
        // Passing false marks the timestamp as unchanged, unlike TimestampUpdater2, which passes
        // true when the stored value differs.
        this.store.scheduleNetworkTask(this.key, this.timestamp, this.type, false, this.listener);
    }
}
