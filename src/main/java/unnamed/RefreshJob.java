/*
 * Refreshes offline data for the identity named in its bundle, returning 0 on success and 1 on
 * failure. When queue refresh is enabled, it throttles itself using an in-memory time and a
 * per-identity time persisted through the transfer tracker's store. It then queues refresh actions
 * and blocks until they are added. When queue refresh is disabled, it asks a direct refresher to
 * refresh at once.
 */
package unnamed;

import com.google.common.base.Optional;

import android.os.Bundle;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class RefreshJob implements TaskRunner5
{
    private final Executor executor;
    private final Clock5 clock;
    private final TransferTracker transferTracker;
    private final ConfigReader settings;
    private final QueueHolder taskQueue;
    private final ExperimentFlags config;
    /**
     * Epoch millis of the last refresh this instance started; the field is volatile, and it is
     * only updated under the instance lock.
     */
    private volatile long lastRefreshMillis;
    private final Optional scheduler;
    private final Provider offlineDataStoreProvider;
    private final Provider statusLoggerProvider;

    public RefreshJob(final Provider offlineDataStoreProvider, final Provider statusLoggerProvider, final QueueHolder taskQueue, final Optional scheduler, final ConfigReader settings, final Executor executor, final Clock5 clock, final TransferTracker transferTracker, final ExperimentFlags config) {
        this.lastRefreshMillis = 0L;
        this.offlineDataStoreProvider = offlineDataStoreProvider;
        this.statusLoggerProvider = statusLoggerProvider;
        this.taskQueue = taskQueue;
        this.scheduler = scheduler;
        this.settings = settings;
        this.executor = executor;
        this.clock = clock;
        this.transferTracker = transferTracker;
        this.config = config;
    }

    @Override
    public final int execute(final Bundle obj) {
        final String string = obj.getString("identityId");
        // Starts at failure, so a missing identity id, or an identity with no matching account,
        // returns 1.
        int result = 1;
        if (string != null) {
            final OfflineAccount itemForId = OfflineTaskUtil.findItemForId((AccountComponent)this.offlineDataStoreProvider.get(), string);
            if (itemForId != null) {
                if (this.settings.isQueueRefreshEnabled()) {
                    final TimedRecord4 timedRecord4 = (TimedRecord4)((SettingsStore)this.transferTracker.service).readBlocking();
                    final TimingRecord4 default1 = TimingRecord4.DEFAULT_INSTANCE;
                    final TimingRecord4 timingRecord4 = (TimingRecord4)timedRecord4.kind.get(string);
                    // Persisted epoch millis of this identity's last refresh, or 0 from the
                    // default record when none is stored.
                    final long low = ((timingRecord4 != null) ? timingRecord4 : default1).low;
                    attempt: {
                        // The lock makes the check and the update atomic, so two concurrent runs
                        // cannot both pass the throttle.
                        synchronized (this) {
                            final Clock5 clock = this.clock;
                            // Skip when a refresh ran within the last ten hours
                            if (this.lastRefreshMillis + 36000000L >= clock.getInstant().toEpochMilli() || low + 36000000L >= clock.getInstant().toEpochMilli()) {
                                // A throttled run leaves the block and returns 0, so skipping
                                // counts as success. For example, a refresh at 1,000,000 ms blocks
                                // every run up to and including 37,000,000 ms.
                                break attempt;
                            }
                            // The time is recorded before the refresh runs, so a refresh that then
                            // fails still starts a new ten-hour window.
                            final long now = this.lastRefreshMillis = clock.getInstant().toEpochMilli();
                            ((SettingsStore)this.transferTracker.service).update(new RecordUpdater(string, now, 3));
                        }
                        try {
                            // Blocks until the queue refresh reports back. FALSE returns 1, and
                            // TRUE falls through to 0.
                            if (!(Boolean)BlockingFutures.await(OfflineTaskUtil.queueRefreshTask(this.taskQueue, itemForId, (Integer)((Optional) this.scheduler).get(), this.executor, this.config))) {
                                return result;
                            }
                        }
                        catch (final InterruptedException | ExecutionException e) {
                            // a failed wait counts as a failed run
                            if (e instanceof InterruptedException) {
                                Thread.currentThread().interrupt();
                            }
                            return result;
                        }
                    }
                    result = 0;
                }
                else {
                    ((DirectRefresher)this.statusLoggerProvider.get()).refresh(string, itemForId);
                    // The direct refresh path always reports 0, since mapResultCode(0) is 0.
                    result = OfflineTaskUtil.mapResultCode(0);
                }
            }
        }
        return result;
    }
}
