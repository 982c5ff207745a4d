/*
 * Reacts to playlist sync events by scheduling or cancelling the "offline_pas_single" task for
 * each identity. It keeps each identity's sync delay in a ConfigStore. The delay stored when a
 * sync is scheduled is what onPlaylistSyncFinished later uses to reschedule.
 */
package unnamed;

import android.os.Bundle;

public final class PasSyncController implements PasSyncListener
{
    private final BackgroundTaskScheduler clientLogger;
    private final ConfigStore offlineStore;

    public PasSyncController(final BackgroundTaskScheduler clientLogger, final ConfigStore offlineStore) {
        this.clientLogger = clientLogger;
        this.offlineStore = offlineStore;
    }

    @Override
    public final void onPlaylistSyncStarted(final String s) {
        // After the pending single-sync task is cancelled, the delay is zeroed. A later
        // onPlaylistSyncFinished for this identity then schedules nothing unless
        // onPlaylistSyncScheduled stores a new delay first.
        this.onAllSyncsCompleted();
        this.offlineStore.setSyncDelay(s, 0L);
    }

    @Override
    public final void onPlaylistSyncFinished(final String s) {
        final BackgroundTaskScheduler clientLogger = this.clientLogger;
        clientLogger.cancelTask("offline_pas");
        final long p3 = this.offlineStore.getSyncDelay(s);
        // Only a positive stored delay reschedules; for example, a delay of 600 stored earlier
        // queues the task again with delay 600.
        if (p3 > 0L) {
            clientLogger.scheduleOneTimeTask("offline_pas_single", p3, 1, 1, true, OfflineBundles.createIdentityBundle(s), OfflineBundles.backoffPolicy, false);
        }
    }

    @Override
    public final void onPlaylistSyncScheduled(final String s, final long n) {
        // Zero or negative delays are ignored, leaving both the schedule and the stored delay
        // unchanged.
        if (n > 0L) {
            this.clientLogger.scheduleOneTimeTask("offline_pas_single", n, 2, 1, true, OfflineBundles.createIdentityBundle(s), OfflineBundles.backoffPolicy, false);
            this.offlineStore.setSyncDelay(s, n);
        }
    }

    @Override
    public final void onAllSyncsCompleted() {
        this.clientLogger.cancelTask("offline_pas_single");
    }

    @Override
    public final void onPlaylistSyncFailed(final String s) {
        final Bundle identityBundle = OfflineBundles.createIdentityBundle(s);
        identityBundle.putBoolean("forceSync", false);
        // A failed sync reruns at once, with zero delay, no backoff policy and forceSync set to
        // false.
        this.clientLogger.scheduleOneTimeTask("offline_pas_single", 0L, 2, 1, false, identityBundle, null, false);
    }
}
