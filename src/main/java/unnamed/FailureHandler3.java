/*
 * RxJava Consumer that handles an error object according to a case number chosen at construction.
 * Cases 0 to 7 and 9 to 11 log the object with a fixed message and source location on a logger
 * that another class owns. Case 8 sends it to the error reporter. Case 12, every higher number and
 * any negative number hand it to SharedHelpers.propagateThrowable. ManualDownloadAction uses case
 * 0 as the failure branch of its Completable subscription.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class FailureHandler3 implements Consumer {
    /**
     * Fixed at construction; it selects the branch in accept().
     */
    private final int caseId;

    public FailureHandler3(int i) {
        this.caseId = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                // The level differs by case: severe for 0, 2, 5, 6, 9 and 10, and warning for 1,
                // 3, 4, 7 and 11.
                SharedHelpers.logErrorFromObject(AutoDownloadController.logger.atSevere(), obj, "Failed to remove auto-download entities", "com/google/android/apps/youtube/music/offline/actionscontroller/MusicOfflinePlaylistAutoDownloadActionsController", "disableAutoDownloads", '\u00b5', "MusicOfflinePlaylistAutoDownloadActionsController.java");
                return;
            case 1:
                SharedHelpers.logErrorFromObject(OrphanedEntitiesCleaner.logger.atWarning(), obj, "Failed to remove entities.", "com/google/android/apps/youtube/music/offline/OrphanedPersistedEntitiesCleaner", "cleanupDownloadedEntity", '\u008c', "OrphanedPersistedEntitiesCleaner.java");
                return;
            case 2:
                SharedHelpers.logErrorFromObject(AutoDownloadController.logger.atSevere(), obj, "Failed to enable auto-downloads", "com/google/android/apps/youtube/music/offline/actionscontroller/MusicOfflinePlaylistAutoDownloadActionsController", "enableAutoDownloads", '\u00cb', "MusicOfflinePlaylistAutoDownloadActionsController.java");
                return;
            case 3:
                SharedHelpers.logErrorFromObject(OfflineTrackActionsController.logger.atWarning(), obj, "Failure to delete track.", "com/google/android/apps/youtube/music/offline/actionscontroller/MusicOfflineTrackEntityActionsController$2", "onConfirmed", '\u0203', "MusicOfflineTrackEntityActionsController.java");
                return;
            case 4:
                SharedHelpers.logErrorFromObject(AutoOfflineScheduler.LOG.atWarning(), obj, "Could not commit Refresh entities", "com/google/android/apps/youtube/music/offline/autooffline/MusicAutoOfflineScheduler", "schedule", '\u00de', "MusicAutoOfflineScheduler.java");
                return;
            case 5:
                SharedHelpers.logErrorFromObject(PlaylistSyncEntityProvider.TAG.atSevere(), obj, "Failed to retrieve OfflinePlaylistSyncPolicy", "com/google/android/apps/youtube/music/offline/compat/entityprovider/MusicOfflinePlaylistSyncPolicyEntityProvider", "getEntity", 'A', "MusicOfflinePlaylistSyncPolicyEntityProvider.java");
                return;
            case 6:
                SharedHelpers.logErrorFromObject(PlaylistSyncEntityProvider.TAG.atSevere(), obj, "Error retrieving OfflinePlaylistSyncPolicies", "com/google/android/apps/youtube/music/offline/compat/entityprovider/MusicOfflinePlaylistSyncPolicyEntityProvider", "getEntities", 'f', "MusicOfflinePlaylistSyncPolicyEntityProvider.java");
                return;
            case 7:
                SharedHelpers.logErrorFromObject(PlaybackManager.logger.atWarning(), obj, "Could not commit Entities during OfflineStore event", "com/google/android/apps/youtube/music/offline/compat/legacy/OfflineStoreObserver", "commitEntities", '\u02be', "OfflineStoreObserver.java");
                return;
            case 8:
                // Unlike the logging cases, this goes through the error reporter with an explicit
                // ERROR severity and category and casts the object to Throwable.
                ErrorReportConfig.report(Severity.ERROR, LogCategory2.music, "OfflineStore failed to initialize", (Throwable) obj);
                return;
            case 9:
                // Cases 9 to 11 attach a tag entry to the log call before logging.
                SharedHelpers.logErrorFromObject(LegacyCascadeMusicPlaylistEntityController.logger.atSevere().with(LogTags.TAG, "LegacyCascadeMusicPlayl"), obj, "Failed to batch update playlist sync policies", "com/google/android/apps/youtube/music/offline/entitycontroller/LegacyCascadeMusicPlaylistEntityController", "batchUpdatePlaylistSyncPolicies", '\u042d', "LegacyCascadeMusicPlaylistEntityController.java");
                return;
            case 10:
                SharedHelpers.logErrorFromObject(LegacyCascadeMusicPlaylistEntityController.logger.atSevere().with(LogTags.TAG, "LegacyCascadeMusicPlayl"), obj, "Failed to write refresh entity", "com/google/android/apps/youtube/music/offline/entitycontroller/LegacyCascadeMusicPlaylistEntityController", "writeRefreshEntityToStore", '\u025d', "LegacyCascadeMusicPlaylistEntityController.java");
                return;
            case 11:
                SharedHelpers.logErrorFromObject(LegacyCascadeMusicPlaylistEntityController.logger.atWarning().with(LogTags.TAG, "LegacyCascadeMusicPlayl"), obj, "Failed to commit updated the metadata entity during sync", "com/google/android/apps/youtube/music/offline/entitycontroller/LegacyCascadeMusicPlaylistEntityController", "updateEntityStore", '\u0477', "LegacyCascadeMusicPlaylistEntityController.java");
                return;
            case 12:
                // Cases 12 to 19 and default all do the same thing, so any new case number above
                // 11 keeps this behaviour unless its own branch is added.
                SharedHelpers.propagateThrowable(obj);
                return;
            case 13:
                SharedHelpers.propagateThrowable(obj);
                return;
            case 14:
                SharedHelpers.propagateThrowable(obj);
                return;
            case 15:
                SharedHelpers.propagateThrowable(obj);
                return;
            case 16:
                SharedHelpers.propagateThrowable(obj);
                return;
            case 17:
                SharedHelpers.propagateThrowable(obj);
                return;
            case 18:
                SharedHelpers.propagateThrowable(obj);
                return;
            case 19:
                SharedHelpers.propagateThrowable(obj);
                return;
            default:
                SharedHelpers.propagateThrowable(obj);
                return;
        }
    }
}
