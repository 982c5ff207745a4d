/*
 * Sends one log record to each backend in an ordered list and reports itself loggable when any of
 * them is. The name is only returned by getLoggerName and plays no part in routing.
 */
package unnamed;
import com.google.common.flogger.backend.LogData;
import com.google.common.flogger.backend.LoggerBackend;

import java.util.logging.Level;
import com.google.common.collect.ImmutableList;

public final class CompositeBackend extends LoggerBackend {
    private final String name;
    private final ImmutableList backends;

    public CompositeBackend(String name, ImmutableList backends) {
        this.name = name;
        this.backends = backends;
    }

    @Override
    public final void log(LogData record) {
        for (int i = 0; i < this.backends.size(); i++) {
            LoggerBackend backend = (LoggerBackend) this.backends.get(i);
            // A forced record reaches every backend, even one whose level check would reject it.
            // Otherwise each backend filters by the record's level.
            if (record.wasForced() || backend.isLoggable(record.getLevel())) {
                backend.log(record);
            }
        }
    }

    @Override
    public final boolean isLoggable(Level level) {
        for (int i = 0; i < this.backends.size(); i++) {
            // Stops at the first backend that accepts the level, so an empty list yields false.
            if (((LoggerBackend) this.backends.get(i)).isLoggable(level)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getLoggerName() {
        return this.name;
    }

    /** A failure while logging goes back to the caller. */
    @Override
    public final void handleError(RuntimeException error, LogData badData) {
        throw error;
    }
}
