package unnamed;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs the tasks given to it one at a time, in the order given, on the wrapped executor. A task
 * that throws is logged and the next one still runs. If the wrapped executor rejects the drain,
 * the task is dropped again and the rejection reaches the caller.
 */
public final class SerialExecutor implements Executor {
    private static final Logger logger = Logger.getLogger(SerialExecutor.class.getName());

    private final Executor delegate;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean draining;

    public SerialExecutor(Executor delegate) {
        this.delegate = Objects.requireNonNull(delegate);
    }

    @Override
    public final void execute(Runnable task) {
        Objects.requireNonNull(task);
        synchronized (queue) {
            queue.add(task);
            if (draining) {
                return;
            }
            draining = true;
        }
        try {
            delegate.execute(this::drain);
        } catch (RuntimeException | Error e) {
            synchronized (queue) {
                queue.removeLastOccurrence(task);
                draining = false;
            }
            throw e;
        }
    }

    private void drain() {
        while (true) {
            Runnable next;
            synchronized (queue) {
                next = queue.poll();
                if (next == null) {
                    draining = false;
                    return;
                }
            }
            try {
                next.run();
            } catch (RuntimeException e) {
                logger.log(Level.SEVERE, String.valueOf(next), e);
            }
        }
    }
}
