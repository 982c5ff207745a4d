/*
 * Shared throttle state made of a depth counter, flags and a set of lifecycle listeners. reset
 * sets depth to zero and tells every listener through onReset, but only if depth was not already
 * zero.
 */
package unnamed;

import java.util.Set;
import com.google.common.collect.Sets;

public final class ListenerSet2 {
    public int depth;
    public boolean suppressed;
    public boolean locked;
    public boolean dirty;
    public boolean finished;
    public final Set listeners;

    public ListenerSet2() {
        Set set = Sets.newHashSet();
        set.getClass();
        this.listeners = set;
    }

    public final void addListener(LifecycleCallback3 listener) {
        // getClass() throws NullPointerException on null, so null listeners never enter the set.
        listener.getClass();
        this.listeners.add(listener);
    }

    public final void removeListener(LifecycleCallback3 listener) {
        listener.getClass();
        this.listeners.remove(listener);
    }

    public final void reset() {
        if (depth != 0) {
            depth = 0;
            for (LifecycleCallback3 callback : (Set<LifecycleCallback3>) listeners) {
                callback.onReset();
            }
        }
    }
}
