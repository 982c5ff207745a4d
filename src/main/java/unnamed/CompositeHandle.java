/*
 * Releases its held handles together, closing each one that is AutoCloseable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds handles that are released together by dispose.
 */
public final class CompositeHandle {
    private final List handles = new ArrayList();

    public CompositeHandle(int initialCapacity) {
    }

    public final void dispose() {
        List released;
        // Copying and clearing under the lock lets close run unlocked and makes a second dispose
        // find an empty list.
        synchronized (this) {
            released = new ArrayList(this.handles);
            this.handles.clear();
        }
        for (Object handle : released) {
            if (handle instanceof AutoCloseable) {
                try {
                    ((AutoCloseable) handle).close();
                } catch (Exception e) {
                    // A failing close is logged and the loop goes on to the remaining handles.
                    LogUtil2.log(6, null, e);
                }
            }
        }
    }
}
