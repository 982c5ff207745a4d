/*
 * Bridges java.util.logging and the task listener interface. Severe log records that carry a
 * throwable, and task failures reported through onAfterTask, all end up at the delegate listener's
 * onThrowable.
 */
package unnamed;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * A {@link Handler} that reports the throwables of severe log records.
 */
public final class ThrowableLogHandler extends Handler implements TaskListener
{
    private final TaskListener delegate;

    public ThrowableLogHandler(TaskListener listener)
    {
        delegate = listener;
    }

    @Override public final void onThrowable(Throwable throwable)
    {
        delegate.onThrowable(throwable);
    }

    @Override public final void onBeforeTask()
    {
    }

    @Override public final void onAfterTask(Throwable cause)
    {
        if (cause != null)
        {
            onThrowable(cause);
        }
    }

    /**
     * Nothing is buffered, so close and flush have nothing to do.
     */
    @Override public final void close()
    {
    }

    @Override public final void onShutdown()
    {
    }

    @Override public final void onTerminate()
    {
    }

    @Override public final void flush()
    {
    }

    @Override public final void publish(LogRecord record)
    {
        // Only records whose level equals SEVERE count, so a WARNING record carrying an exception
        // is ignored.
        if (Level.SEVERE.equals(record.getLevel()))
        {
            if (record.getThrown() != null)
            {
                onThrowable(record.getThrown());
            }
        }
    }
}
