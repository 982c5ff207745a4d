/*
 * Routes a failed future's Throwable to one logging or reporting helper, chosen by an integer
 * fixed at construction. FlipWidgetRenderer, for example, builds it with 0, so its widget-update
 * failures reach logThumbnailUpdateFailure. Callers reach it through onFailure or through the
 * untyped accept. Both switch on the same caseId, which never changes after construction.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

/**
 * Sends a failure to one log handler per call site, picked by the case id given at construction.
 * onFailure and accept use the same numbering, so a new case must be added to both switches
 * under the same number.
 */
public final class ErrorCallback3 implements FutureCallback2 {
    // Selects the failure handler of the call site this callback was created for.
    private final int caseId;

    /**
     * Each case forwards the throwable unchanged to one static helper. A caseId above 19 or below
     * 0 lands in the default branch, so an out-of-range id is not rejected but logged as a
     * getAllPlaylists failure.
     */
    @Override
    public final void onFailure(Throwable e) {
        switch (this.caseId) {
            case 0: {
                // Case 0 is the id FlipWidgetRenderer.updateWidgets passes, so failures of its
                // combined load end here.
                FlipWidgetRenderer.logThumbnailUpdateFailure(e);
                break;
            }
            case 1: {
                PersistentQueueStore2.logFailure(e, "saveContinuations");
                break;
            }
            case 2: {
                NowPlayingWidgetRenderer.logUpdateFailure(e);
                break;
            }
            case 3: {
                GoogleLogger logger = LoggerHolder.LOGGER;
                break;
            }
            case 4: {
                SearchInputFragment.reportSuggestionDeleteError(e);
                break;
            }
            case 5: {
                // Unlike the other cases, this one builds the log call inline. It writes a
                // severe-level entry tagged SettingsActivityPeer, with a fixed message and the
                // throwable attached as its cause.
                SharedHelpers.logDebugWithCause(LogTags.LOGGER.atSevere().with(LogTags.TAG, "SettingsActivityPeer"), "Failed to load get_settings response", "com/google/android/apps/youtube/music/settings/SettingsCompatActivityPeer", "handleError", '\u00fa', "SettingsCompatActivityPeer.java", e);
                break;
            }
            case 6: {
                // Case 6 reports rather than logs, passing the throwable to ErrorReporter.report
                // as it is.
                ErrorReporter.report(e);
                break;
            }
            case 7: {
                DownloadsPrefsStore.logPlaybackPositionSyncError(e);
                break;
            }
            case 8: {
                DownloadsPrefsStore.logAutoPlaylistSyncError(e);
                break;
            }
            case 9: {
                DownloadsPrefsStore.logSmartDownloadEduError(e);
                break;
            }
            case 10: {
                LibraryPrefsStore.logEduTooltipsError(e);
                break;
            }
            case 11: {
                LibraryPrefsStore.logStickyNavigationError(e);
                break;
            }
            case 12: {
                LibraryPrefsStore.logContentSelectorTooltipError(e);
                break;
            }
            case 13: {
                PlaybackPrefsStore.logCrossfadeDurationError(e);
                break;
            }
            case 14: {
                PlaybackPrefsStore.logCrossfadeEnabledError(e);
                break;
            }
            case 15: {
                CommonBrowseDescriptor.logError(e);
                break;
            }
            case 16: {
                SideloadedMigrationHelper.logMigrationFailure(e);
                break;
            }
            case 17: {
                SideloadedPlaylistMigrationRunner.logSetFailedStateError(e);
                break;
            }
            case 18: {
                SideloadedBrowsePageHandler.logSchedulingFailure(e);
                break;
            }
            case 19: {
                AsyncSideloadedStore.logRemoveMissingTracksFailure(e);
                break;
            }
            // Reached for every caseId not listed above, including 20 and any negative value.
            default: {
                AsyncSideloadedStore.logGetAllPlaylistsFailure(e);
            }
        }
    }

    /**
     * Untyped entry point with the same mapping as onFailure. Every case casts to Throwable, so
     * a value of another type throws ClassCastException, while null passes through as a null
     * Throwable.
     */
    @Override
    public final void accept(Object obj) {
        // Except for case 5, each case calls the same helper as its onFailure counterpart
        // directly.
        switch (this.caseId) {
            case 0: {
                FlipWidgetRenderer.logThumbnailUpdateFailure((Throwable)obj);
                break;
            }
            case 1: {
                PersistentQueueStore2.logFailure((Throwable)obj, "saveContinuations");
                break;
            }
            case 2: {
                NowPlayingWidgetRenderer.logUpdateFailure((Throwable)obj);
                break;
            }
            case 3: {
                Throwable error = (Throwable)obj;
                GoogleLogger logger = LoggerHolder.LOGGER;
                break;
            }
            case 4: {
                SearchInputFragment.reportSuggestionDeleteError((Throwable)obj);
                break;
            }
            // Delegates back to onFailure instead of repeating the inline log call. Because caseId
            // is still 5 there, the trace is accept(e), then onFailure(e), then case 5, then the
            // severe SettingsActivityPeer entry, so editing case 5 of onFailure changes both
            // paths.
            case 5: {
                this.onFailure((Throwable)obj);
                break;
            }
            case 6: {
                ErrorReporter.report((Throwable)obj);
                break;
            }
            case 7: {
                DownloadsPrefsStore.logPlaybackPositionSyncError((Throwable)obj);
                break;
            }
            case 8: {
                DownloadsPrefsStore.logAutoPlaylistSyncError((Throwable)obj);
                break;
            }
            case 9: {
                DownloadsPrefsStore.logSmartDownloadEduError((Throwable)obj);
                break;
            }
            case 10: {
                LibraryPrefsStore.logEduTooltipsError((Throwable)obj);
                break;
            }
            case 11: {
                LibraryPrefsStore.logStickyNavigationError((Throwable)obj);
                break;
            }
            case 12: {
                LibraryPrefsStore.logContentSelectorTooltipError((Throwable)obj);
                break;
            }
            case 13: {
                PlaybackPrefsStore.logCrossfadeDurationError((Throwable)obj);
                break;
            }
            case 14: {
                PlaybackPrefsStore.logCrossfadeEnabledError((Throwable)obj);
                break;
            }
            case 15: {
                CommonBrowseDescriptor.logError((Throwable)obj);
                break;
            }
            case 16: {
                SideloadedMigrationHelper.logMigrationFailure((Throwable)obj);
                break;
            }
            case 17: {
                SideloadedPlaylistMigrationRunner.logSetFailedStateError((Throwable)obj);
                break;
            }
            case 18: {
                SideloadedBrowsePageHandler.logSchedulingFailure((Throwable)obj);
                break;
            }
            case 19: {
                AsyncSideloadedStore.logRemoveMissingTracksFailure((Throwable)obj);
                break;
            }
            // Same fallback as in onFailure: any id outside 0 to 19 ends here.
            default: {
                AsyncSideloadedStore.logGetAllPlaylistsFailure((Throwable)obj);
            }
        }
    }

    /**
     * Accepts any int without checking; which helper runs is decided only when a failure arrives,
     * by the switches above.
     */
    public ErrorCallback3(final int caseId) {
        this.caseId = caseId;
    }
}
