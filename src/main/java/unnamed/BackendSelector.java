package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class BackendSelector implements ahbd {
    private final auvb backendsSupplier;
    private static final ahaa NO_BACKEND = new CompositeBackend("", agwm.a);

    public BackendSelector(auvb backendsSupplier) {
        this.backendsSupplier = backendsSupplier;
    }

    @Override
    public final ahaa a(String logSource) {
        Set set = (Set) this.backendsSupplier.iI();
        int size = set.size();
        // With no backends, a shared empty composite is returned, which accepts no level.
        if (size != 0) {
            if (size != 1) {
                ahby.bg(size, "expectedSize");
                // Several backends are combined into one composite named after the log source.
                agrd builder = new agrd(size);
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    builder.h(((ahbd) it.next()).a(logSource));
                }
                return new CompositeBackend(logSource, builder.g());
            }
            // A single backend is returned unwrapped.
            return ((ahbd) set.iterator().next()).a(logSource);
        }
        return NO_BACKEND;
    }
}
