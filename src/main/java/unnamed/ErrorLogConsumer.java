/*
 * Consumes results and errors passed to callbacks, with one class covering many call sites: the
 * caseId fixed at construction picks what onResult does. The logging cases pass the received
 * object, a message, a class path, a method name and a site character to
 * SharedHelpers.logErrorFromObject on a class's logger at severe or warning level. The other cases
 * only cast the object to the type expected at their call site and return. Any caseId outside 0 to
 * 19 falls to the default branch.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

public final class ErrorLogConsumer implements BitmapCallback {
    private final int caseId;

    public ErrorLogConsumer(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.caseId) {
            // A cast-only case throws ClassCastException for an object of another type; a null
            // argument passes the cast.
            case 0:
                Throwable throwable = (Throwable) obj;
                return;
            case 1:
                // Logs at severe level that an intent could not be resolved.
                SharedHelpers.logErrorFromObject(MusicActivityPeer.logger.atSevere(), obj, "Failed to resolve intent.", "com/google/android/apps/youtube/music/activities/MusicActivityPeer", "onNewIntentSanitized", '\u07ae', "MusicActivityPeer.java");
                return;
            case 2:
                Throwable throwable2 = (Throwable) obj;
                return;
            case 3:
                // Logs at severe level a failure to show the downloads toast.
                SharedHelpers.logErrorFromObject(LibraryBrowseFragment.LOG.atSevere(), obj, "Error showing downloads CTA toast", "com/google/android/apps/youtube/music/browse/LibraryBrowseFragment", "onLoading", '\u034e', "LibraryBrowseFragment.java");
                return;
            case 4:
                SyncResult syncResult = (SyncResult) obj;
                return;
            case 5:
                Throwable throwable3 = (Throwable) obj;
                return;
            case 6:
                // Logs at warning level, adding the "UserFeedbackCmd" tag to the log entry before
                // the message.
                SharedHelpers.logErrorFromObject(UserFeedbackCommandResolver.LOGGER.atWarning().with(LogTags.TAG, "UserFeedbackCmd"), obj, "Failed to get feedback data.", "com/google/android/apps/youtube/music/command/UserFeedbackCommandResolver", "resolve", 'P', "UserFeedbackCommandResolver.java");
                return;
            case 7:
                // Logs at severe level a failure to start the feedback process.
                SharedHelpers.logErrorFromObject(FeedbackInitLogger.logger.atSevere(), obj, "Failed to initiate feedback process due to error.", "com/google/android/apps/youtube/music/feedback/BaseFeedbackInitializer", "startFeedback", 'j', "BaseFeedbackInitializer.java");
                return;
            case 8:
                Void unused = (Void) obj;
                return;
            case 9:
                Throwable throwable4 = (Throwable) obj;
                ((GoogleLogger.Api) ((GoogleLogger.Api) PivotBarController.LOG.atWarning().with(LogTags.TAG, "DefaultPivotBarCtlr")).withInjectedLogSite("com/google/android/apps/youtube/music/navigation/DefaultPivotBarController", "requestEntityUpdates", 464, "DefaultPivotBarController.java")).log("Failed to refresh guide entities from network.");
                return;
            case 10:
                MediaPlayerBridge playerBridge = (MediaPlayerBridge) obj;
                return;
            case 11:
                // Logs at warning level a failure to toggle auto downloads.
                SharedHelpers.logErrorFromObject(AutoDownloadController.logger.atWarning(), obj, "Failed to toggle auto downloads.", "com/google/android/apps/youtube/music/offline/actionscontroller/MusicOfflinePlaylistAutoDownloadActionsController", "onToggleAutoDownload", 'v', "MusicOfflinePlaylistAutoDownloadActionsController.java");
                return;
            case 12:
                Throwable throwable5 = (Throwable) obj;
                return;
            case 13:
                Throwable throwable6 = (Throwable) obj;
                return;
            case 14:
                Throwable throwable7 = (Throwable) obj;
                return;
            case 15:
                // Logs at severe level a failure to get the downloads library entity.
                SharedHelpers.logErrorFromObject(OfflineTrackActionsController.logger.atSevere(), obj, "Failure to get MusicDownloadsLibraryEntity.", "com/google/android/apps/youtube/music/offline/actionscontroller/MusicOfflineTrackEntityActionsController", "showInnerTubeDialogWithRemove", '\u00c9', "MusicOfflineTrackEntityActionsController.java");
                return;
            case 16:
                Throwable throwable8 = (Throwable) obj;
                return;
            case 17:
                // Logs at severe level a failure to fetch both the downloads library entity and
                // the offline playback data.
                SharedHelpers.logErrorFromObject(OfflineTrackActionsController.logger.atSevere(), obj, "Failure to fetch MusicDownloadsLibraryEntity and OfflinePlaybackDataModel.", "com/google/android/apps/youtube/music/offline/actionscontroller/MusicOfflineTrackEntityActionsController", "onSaveVideo", '\u009c', "MusicOfflineTrackEntityActionsController.java");
                return;
            case 18:
                // Logs at severe level a failure to fetch the downloads library entity after
                // saving a track.
                SharedHelpers.logErrorFromObject(OfflineTrackActionsController.logger.atSevere(), obj, "Failure to fetch MusicDownloadsLibraryEntity.", "com/google/android/apps/youtube/music/offline/actionscontroller/MusicOfflineTrackEntityActionsController", "handleSaveTrackResult", '\u01c1', "MusicOfflineTrackEntityActionsController.java");
                return;
            case 19:
                // Logs at severe level a failure to fetch the offline playback data when retrying.
                SharedHelpers.logErrorFromObject(OfflineTrackActionsController.logger.atSevere(), obj, "Failure to fetch OfflinePlaybackDataModel.", "com/google/android/apps/youtube/music/offline/actionscontroller/MusicOfflineTrackEntityActionsController", "onRetryVideoFileNotFound", '\u010f', "MusicOfflineTrackEntityActionsController.java");
                return;
            default:
                Void unusedResult = (Void) obj;
                return;
        }
    }
}
