// Stand-in for the Rive renderer runtime, which no registry serves (its core is native): no drawing, no native calls.
package app.rive.v1.core;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/** A command queue's semantics entries, one per state machine, read and written under lock. */
public final class SemanticRegistry {
    public final Object lock = new Object();
    public final Map pending = new HashMap();
    /** Answers the current time in milliseconds. */
    public final Function0 clock = System::currentTimeMillis;

    /** The entry for a state machine handle, made on first use; call under lock. */
    public SemanticEntry entryFor(long handle) {
        SemanticEntry entry = (SemanticEntry) pending.get(handle);
        if (entry == null) {
            entry = new SemanticEntry();
            pending.put(handle, entry);
        }
        return entry;
    }
}
