/*
 * Reports a Throwable to whichever owner created this callback. The kind picks a branch that casts
 * target to the type it expects, then shows a snackbar, logs the error, forwards it to an error
 * callback or emitter, wraps it in a ChunkError, or clears a loading flag. Values 20 and above,
 * like any other unlisted value, take the default branch.
 */
package unnamed;
import io.reactivex.ObservableEmitter;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.GoogleLogger;

import android.os.Handler;

import com.google.android.apps.youtube.music.bluetooth.BluetoothA2dpService;

import java.time.Duration;
import java.util.Optional;

/** Failure handler shared by several owners; {@code kind} selects how {@code target} is notified. */
public final class FailureCallback3 implements FutureCallback2 {
    /**
     * Chooses the branch in onFailure. target must be of the type that branch casts to, or a
     * ClassCastException follows.
     */
    private final int kind;
    public final Object target;

    public FailureCallback3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every kind routes to onFailure, so value must be a Throwable.
     */
    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 9:
            case 10:
            case 16:
            default:
                onFailure((Throwable) value);
                return;
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        switch (kind) {
            // Wraps target and error in a ClickHandler2 and reads them back through second and
            // first. Nothing is shown when the sender Optional is empty.
            case 0: {
                Object target = this.target;
                ClickHandler2 handler = new ClickHandler2(target, error, 0);
                Optional sender = ((ResolverCommandHandler) target).optionalSender;
                if (true == sender.isPresent()) {
                    SnackbarPresenter notifier = (SnackbarPresenter) sender.get();
                    Object resolver = handler.second;
                    Object err = handler.first;
                    ElementLogger2 formatter = ((ResolverCommandHandler) resolver).cardLogger;
                    SnackbarBuilder2 builder = SnackbarPresenter.newBuilder();
                    String message = formatter.getErrorMessage((Throwable) err);
                    ((SnackbarTextBuilder) builder).setTextValue(message);
                    SnackbarModel snackbar = builder.build5();
                    notifier.show(snackbar);
                    return;
                }
                return;
            }
            case 1:
                ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) BluetoothA2dpService.logger.atSevere()).withCause(error)).withInjectedLogSite("com/google/android/apps/youtube/music/bluetooth/BluetoothA2dpService", "playFromUri", 279, "BluetoothA2dpService.java")).log("Failed to resolve URI: %s", this.target);
                return;
            case 2: {
                Object target = this.target;
                SnackbarBuilder2 builder = SnackbarPresenter.newBuilder();
                MusicBatchRequestCommandResolver resolver = (MusicBatchRequestCommandResolver) target;
                // Uses formatError for the text, whereas kind 0 uses getErrorMessage.
                String message = resolver.errorFormatter.formatError(error);
                ((SnackbarTextBuilder) builder).setTextValue(message);
                SnackbarModel errorSnack = builder.build5();
                resolver.notifier.show(errorSnack);
                return;
            }
            case 3: {
                EndpointResponseCallback callback = (EndpointResponseCallback) this.target;
                callback.handleError(error);
                return;
            }
            case 4:
                ((ErrorEmitter) this.target).onError(error);
                return;
            case 5: {
                SetWatchHistoryPausedSettingCommandResolver r = (SetWatchHistoryPausedSettingCommandResolver) this.target;
                // The error is forwarded to the watch history service first, then logged at severe
                // level.
                r.watchHistoryService.handleError(error);
                SharedHelpers.logDebugWithCause(SetWatchHistoryPausedSettingCommandResolver.logger.atSevere().with(LogTags.TAG, "SetWatchHistoryPaused"), "Error requesting SetSetting", "com/google/android/apps/youtube/music/command/SetWatchHistoryPausedSettingCommandResolver", "showError", 'p', "SetWatchHistoryPausedSettingCommandResolver.java", error);
                return;
            }
            case 6: {
                Object r = this.target;
                SnackbarBuilder2 builder = SnackbarPresenter.newBuilder();
                ConfirmUrlCommand content = (ConfirmUrlCommand) r;
                String confirm = content.logger.formatError(error);
                ((SnackbarTextBuilder) builder).setTextValue(confirm);
                SnackbarModel errSnack = builder.build5();
                content.errorReporter.show(errSnack);
                return;
            }
            case 7: {
                MetadataKey tag = LogTags.TAG;
                Exception exception = new Exception();
                ObservableEmitter callback = (ObservableEmitter) this.target;
                // The emitter receives a newly created Exception, and the error itself is not
                // passed on.
                callback.onError(exception);
                return;
            }
            case 8: {
                ProtoDefault pdi = (ProtoDefault) this.target;
                MediaSessionPlayerController.handleOfflineSearchError(pdi, error);
                return;
            }
            case 9: {
                ProtoDefault pdi = (ProtoDefault) this.target;
                MediaSessionPlayerController.handleOnlineSearchError(pdi, error);
                return;
            }
            case 10: {
                LoadChildrenResult result = (LoadChildrenResult) this.target;
                // The error is not used; the branch only calls requireValidMediaId with false on
                // the result.
                MediaBrowseCache.requireValidMediaId(result, false);
                return;
            }
            case 11: {
                Duration duration = RemoteContentFetcher.DURATION;
                // Wrapping in a ChunkError lets the callback's onFailure receive the error; kinds
                // 12, 14 and 15 do the same for their own callback types.
                ChunkError chunk = new ChunkError(error);
                ((RootCallback) this.target).onFailure(chunk);
                return;
            }
            case 12: {
                Duration duration = RemoteContentFetcher.DURATION;
                ChunkError chunk = new ChunkError(error);
                ((SearchCallback) this.target).onFailure(chunk);
                return;
            }
            case 13: {
                ChunkError wrapped = new ChunkError(error);
                // Falls back to a fixed message when the wrapped error has none. The message is
                // then reported at ERROR severity.
                String message = wrapped.getMessage() != null ? wrapped.getMessage() : "Lacking required capabilities.";
                Object target = this.target;
                ErrorReportConfig.report(Severity.ERROR, LogCategory2.music, message);
                ((Handler) ((RemoteContentFetcher) target).scheduler.get()).post(new MultiCaseRunnable(target, 8));
                return;
            }
            case 14: {
                Duration duration = RemoteContentFetcher.DURATION;
                ChunkError chunk = new ChunkError(error);
                ((RootCallback) this.target).onFailure(chunk);
                return;
            }
            case 15: {
                Duration duration = RemoteContentFetcher.DURATION;
                ChunkError chunk = new ChunkError(error);
                ((ChildrenCallback) this.target).onFailure(chunk);
                return;
            }
            case 16: {
                ProtoCache cache = (ProtoCache) this.target;
                // Only the loading flag is cleared; the error is dropped.
                cache.loading = false;
                return;
            }
            case 17: {
                ResultObserver callback = (ResultObserver) this.target;
                callback.onError(error);
                return;
            }
            case 18:
                // Logged even when error is null, but only a non-null error reaches the fragment's
                // onDataError.
                SharedHelpers.logDebugWithCause(OfflinePlaylistDetailPageFragment.logger.atWarning().with(LogTags.TAG, "OfflinePlDetailFragment"), "Error within onDataCallback", "com/google/android/apps/youtube/music/offline/browse/OfflinePlaylistDetailPageFragment", "initiateBrowseResponseStreamProcessing", '\u00c3', "OfflinePlaylistDetailPageFragment.java", error);
                if (error != null) {
                    ((OfflinePlaylistDetailPageFragment) this.target).onDataError(error);
                    return;
                }
                return;
            case 19: {
                SharedHelpers.logDebugWithCause(OfflineBrowseContinuationHandler.LOGGER.atWarning().with(LogTags.TAG, "OfflineBrowsePageGenSvc"), "Unable to query for item view mode", "com/google/android/apps/youtube/music/offline/service/OfflineBrowsePageGenerationService", "updateItemViewModeAndCreatePage", '\u01a9', "OfflineBrowsePageGenerationService.java", error);
                // Logs at warning level, then forwards the error as a ChunkError. The default
                // branch does the same, with a different log message and log site.
                ChunkError chunk = new ChunkError(error);
                ((ResponseCallback) this.target).onErrorResponse(chunk);
                return;
            }
            default: {
                SharedHelpers.logDebugWithCause(OfflineBrowseContinuationHandler.LOGGER.atWarning().with(LogTags.TAG, "OfflineBrowsePageGenSvc"), "Unable to query for downloads library", "com/google/android/apps/youtube/music/offline/service/OfflineBrowsePageGenerationService", "sendContinuationRequest", '\u0197', "OfflineBrowsePageGenerationService.java", error);
                ChunkError chunk = new ChunkError(error);
                ((ResponseCallback) this.target).onErrorResponse(chunk);
                return;
            }
        }
    }
}
