/*
 * Buffer state held against a size limit and a clock: insertion-ordered entries, a pending list
 * and a sequence starting at -1.
 */
package unnamed;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class LogBuffer {
    public final long maxSize;
    public final Clock5 clock;
    public final LinkedHashMap entries = Maps.newLinkedHashMapWithExpectedSize(100);
    public ArrayList pending = new ArrayList();
    public long lastSequence = -1;

    public LogBuffer(long maxSize, Clock5 clock) {
        this.maxSize = maxSize;
        this.clock = clock;
    }

    /**
     * Under the instance lock the old list is swapped out, so the caller owns its items and later
     * additions go to the new list.
     */
    public final synchronized List drainPending() {
        List list = this.pending;
        this.pending = new ArrayList();
        return list;
    }
}
