/*
 * Delivers a DataAccessor in one of two ways, chosen by the kind given at construction. A nonzero
 * kind casts the target to AnimationHolder and calls onData. Kind zero takes the ArrayList of
 * Consumers queued under the target in CacheStore2.requestLimiter, guarded by CacheStore2.lock,
 * and passes the value to each of them.
 */
package unnamed;
import androidx.core.util.Consumer;

import java.util.ArrayList;

public final class ResultDispatcher implements Consumer {
    private final int kind;
    final Object target;

    public ResultDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        DataAccessor accessor;
        ArrayList listeners = null;
        int kind = this.kind;
        int i2 = 0;
        // Only zero selects the queued-callback path; any other kind, such as 1 or -1, goes to the
        // holder.
        if (kind != 0) {
            // Hand the value to the holder, using a -3 result when none was given.
            accessor = (DataAccessor) value;
            // onData never receives null on this path.
            if (accessor == null) {
                accessor = new DataAccessor(-3);
            }
            Object obj7 = this.target;
            AnimationHolder animationHolder = (AnimationHolder) obj7;
            animationHolder.onData(accessor);
        } else {
            // Take the callbacks queued for the target and notify them outside the lock.
            accessor = (DataAccessor) value;
            Object fieldLock = CacheStore2.lock;
            synchronized (fieldLock) {
                CallbackMap map = CacheStore2.requestLimiter;
                Object obj = this.target;
                listeners = (ArrayList) map.get(obj);
                if (listeners == null) {
                    return;
                } else {
                    // Because the entry is removed under the lock, a second delivery for the same
                    // target finds null and returns without notifying the same callbacks twice.
                    map.remove(obj);
                }
            }
            // Callbacks run in the order they were queued.
            while (i2 < listeners.size()) {
                Consumer callback = (Consumer) listeners.get(i2);
                callback.accept(accessor);
                i2++;
            }
        }
    }
}
