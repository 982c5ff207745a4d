/*
 * Holds one lock-guarded state object, with one process-wide instance available through
 * getInstance. On its first call, getSession fills an empty state with a ksz built from a memoized
 * ccf supplier and the current uptime instant. Later calls return that same object, and
 * isInitialized reports whether the state is set.
 */
package unnamed;
import com.google.android.gms.common.internal.Preconditions;

import android.os.SystemClock;

import java.time.Instant;
import com.google.common.base.Suppliers;

public final class ClockHolder {
    private static ClockHolder instance;
    public Object state;

    public ClockHolder(kmi state) {
        this.state = state;
    }

    public ClockHolder() {
    }

    public ClockHolder(int i) {
    }

    /**
     * The value is uptime since boot read as milliseconds after the epoch. Its instants therefore
     * sit near 1970 and are useful only for intervals within one boot, not as calendar dates.
     */
    public static Instant currentInstant() {
        return Instant.ofEpochMilli(SystemClock.uptimeMillis());
    }

    /**
     * Synchronized on the class, so concurrent first calls create only one instance.
     */
    public static synchronized ClockHolder getInstance() {
        ClockHolder holder = instance;
        if (holder == null) {
            holder = new ClockHolder(0);
            instance = holder;
        }
        return holder;
    }

    public final synchronized ksz getSession() {
        ksz session;
        if (state == null) {
            ccf factory = new ccf(4);
            state = new ksz(Suppliers.memoize(factory), currentInstant());
        }
        session = (ksz)state;
        return session;
    }

    public final boolean isInitialized() {
        synchronized (this) {
            return state != null;
        }
    }

    public final boolean isActive() {
        lpc value = ((lpg)this.state).a;
        Preconditions.checkNotNull(value);
        return value.a == 1;
    }
}
