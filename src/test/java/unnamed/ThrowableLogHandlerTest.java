/*
 * Checks ThrowableLogHandler, a java.util.logging Handler that passes throwables on to a
 * TaskListener. Records reach it through a Logger or through direct publish calls, and task
 * results through onAfterTask. A SEVERE record with a throwable is reported, while a WARNING
 * record or a SEVERE one without a throwable is not; onAfterTask reports a non-null cause and
 * skips null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.junit.Test;

/** Reports the throwables of severe log records and of failed tasks to a task listener. */
public class ThrowableLogHandlerTest {
    /**
     * Empty bodies for every callback except onThrowable, which keeps each reported throwable in
     * order.
     */
    private static final class Recorder implements TaskListener {
        final List<Throwable> seen = new ArrayList<>();

        @Override
        public void onThrowable(Throwable throwable) {
            seen.add(throwable);
        }

        @Override
        public void onBeforeTask() {}

        @Override
        public void onAfterTask(Throwable cause) {}

        @Override
        public void onShutdown() {}

        @Override
        public void onTerminate() {}
    }

    private static LogRecord record(Level level, Throwable thrown) {
        LogRecord record = new LogRecord(level, "m");
        record.setThrown(thrown);
        return record;
    }

    @Test
    public void aSevereRecordLoggedWithAThrowableIsReported() {
        Recorder recorder = new Recorder();
        Logger logger = Logger.getAnonymousLogger();
        // With parent handlers off, the record does not go on to the root logger's handlers, so
        // only the handler under test sees it.
        logger.setUseParentHandlers(false);
        logger.addHandler(new ThrowableLogHandler(recorder));
        IllegalStateException failure = new IllegalStateException();
        logger.log(Level.SEVERE, "m", failure);
        assertEquals(Arrays.asList(failure), recorder.seen);
    }

    @Test
    public void otherLevelsAndRecordsWithoutAThrowableAreIgnored() {
        Recorder recorder = new Recorder();
        ThrowableLogHandler handler = new ThrowableLogHandler(recorder);
        // A WARNING with a throwable and a SEVERE without one both leave the recorder empty.
        handler.publish(record(Level.WARNING, new RuntimeException()));
        handler.publish(record(Level.SEVERE, null));
        assertEquals(0, recorder.seen.size());
    }

    @Test
    public void onlyTasksThatFailedAreReported() {
        Recorder recorder = new Recorder();
        ThrowableLogHandler handler = new ThrowableLogHandler(recorder);
        RuntimeException failure = new RuntimeException();
        // A null cause means the task ended normally, so only the second call reports.
        handler.onAfterTask(null);
        handler.onAfterTask(failure);
        assertEquals(Arrays.asList(failure), recorder.seen);
    }
}
