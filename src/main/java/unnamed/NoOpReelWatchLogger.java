/*
 * No-op logger that reports count 42 instead of its parent's 1.
 */
package unnamed;

public final class NoOpReelWatchLogger extends NoOpLatencyLogger {
    @Override
    public final int getCount() {
        return 42;
    }

    public NoOpReelWatchLogger() {
        super(0);
    }
}
