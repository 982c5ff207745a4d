package unnamed;
import com.google.common.flogger.backend.LogData;
import com.google.common.flogger.backend.LoggerBackend;

import java.util.logging.Level;
import com.google.common.collect.ImmutableList;

public final class CompositeBackend extends ahbb {
    private final ImmutableList backends;

    public CompositeBackend(String name, ImmutableList backends) {
        super(name);
        this.backends = backends;
    }

    @Override
    public final void c(LogData record) {
        for (int i = 0; i < ((ImmutableList) this.backends).size(); i++) {
            LoggerBackend backend = (LoggerBackend) this.backends.get(i);
            // A record with J() true reaches every backend; otherwise only backends enabled for
            // its level receive it.
            if (record.wasForced() || backend.isLoggable(record.getLevel())) {
                backend.log(record);
            }
        }
    }

    @Override
    public final boolean d(Level level) {
        for (int i = 0; i < ((ImmutableList) this.backends).size(); i++) {
            if (((LoggerBackend) this.backends.get(i)).isLoggable(level)) {
                return true;
            }
        }
        return false;
    }
}
