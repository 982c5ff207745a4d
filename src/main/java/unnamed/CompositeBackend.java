package unnamed;

import java.util.logging.Level;
import com.google.common.collect.ImmutableList;

public final class CompositeBackend extends ahbb {
    private final ImmutableList backends;

    public CompositeBackend(String name, ImmutableList backends) {
        super(name);
        this.backends = backends;
    }

    @Override
    public final void c(agzy record) {
        for (int i = 0; i < ((ImmutableList) this.backends).d; i++) {
            ahaa backend = (ahaa) this.backends.get(i);
            // A record with J() true reaches every backend; otherwise only backends enabled for
            // its level receive it.
            if (record.J() || backend.d(record.q())) {
                backend.c(record);
            }
        }
    }

    @Override
    public final boolean d(Level level) {
        for (int i = 0; i < ((ImmutableList) this.backends).d; i++) {
            if (((ahaa) this.backends.get(i)).d(level)) {
                return true;
            }
        }
        return false;
    }
}
