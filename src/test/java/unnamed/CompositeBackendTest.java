/*
 * Tests the backend that BackendSelector creates from a supplier of backend factories. With
 * several factories the result fans out. It reports a level loggable when any child takes it, and
 * sends each record to the children that take its level, or to all of them when the record was
 * forced. With one factory, the child backend comes back unwrapped. With none, the result takes no
 * level and rethrows any error passed to handleError. The create argument becomes the composite's
 * logger name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.common.flogger.backend.LogData;
import com.google.common.flogger.backend.LoggerBackend;
import com.google.common.flogger.backend.system.BackendFactory;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import org.junit.Test;

/** Log records fanned out by the backend that BackendSelector builds over several backends. */
public class CompositeBackendTest {
    /** A backend that takes records at or above its level and notes what it got. */
    private static final class RecordingBackend extends LoggerBackend {
        final Level threshold;
        final List<Level> logged = new ArrayList<>();

        RecordingBackend(Level threshold) {
            this.threshold = threshold;
        }

        @Override public String getLoggerName() { return "recording"; }
        /**
         * Compares Level.intValue, so a FINE threshold takes INFO and SEVERE but not FINEST.
         */
        @Override public boolean isLoggable(Level level) { return level.intValue() >= threshold.intValue(); }
        @Override public void log(LogData data) { logged.add(data.getLevel()); }
        @Override public void handleError(RuntimeException error, LogData data) {}
    }

    /**
     * The logger name is ignored and the same backend comes back each time, so the test can read
     * what that backend logged.
     */
    private static BackendFactory factoryOf(LoggerBackend backend) {
        return new BackendFactory() {
            @Override public LoggerBackend create(String loggerName) { return backend; }
        };
    }

    /**
     * A LogData proxy that answers only getLevel and wasForced; every other method returns null.
     */
    private static LogData record(Level level, boolean forced) {
        return (LogData) Proxy.newProxyInstance(LogData.class.getClassLoader(), new Class<?>[] {LogData.class},
                (proxy, method, args) -> method.getName().equals("getLevel") ? level
                        : method.getName().equals("wasForced") ? forced : null);
    }

    @Test
    public void recordsReachOnlyTheBackendsThatTakeTheirLevelUnlessForced() {
        RecordingBackend verbose = new RecordingBackend(Level.FINE);
        RecordingBackend quiet = new RecordingBackend(Level.SEVERE);
        // LinkedHashSet keeps the factories in insertion order.
        Set<BackendFactory> factories = new LinkedHashSet<>();
        factories.add(factoryOf(verbose));
        factories.add(factoryOf(quiet));
        LoggerBackend composite = new BackendSelector(() -> factories).create("source");
        assertEquals("source", composite.getLoggerName());

        // INFO is above verbose's FINE, so the composite reports it loggable even though quiet
        // would refuse it.
        assertTrue(composite.isLoggable(Level.INFO));
        assertFalse(composite.isLoggable(Level.FINEST));
        // INFO reaches verbose only, because quiet's SEVERE threshold keeps it out.
        composite.log(record(Level.INFO, false));
        // The record is forced, so FINEST reaches both backends although neither takes that level.
        composite.log(record(Level.FINEST, true));
        assertEquals(List.of(Level.INFO, Level.FINEST), verbose.logged);
        assertEquals(List.of(Level.FINEST), quiet.logged);
    }

    @Test
    public void noBackendsTakeNothingAndFailuresGoBackToTheCaller() {
        LoggerBackend none = new BackendSelector(() -> new LinkedHashSet<>()).create("source");
        assertFalse(none.isLoggable(Level.SEVERE));
        RecordingBackend single = new RecordingBackend(Level.INFO);
        Set<BackendFactory> one = Set.of(factoryOf(single));
        // A single factory's backend is returned itself, not wrapped.
        assertSame(single, new BackendSelector(() -> one).create("source"));

        IllegalStateException error = new IllegalStateException();
        // With no backends to hand it to, handleError throws the same error back to the caller.
        assertSame(error, assertThrows(IllegalStateException.class,
                () -> none.handleError(error, record(Level.INFO, false))));
    }
}
