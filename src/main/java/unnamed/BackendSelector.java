/*
 * Chooses a Flogger backend for a log source from a lazily supplied set of backend factories. An
 * empty set gives a shared empty composite, one factory gives its backend directly, and several
 * are each asked and wrapped in a CompositeBackend.
 */
package unnamed;
import com.google.common.flogger.backend.system.BackendFactory;
import com.google.common.flogger.backend.LoggerBackend;

import java.util.Iterator;
import java.util.Set;
import com.google.common.collect.ImmutableList;
import dagger.Lazy;

public final class BackendSelector extends BackendFactory {
    private final Lazy backendsSupplier;
    /**
     * Shared by all sources when the set is empty; with no backends its isLoggable is false and
     * log does nothing.
     */
    private static final LoggerBackend NO_BACKEND = new CompositeBackend("", ImmutableList.of());

    public BackendSelector(Lazy backendsSupplier) {
        this.backendsSupplier = backendsSupplier;
    }

    @Override
    public final LoggerBackend create(String logSource) {
        // Resolution of the set waits until the first create call instead of happening in the
        // constructor.
        Set set = (Set) this.backendsSupplier.get();
        int size = set.size();
        if (size != 0) {
            if (size != 1) {
                ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(size);
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    builder.add(((BackendFactory) it.next()).create(logSource));
                }
                return new CompositeBackend(logSource, builder.build());
            }
            // A single factory needs no wrapper, so its backend is returned as is.
            return ((BackendFactory) set.iterator().next()).create(logSource);
        }
        return NO_BACKEND;
    }
}
