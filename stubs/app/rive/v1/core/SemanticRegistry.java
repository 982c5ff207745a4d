// Stand-in for the Rive renderer runtime, which no registry serves (its core is native): no drawing, no native calls.
package app.rive.v1.core;

import java.util.HashMap;
import java.util.Map;

/** A command queue's per state machine entries, read and written under lock. */
public final class SemanticRegistry {
    public final Object lock = new Object();
    public final Map pending = new HashMap();

    /** The entry for a state machine handle, made on first use; call under lock. */
    public Entry entryFor(long handle) {
        Entry entry = (Entry) pending.get(handle);
        if (entry == null) {
            entry = new Entry();
            pending.put(handle, entry);
        }
        return entry;
    }

    public static final class Entry {
        public Object state;
        public Object result;
    }
}
