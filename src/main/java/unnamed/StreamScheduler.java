/*
 * Contract for scheduling a StreamJob into a PlayerResponse, which may fail with media or policy
 * exceptions, and controlling jobs by id; ONE_HOUR_MILLIS is 3,600,000.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public interface StreamScheduler {
    static final long ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);

    PlayerResponse schedule(StreamJob job) throws IncompleteMediaNotice, NoMediaNotice, PolicyExpiredDefaultError, PolicyExpiredError;

    OfflineStreamEntry getJob(String id);

    void cancel(String id);

    void pause(String id);

    void resume(String id);

    void retry(String id);

    void remove(String id);

    boolean isRunning(OfflineStreamEntry entry);
}
