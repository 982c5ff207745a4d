package unnamed;

/**
 * One queued task of SerialExecutor2: runs the command, then lets the executor start the next
 * queued task, also when the command throws.
 */
final class SerialTask implements Runnable {
    private final Runnable command;
    private final SerialExecutor2 executor;

    SerialTask(Runnable command, SerialExecutor2 executor, int kind) {
        this.command = command;
        this.executor = executor;
    }

    @Override
    public final void run() {
        try {
            this.command.run();
        } finally {
            this.executor.scheduleNext();
        }
    }
}
