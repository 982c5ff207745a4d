/*
 * Routes failures from asynchronous work to a branch picked by caseId, with primary and secondary
 * holding the two context objects that the branch casts to its own types. accept casts any value
 * to Throwable and passes it to onFailure, so a non-Throwable value fails with ClassCastException
 * before any branch runs. Each branch logs, notifies a callback, updates state on the primary
 * object, or does a mix of these, and then returns. The caller must build the handler with the
 * object types that the chosen case expects.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import com.google.common.flogger.GoogleLogger;

import com.google.android.libraries.blocks.runtime.RuntimeSignal;

import java.util.Optional;

public final class ErrorHandler2 implements FutureCallback2 {

    /**
     * Picks the branch in onFailure; every value from 0 to 19 has its own case, and any other
     * value falls to the user-media upload branch.
     */
    private final int caseId;
    public final Object primary;
    public final Object secondary;

    public ErrorHandler2(
        Object primary,
        Object secondary,
        int caseId
    ) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }

    // Every case forwards the value to onFailure as a Throwable.
    public final void accept(
        Object result
    ) {
        switch (caseId) {
            default:
            case 19:
            case 18:
            case 17:
            case 11:
            case 10:
            case 9:
            case 8:
            case 7:
            case 6:
            case 5:
            case 4:
            case 3:
            case 2:
            case 1:
            case 0:
                onFailure((Throwable) result);
                break;
        }
    }

    public final void onFailure(
        Throwable failure
    ) {
        switch (caseId) {
            case 19:
                // Emits an empty edit only while the flag is on; effects are always reset,
                // settings nulled and an error loggable sent, in that order.
                ShortsEffectsHandler shortsEffectsHandler = (ShortsEffectsHandler) primary;
                if (shortsEffectsHandler.experiments.flags.getBooleanFlagSafe(481, 45834120L, false)) {
                    shortsEffectsHandler.editStream.onNext(Optional.empty());
                }
                ShortsEffectsManager shortsEffectsManager = (ShortsEffectsManager) secondary;
                shortsEffectsManager.resetEffects();
                shortsEffectsManager.setVideoEffectsSettings(null);
                ClientErrorLoggableBuilder loggableBuilder = ClientErrorLoggable.builder();
                loggableBuilder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                loggableBuilder.category = 23;
                loggableBuilder.setMessage("[ShortsCreation][Android][GetShortsCreation]Failed to make GetShortsCreation request: " + String.valueOf(failure.getMessage()));
                shortsEffectsHandler.errorLogger.onLoggable(loggableBuilder.build());
                return;
            case 18:
                DialogCommandHandler dialogCommandHandler = (DialogCommandHandler) primary;
                DismissibleDialogFragment dismissibleDialogFragment = dialogCommandHandler.fragmentStore;
                // Dismisses the dialog only if it is still attached, avoiding a dismiss on a
                // detached fragment.
                if (dismissibleDialogFragment.isAdded()) {
                    dismissibleDialogFragment.dismissSafely();
                }
                DialogCommand dialogCommand = (DialogCommand) secondary;
                // When bit 16 of fieldMask is set, the dialog command's own command (the default
                // instance if null) is dispatched instead of passing the error to fragmentHost.
                if ((dialogCommand.fieldMask & 16) != 0) {
                    CommandRouter2 commandRouter2 = (CommandRouter2) dialogCommandHandler.endpointHandler;
                    CommandProto commandProto = dialogCommand.command;
                    if (commandProto == null) {
                        commandProto = CommandProto.DEFAULT_INSTANCE;
                    }
                    commandRouter2.dispatch(commandProto);
                    return;
                }
                ((ErrorHandler4) dialogCommandHandler.fragmentHost).handleError(((Throwable) failure));
                return;
            case 17:
                Object progressDialog = ((AdBreakManager) secondary).progressDialog;
                // onComplete runs whether or not the progress dialog was still attached.
                if (((Fragment) progressDialog).isAdded()) {
                    ((DismissibleDialogFragment) progressDialog).dismissSafely();
                }
                ((ResultCallback20) primary).onComplete();
                return;
            case 16:
                JobScheduler2 jobScheduler = (JobScheduler2) primary;
                JobListener jobListener = jobScheduler.listener;
                // With no listener the failure is dropped and dispatchNext is not called, so the
                // scheduler does not advance.
                if (jobListener != null) {
                    jobListener.onDispatch((String) secondary, 3);
                    jobScheduler.dispatchNext();
                    return;
                }
                return;
            case 15:
                SharedHelpers.logDebugWithCause(SideloadedPlaylistHandler.logger.atWarning(), "Error updating playlists", "com/google/android/apps/youtube/music/sideloaded/service/SideloadedPlaylistService", "handleUnexpectedEditPlaylistError", '\u017e', "SideloadedPlaylistService.java", failure);
                SideloadedPlaylistHandler sideloadedPlaylistHandler = (SideloadedPlaylistHandler) primary;
                ((Callback9) secondary).onError(null, new ChunkError(sideloadedPlaylistHandler.context.getString(2132019643)));
                return;
            case 14:
                GoogleLogger.Api persistLog = BrowserClientsPrefsStore.LOGGER.atWarning()
                        .withCause(failure)
                        .withInjectedLogSite("com/google/android/apps/youtube/music/settings/store/MusicBrowserClientsPrefsStore", "updateUserConsentStatus", 65, "MusicBrowserClientsPrefsStore.java");
                // Only logs: secondary is reported as the package name, and no state changes.
                String consentStateName = ((ConsentState) primary).name();
                persistLog.log("Failed to persist MBS consent for packageName: '%s' with consentState: '%s'", secondary, consentStateName);
                return;
            case 12:
                PlaylistSyncContinuationHandler playlistSyncContinuationHandler = ((PlaylistSyncContinuationHandler) primary);
                if (playlistSyncContinuationHandler.musicFlags.getBooleanFlagSafe(25, 45737049L, false) && playlistSyncContinuationHandler.downloadFlags.getBooleanFlagSafe(70, 45875825L, false)) {
                    // The record call happens only when both flags are on and is serialized on the
                    // handler's lock; the error response is sent regardless.
                    synchronized (playlistSyncContinuationHandler.lock) {
                        playlistSyncContinuationHandler.offlineLogger.logger().record(357);
                    }
                }
                ((ResponseCallback) secondary).onErrorResponse(new ChunkError(failure));
                return;
            case 11:
                SharedHelpers.logDebugWithCause(OfflineLoggers.logger.atWarning().with(LogTags.TAG, "OfflinePlDetailFragment"), "Error within onErrorCallback", "com/google/android/apps/youtube/music/offline/browse/OfflinePlaylistDetailPageFragment", "initiateBrowseResponseStreamProcessing", '\u00ce', "OfflinePlaylistDetailPageFragment.java", failure);
                ((OfflineLoggers) primary).handleBrowseError((Throwable) secondary);
                return;
            case 10:
                // Logs, sends the error response wrapping failure, and then logs a visual element,
                // in that order.
                SharedHelpers.logDebugWithCause(DownloadsSearchFetcher.TAG.atWarning(), "Unable to query for Downloaded content", "com/google/android/apps/youtube/music/offline/appsearch/service/DownloadsSearchService", "sendContinuationRequest", '\u00b6', "DownloadsSearchService.java", failure);
                ((ResponseCallback) secondary).onErrorResponse(new ChunkError(failure));
                ((DownloadsSearchFetcher) primary).logVisualElement(124923);
                return;
            case 9:
                // Cases 9 and 8 behave the same: the root response in secondary is applied with
                // default codecs, and failure is not used.
                EmptyCodecs emptyCodecs2 = EmptyCodecs.DEFAULT;
                ((RootCallback) primary).applyRoot((RootResponse) secondary, emptyCodecs2);
                return;
            case 8:
                EmptyCodecs emptyCodecs = EmptyCodecs.DEFAULT;
                ((RootCallback) primary).applyRoot((RootResponse) secondary, emptyCodecs);
                return;
            case 7:
                // Applies the children response in secondary with default codecs; failure is not
                // used.
                EmptyCodecs emptyCodecs3 = EmptyCodecs.DEFAULT;
                ((ChildrenCallback) primary).applyChildren((ChildrenResponse) secondary, emptyCodecs3);
                return;
            case 6:
                GoogleLogger.Api consentStatusLog = MusicMediaSessionCallback2.LOG.atWarning()
                        .with(LogTags.TAG, "MediaSessionCallback")
                        .withCause(failure)
                        .withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/MusicMediaSessionCallback", "onCommandGetConsentStatus", 329, "MusicMediaSessionCallback.java");
                ConsentResultHolder consentResultHolder = (ConsentResultHolder) primary;
                consentStatusLog.log("Failed to query MBS user consent state for callingPackage: '%s'", consentResultHolder.clientInfo.appPackage);
                // The client still gets a result: a consent bundle marked "error" for the calling
                // package.
                consentResultHolder.sendResult(((MusicMediaSessionCallback2) secondary).buildConsentBundle("error", consentResultHolder.clientInfo));
                return;
            case 5:
                // Logs with secondary as the format argument, then sends a null search result.
                LoggerHolder.logger.atLevel()
                        .withSite(LogTags.TAG, "MusicBrowserCtlr")
                        .withCause(failure)
                        .withLogSite("com/google/android/apps/youtube/music/mediabrowser/MusicBrowserController", "onSearch", 781, "MusicBrowserController.java")
                        .log("Failed to query MBS user consent state: %s", secondary);
                ((SearchResult2) primary).sendResult(null);
                return;
            case 4:
                // Same as case 5, but completes a load-children request with two nulls.
                LoggerHolder.logger.atLevel()
                        .withSite(LogTags.TAG, "MusicBrowserCtlr")
                        .withCause(failure)
                        .withLogSite("com/google/android/apps/youtube/music/mediabrowser/MusicBrowserController", "onLoadChildren", 649, "MusicBrowserController.java")
                        .log("Failed to query MBS user consent state: %s", secondary);
                ((LoadChildrenResult) primary).sendResult(null, null);
                return;
            case 3:
                BrowsePresenter browsePresenter = ((TopLevelBrowseFragment) primary).shelfPresenter;
                // Skips silently when the presenter is absent; the update uses the loadable's
                // stored failure, not the failure argument.
                if (browsePresenter != null) {
                    BaseLoadable loadable = (BaseLoadable) secondary;
                    browsePresenter.update(loadable.navigationCommand, loadable.failure);
                }
                return;
            // Cases 2 and 0 are identical: the detail fragment handles the error together with the
            // loadable in secondary.
            case 2:
                ((AbstractDetailPageFragment) primary).onEntityError((BaseLoadable) secondary, failure);
                return;
            // Ignores failure and delivers the signal held in primary to the callback in
            // secondary.
            case 1:
                ((SignalCallback) secondary).onSignal((RuntimeSignal) primary);
                return;
            case 0:
                ((AbstractDetailPageFragment) primary).onEntityError((BaseLoadable) secondary, failure);
                return;
            case 13:
                // The failure is wrapped before logging; only the log sees the wrapped form.
                Throwable wrappedFailure = AndroidUtils.toWrappedException(failure);
                ContinuationRequester.LOGGER.atWarning()
                        .with(LogTags.TAG, "PlaybackQueueContReq")
                        .withCause(wrappedFailure)
                        .withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/MusicPlaybackQueueContinuationRequester", "sendContinuationRequest", 126, "MusicPlaybackQueueContinuationRequester.java")
                        .log("Error sending continuation response.");
                ContinuationRequester continuationRequester = (ContinuationRequester) primary;
                ContinuationData currentEndpoint = continuationRequester.currentEndpoint;
                // Identity check: the endpoint is reset, and the queue told it needs no more
                // items, only if the failed request is still the current one, so a newer endpoint
                // set meanwhile stays untouched.
                if (secondary == currentEndpoint) {
                    continuationRequester.currentEndpoint = null;
                    MusicPlaybackQueue queue = continuationRequester.queue;
                    if (queue != null) {
                        queue.needsMoreItems.onNext(Boolean.FALSE);
                    }
                }
                return;
            default:
                // A missing post id gets its own log text and message resource; any other failure
                // uses the generic ones.
                if (failure instanceof MissingPostIdException) {
                    // The message resource is passed only when the request asks for error
                    // notification; otherwise 0 is passed.
                    int messageResId = ((CreateUserMediaRequest) secondary).notifyOnError ? 2132018593 : 0;
                    ((UserMediaUploader) primary).reportFailure(failure, "No post id returned from CreateUserMedia.", messageResId);
                    return;
                }
                int messageResId = ((CreateUserMediaRequest) secondary).notifyOnError ? 2132018592 : 0;
                ((UserMediaUploader) primary).reportFailure(failure, "Failed to create user media.", messageResId);
                return;
        }
    }

    /**
     * Sets the same fields as the main constructor but takes secondary before primary, so callers
     * must use this argument order.
     */
    public ErrorHandler2(
        Object secondary,
        Object primary,
        int caseId,
        byte[] marker
    ) {
        this.caseId = caseId;
        this.secondary = secondary;
        this.primary = primary;
    }
}
