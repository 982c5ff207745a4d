/*
 * Handles a failed ProtoCache refresh by clearing the refreshing flag and retrying with one
 * attempt fewer; the flag must be cleared first, or scheduleRefresh would refuse.
 */
package unnamed;

public final class RefreshRetryCallback implements FutureCallback2 {
    public final ProtoCache cache;

    public final int attempt;

    public RefreshRetryCallback(ProtoCache cache, int i) {
        this.cache = cache;
        this.attempt = i;
    }

    @Override
    public final void accept(Object obj) {
        onFailure((Throwable) obj);
    }

    @Override
    public final void onFailure(Throwable th) {
        ProtoCache protoCache = this.cache;
        protoCache.refreshing = false;
        protoCache.scheduleRefresh(this.attempt - 1);
    }
}
