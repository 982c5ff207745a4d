/*
 * Holds one volatile TraceNode state. The static TraceSlots instance is created when the class
 * initializes and is shared by every holder.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicLong;

public final class TraceHolder {
    public static final TraceSlots SLOTS = new TraceSlots();
    public volatile TraceNode state;

    public TraceHolder(byte[] ignored) {
        new AtomicLong();
        new AtomicIntegerArray(64);
        new AtomicInteger();
    }

    /**
     * Delegates with a null array; the constructor never reads its argument.
     */
    public TraceHolder() {
        this(null);
    }
}
