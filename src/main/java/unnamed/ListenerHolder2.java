package unnamed;

import java.util.ArrayList;
import java.util.List;

// Holds a list of ChangeListener2 objects together with some shared state values.

public final class ListenerHolder2 {
    public int threshold;
    public int limit;
    public boolean dirty;
    /**
     * Plain ArrayList, so duplicates are allowed, removeListener drops only the first match, and
     * access is unsynchronized.
     */
    public final List listeners;

    public ListenerHolder2() {
        threshold = -1;
        limit = 87;
        listeners = new ArrayList();
    }

    public final void addListener(ChangeListener2 l) {
        listeners.add(l);
    }

    public final void removeListener(ChangeListener2 l) {
        listeners.remove(l);
    }
}
