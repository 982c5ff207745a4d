/*
 * Sends a failure Throwable to a static logging or reporting helper chosen by the case number
 * fixed at construction. accept and onFailure map each case number to the same helper, so a
 * failure reported through either method ends up in one place. Case numbers 4 to 7 swallow the
 * error, and any number outside 0 to 19 goes to the default helper.
 */
package unnamed;

/* Routes a failure to the error logger selected by caseId. */
public final class ErrorHandlerDispatcher implements FutureCallback2 {
    /**
     * DispatchingResultHandler case 2 uses 0, 1 and 2 for the audio preview's bitmap load,
     * fetchAsync(2) and fetchAsync(7) respectively.
     */
    private final int caseId;

    public ErrorHandlerDispatcher(int i) {
        this.caseId = i;
    }

    /**
     * accept casts its argument to Throwable, so any other type throws ClassCastException; null
     * passes the cast and reaches the helper unchanged.
     */
    @Override
    public final void accept(Object obj) {
        switch (caseId) {
            case 0:
                AudioPreviewPeer.reportSourceError((Throwable) obj);
                return;
            case 1:
                AudioPreviewPeer.reportArtworkError((Throwable) obj);
                return;
            case 2:
                AudioPreviewPeer.reportTitleError((Throwable) obj);
                return;
            case 3:
                LibraryBrowseFragment.logTooltipError((Throwable) obj);
                return;
            case 4:
            case 5:
            case 6:
            case 7:
                // These four cases drop the failure without logging.
                return;
            case 8:
                BrowseMusicLibraryReloadCommandResolver.logFailure((Throwable) obj);
                return;
            case 9:
                BrowseMusicPodcastDownloadsReloadCommandResolver.logFailure((Throwable) obj);
                return;
            case 10:
                GetSurveyCommandResolver.logSurveyError((Throwable) obj);
                return;
            case 11:
                IterateCommandsCommandResolver.logIterateFailure((Throwable) obj);
                return;
            case 12:
                MusicRadioBuilderSearchCommandResolver.logError((Throwable) obj);
                return;
            case 13:
                OfflinePlaylistCommandResolver.logResolveFailure((Throwable) obj);
                return;
            case 14:
                OfflinePlaylistCommandResolver.logImpressionCountFailure((Throwable) obj);
                return;
            case 15:
                ErrorLogger3.logError((Throwable) obj);
                return;
            case 16:
                PersistedLikeStatusCleaner.logCleanupFailure((Throwable) obj);
                return;
            case 17:
                LocalMediaTree.logSearchError((Throwable) obj);
                return;
            case 18:
                LoadErrorLogger.logError((Throwable) obj);
                return;
            case 19:
                NotificationStatusStore.logSaveError((Throwable) obj);
                return;
            // Negative numbers and numbers above 19 also land here.
            default:
                OfflineFeedbackTaskRunner.logFailure((Throwable) obj);
                return;
        }
    }

    /**
     * Mirrors accept case for case; a change to one switch must be repeated in the other to keep
     * both paths consistent.
     */
    @Override
    public final void onFailure(Throwable th) {
        switch (caseId) {
            case 0:
                AudioPreviewPeer.reportSourceError(th);
                return;
            case 1:
                AudioPreviewPeer.reportArtworkError(th);
                return;
            case 2:
                AudioPreviewPeer.reportTitleError(th);
                return;
            case 3:
                LibraryBrowseFragment.logTooltipError(th);
                return;
            case 4:
            case 5:
            case 6:
            case 7:
                return;
            case 8:
                BrowseMusicLibraryReloadCommandResolver.logFailure(th);
                return;
            case 9:
                BrowseMusicPodcastDownloadsReloadCommandResolver.logFailure(th);
                return;
            case 10:
                GetSurveyCommandResolver.logSurveyError(th);
                return;
            case 11:
                IterateCommandsCommandResolver.logIterateFailure(th);
                return;
            case 12:
                MusicRadioBuilderSearchCommandResolver.logError(th);
                return;
            case 13:
                OfflinePlaylistCommandResolver.logResolveFailure(th);
                return;
            case 14:
                OfflinePlaylistCommandResolver.logImpressionCountFailure(th);
                return;
            case 15:
                ErrorLogger3.logError(th);
                return;
            case 16:
                PersistedLikeStatusCleaner.logCleanupFailure(th);
                return;
            case 17:
                LocalMediaTree.logSearchError(th);
                return;
            case 18:
                LoadErrorLogger.logError(th);
                return;
            case 19:
                NotificationStatusStore.logSaveError(th);
                return;
            default:
                OfflineFeedbackTaskRunner.logFailure(th);
                return;
        }
    }
}
