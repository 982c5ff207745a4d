/*
 * Schedules and cancels three background tasks identified by fixed names: a one-time full index, a
 * periodic sync index and a periodic snapshot log. Each call gets a BackgroundTaskScheduler afresh
 * from the provider and casts it. Each scheduling call puts the identity tag from OfflineNotifier
 * into a Bundle payload, and the two index tasks also add an index_update_trigger value, 1 for
 * full and 2 for sync. All three scheduling calls share the BACKOFF outcome, and both periodic
 * tasks use the same four-hour window. The sync interval comes from the offline settings when the
 * settings mark it present, and is otherwise one week.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;
import javax.inject.Provider;

public final class OfflineStoreTaskScheduler implements OfflineStoreTasks {
    /**
     * 4 hours is 14400 seconds, passed as the third argument of both periodic schedules.
     */
    static final long WINDOW_SECONDS;
    /**
     * RunOutcome(0, 14400), shared by all three scheduling calls.
     */
    static final RunOutcome BACKOFF;
    /**
     * 14400 seconds fits easily in an int, so the cast loses nothing.
     */
    private static final int MAX_BACKOFF_SECONDS;
    /**
     * Yields the BackgroundTaskScheduler; get() is called on every operation rather than once in
     * the constructor.
     */
    private final Provider schedulerProvider;
    /**
     * Source of the identity tag copied into every task payload.
     */
    private final OfflineNotifier identityProvider;
    /**
     * Its settings field is cast to ClientSettingsHolder in scheduleSyncIndex to read the offline
     * sync interval.
     */
    private final Clock3 configService;

    static {
        // TimeUnit.HOURS.toSeconds(4) gives 14400.
        WINDOW_SECONDS = TimeUnit.HOURS.toSeconds(4);
        MAX_BACKOFF_SECONDS = (int) TimeUnit.HOURS.toSeconds(4);
        // BACKOFF must be built after MAX_BACKOFF_SECONDS is assigned in this block; if built
        // first, it would read the field's default of zero.
        BACKOFF = new RunOutcome(0, OfflineStoreTaskScheduler.MAX_BACKOFF_SECONDS);
    }

    /**
     * Only stores the dependencies; nothing is scheduled until a schedule method is called.
     */
    public OfflineStoreTaskScheduler(Provider backgroundTaskScheduler, OfflineNotifier
            identityProvider, Clock3 configService) {
        this.schedulerProvider = backgroundTaskScheduler;
        this.identityProvider = identityProvider;
        this.configService = configService;
    }

    @Override
    public final void cancelAllTasks() {
        ((BackgroundTaskScheduler) this.schedulerProvider.get()).cancelTask("appsearch_full_index_task_name");
        ((BackgroundTaskScheduler) this.schedulerProvider.get()).cancelTask("appsearch_sync_index_task_name");
        // Going through cancelSnapshotTask means cancelAllTasks covers all three task names.
        this.cancelSnapshotTask();
    }

    @Override
    public final void cancelSnapshotTask() {
        ((BackgroundTaskScheduler) this.schedulerProvider.get()).cancelTask("appsearch_log_index_snapshot_task_name");
    }

    @Override
    public final void scheduleFullIndex() {
        // A delay of zero asks for the full index to run as soon as the scheduler allows.
        long delay = 0;
        Bundle payload = new Bundle();
        String accountId = this.identityProvider.getIdentityTag();
        payload.putString("identity_aware_tag", accountId);
        // Trigger 1 marks a full index; scheduleSyncIndex sends 2 for the same key.
        payload.putInt("index_update_trigger", 1);
        ((BackgroundTaskScheduler) this.schedulerProvider.get()).scheduleOneTimeTask("appsearch_full_index_task_name", delay, 2, 0, false, payload, OfflineStoreTaskScheduler.BACKOFF, false);
    }

    @Override
    public final void scheduleSnapshotLogging() {
        // This payload has no index_update_trigger, unlike the two index tasks; the period is one
        // day, 86400 seconds.
        Bundle payload = new Bundle();
        String accountId = this.identityProvider.getIdentityTag();
        payload.putString("identity_aware_tag", accountId);
        ((BackgroundTaskScheduler) this.schedulerProvider.get()).schedulePeriodicTask("appsearch_log_index_snapshot_task_name", TimeUnit.DAYS.toSeconds(1), OfflineStoreTaskScheduler.WINDOW_SECONDS, false, 0, false, payload, OfflineStoreTaskScheduler.BACKOFF);
    }

    @Override
    public final void scheduleSyncIndex() {
        long interval;
        Bundle payload = new Bundle();
        String accountId = this.identityProvider.getIdentityTag();
        payload.putString("identity_aware_tag", accountId);
        // Trigger 2 marks a sync-driven index update.
        payload.putInt("index_update_trigger", 2);
        BackgroundTaskScheduler scheduler = (BackgroundTaskScheduler) this.schedulerProvider.get();
        // The settings object is assumed to be a ClientSettingsHolder; any other type throws
        // ClassCastException here.
        ClientSettingsHolder settingsHolder = (ClientSettingsHolder) this.configService.settings;
        // offlineSettings may be null, in which case Settings.DEFAULT_INSTANCE stands in for both
        // the presence check and the value read.
        Settings offlineSettings = settingsHolder.getConfig().offlineSettings;
        // Uses the configured sync interval when present, otherwise one week.
        if (((offlineSettings == null ? Settings.DEFAULT_INSTANCE : offlineSettings).presenceBits & 2048) != 0) {
            // Reads the config again with the same null fallback before taking the interval.
            Settings currentSettings = settingsHolder.getConfig().offlineSettings;
            // With presence bit 2048 set and syncIntervalSeconds 3600, the task repeats every 3600
            // seconds; the value is used unchanged.
            interval = (currentSettings == null ? Settings.DEFAULT_INSTANCE : currentSettings).syncIntervalSeconds;
        }
        else {
            // One week is 604800 seconds.
            interval = TimeUnit.DAYS.toSeconds(7);
        }
        // Differs from the snapshot task only in its period and in passing true as the sixth
        // argument.
        scheduler.schedulePeriodicTask("appsearch_sync_index_task_name", interval, OfflineStoreTaskScheduler.WINDOW_SECONDS, false, 0, true, payload, OfflineStoreTaskScheduler.BACKOFF);
    }
}
