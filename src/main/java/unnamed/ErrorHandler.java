package unnamed;

/**
 * Failure handler for futures whose result nobody waits for: each call site picks its case, and
 * every case only logs. Sites with a logging helper of their own use it; the others log through
 * FutureCallbacks.logError.
 */
public final class ErrorHandler implements FutureCallback2 {
    private final int caseId;

    public ErrorHandler(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void onFailure(Throwable t) {
        switch (this.caseId) {
            case 4:
                MusicSmartDownloadsSyncTimesLogger.logNextSyncTimeError(t);
                return;
            case 5:
                MusicSmartDownloadsSyncTimesLogger.logLastSyncTimeError(t);
                return;
            case 16:
                PersistentQueueStore2.logFailure(t, "applyToStore");
                return;
            case 17:
            case 19:
                PersistentQueueStore2.logFailure(t, "setSource");
                return;
            case 18:
            case 20:
                PersistentQueueStore2.logFailure(t, "clear");
                return;
            // The other sites: download steps (0), the downloads shelf (1), playlist sync (2, 3, 6),
            // account state saves (7), queued playback (8), metadata updates (9), playback
            // positions (12), playback rate requests (13, 14) and queue fetches (15).
            default:
                FutureCallbacks.logError(t);
                return;
        }
    }
}
