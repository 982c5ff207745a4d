/*
 * Runs CacheStore2.load with the four values captured at construction, so the load can be
 * submitted to an executor, and turns any thrown Throwable into a DataAccessor with status -3.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Callable;

public final class CacheLoadTask implements Callable {
    final String cacheName;
    final Context context;
    final List entries;
    final int version;

    public CacheLoadTask(String str, Context context, List list, int i) {
        this.cacheName = str;
        this.context = context;
        this.entries = list;
        this.version = i;
    }

    @Override
    public final DataAccessor call() {
        DataAccessor result;
        try {
            // Arguments are passed in constructor order; the fields are final, so repeated calls
            // reuse the same references.
            result = CacheStore2.load(this.cacheName, this.context, this.entries, this.version);
        } catch (Throwable e) {
            // Any failure is reported as status -3.
            result = new DataAccessor(-3);
        }
        return result;
    }
}
