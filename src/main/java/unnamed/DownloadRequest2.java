package unnamed;

/**
 * The time budget of a notification task: a timeout counted from a start time, or no timeout at
 * all when timeoutMillis is null. Image downloads run under what is left of it.
 */
public final class DownloadRequest2 {
    private final Long timeoutMillis;
    private final long startTime;

    public DownloadRequest2(Long timeoutMillis, long startTime) {
        this.timeoutMillis = timeoutMillis;
        this.startTime = startTime;
    }

    /** A request without a timeout. */
    public static DownloadRequest2 create() {
        return new DownloadRequest2(null, System.currentTimeMillis());
    }

    /** A request whose timeout, if any, is counted from now. */
    public static DownloadRequest2 create(Long timeoutMillis) {
        return new DownloadRequest2(timeoutMillis, System.currentTimeMillis());
    }

    /** Whether the task runs without a timeout. */
    public final boolean isUnbounded() {
        return this.timeoutMillis == null;
    }

    /**
     * The time left before the timeout; zero or negative once it has passed. Only meaningful when
     * the request is not unbounded.
     */
    public final long remainingMillis() {
        // placeholder: the clock that startTime is read from is not shown by the code.
        return this.timeoutMillis - (System.currentTimeMillis() - this.startTime);
    }
}
