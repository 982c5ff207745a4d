/*
 * Future callback that undoes a prefetch's in-flight record when that prefetch fails.
 */
package unnamed;
import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.ConcurrentHashMap;

final class EntryRemovalCallback implements FutureCallback {
    private final ConcurrentHashMap cache;
    private final long outerKey;
    private final long innerKey;

    public EntryRemovalCallback(ConcurrentHashMap cache, long outerKey, long innerKey) {
        this.cache = cache;
        this.outerKey = outerKey;
        this.innerKey = innerKey;
    }

    @Override
    public final void onFailure(Throwable e) {
        e.getClass();
        Long ik = Long.valueOf(innerKey);
        Long ok = Long.valueOf(outerKey);
        // The two-argument remove deletes only if the key still maps to this request's time, so a
        // newer record is left alone.
        cache.remove(ok, ik);
    }

    @Override
    public final void onSuccess(Object value) {
        Void void_ = (Void) value;
    }
}
