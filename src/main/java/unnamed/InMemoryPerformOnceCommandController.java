/*
 * Records command names in one static set shared by every instance, so the recorded names last for
 * the process no matter how many controllers are created. Each operation synchronizes on that set,
 * so concurrent insert, contains and clear calls do not interleave.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.PerformOnceCommandController;

import java.util.HashSet;
import java.util.Set;

public final class InMemoryPerformOnceCommandController extends PerformOnceCommandController {
    /**
     * Static, so clear() on any instance empties the set for all instances.
     */
    private static final Set commands = new HashSet();

    @Override // com.google.android.libraries.elements.interfaces.PerformOnceCommandController
    public final void clear() {
        Set set = commands;
        synchronized (set) {
            set.clear();
        }
    }

    @Override // com.google.android.libraries.elements.interfaces.PerformOnceCommandController
    public final boolean contains(String name) {
        boolean zContains;
        Set set = commands;
        synchronized (set) {
            zContains = set.contains(name);
        }
        return zContains;
    }

    public InMemoryPerformOnceCommandController() {
        super(0);
    }

    @Override // com.google.android.libraries.elements.interfaces.PerformOnceCommandController
    public final void insert(String name) {
        Set set = commands;
        synchronized (set) {
            // Inserting a name that is already present leaves the set unchanged.
            set.add(name);
        }
    }
}
