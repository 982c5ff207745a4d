/*
 * Routes one callback to one of many bodies, chosen by an integer fixed at construction. onResult
 * switches on dispatchId and casts both the incoming argument and the stored target to the types
 * that body expects, then calls into them. Ids 0 to 7 treat the argument as a ListenerCallback and
 * the target as an OfflineTransfer, which is how DispatchRunnable has TransferEventStore notify
 * transfer listeners. Higher ids serve subtitles, timelines, cue ranges, ads, reel error screens,
 * reel page results and dialog error logging. An id paired with the wrong argument or target type
 * fails with a ClassCastException at the cast.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;

import java.util.Optional;

import java.io.IOException;
import java.util.List;
import java.util.Set;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * One callback class for many consumers. dispatchId picks the body and casts onResult's argument as
 * that case needs. Cases 0 to 7 pass the stored transfer to a ListenerCallback.
 */
public final class DispatchConsumer implements BitmapCallback {
    /**
     * Fixed at construction and selects the switch case; any value outside 0 to 19 falls to the
     * default account-id failure branch.
     */
    private final int dispatchId;
    /**
     * Object the chosen case acts on, cast per case: an OfflineTransfer for ids 0 to 7, otherwise
     * a controller, helper, set or list.
     */
    public final Object target;

    /**
     * Arguments come target first, then id, so new DispatchConsumer(transfer, 2) later delivers
     * handlePaused(transfer) to whatever listener is passed to onResult.
     */
    public DispatchConsumer(Object target, int dispatchId) {
        this.dispatchId = dispatchId;
        this.target = target;
    }

    @Override
    public final void onResult(Object listener) {
        // dispatchId selects which of the merged callback bodies runs
        switch (this.dispatchId) {
            case 0:
                GoogleLogger logger2 = TransferEventStore.logger;
                ((ListenerCallback) listener).handleQueued((OfflineTransfer) this.target);
                return;
            case 1:
                logger2 = TransferEventStore.logger;
                ((ListenerCallback) listener).handleStarted((OfflineTransfer) this.target);
                return;
            case 2:
                logger2 = TransferEventStore.logger;
                ((ListenerCallback) listener).handlePaused((OfflineTransfer) this.target);
                return;
            case 3:
                logger2 = TransferEventStore.logger;
                ((ListenerCallback) listener).handleResumed((OfflineTransfer) this.target);
                return;
            case 4:
                logger2 = TransferEventStore.logger;
                ((ListenerCallback) listener).handleCompleted((OfflineTransfer) this.target);
                return;
            case 5:
                logger2 = TransferEventStore.logger;
                ((ListenerCallback) listener).handleCancelled((OfflineTransfer) this.target);
                return;
            case 6:
                logger2 = TransferEventStore.logger;
                ((ListenerCallback) listener).handleFailed((OfflineTransfer) this.target);
                return;
            // handleUpdate always runs, and handleDetails follows only when bit 512 of flags is
            // set; for example, flags 513 produces both calls while flags 1 produces only the
            // update.
            case 7:
                logger2 = TransferEventStore.logger;
                ListenerCallback listener2 = (ListenerCallback) listener;
                OfflineTransfer transfer = (OfflineTransfer) this.target;
                listener2.handleUpdate(transfer);
                if ((transfer.flags & 512) != 0) {
                    listener2.handleDetails(transfer);
                    return;
                }
                return;
            // Hands the caption track to the helper's player, cast to SubtitlesRenderer; when no
            // player is set, the track is dropped.
            case 8:
                CaptionTrack captionTrack = (CaptionTrack) listener;
                Object player = ((SubtitlesHelper) this.target).player;
                if (player != null) {
                    ((SubtitlesRenderer) player).setListener(captionTrack);
                    return;
                }
                return;
            case 9:
                PlayerResponse playerResponse2 = (PlayerResponse) listener;
                Timeline timeline = ((TimelineController) this.target).current;
                // Both the current timeline and the response must be non-null; otherwise nothing
                // is dispatched.
                if (timeline != null && playerResponse2 != null) {
                    timeline.getListeners().dispatch(playerResponse2);
                    return;
                }
                return;
            // The argument is the cue range to extend, and the target is the manager that owns it.
            case 10:
                ((CueRangeManager) this.target).extendCue((CueRange) listener);
                return;
            // Roles are reversed here: the argument is the listener, and the stored target is the
            // ads response delivered to it.
            case 11:
                ((AdsListener) listener).onAdsReceived((AdsResponse) this.target);
                return;
            case 12:
                ReelWatchErrorControllerImpl controller2 = (ReelWatchErrorControllerImpl) this.target;
                Throwable th = (Throwable) listener;
                // Only failures that arrive while the scheduled future is still not cancelled are
                // logged as warnings; the rest are ignored.
                if (!controller2.scheduledFuture.isCancelled()) {
                    SharedHelpers.logDebugWithCause(ReelWatchErrorControllerImpl.logger.atWarning(), "Failed to show reel offline error", "com/google/android/libraries/youtube/reel/internal/fragment/ReelWatchErrorControllerImpl", "scheduleShowOfflineError", '\u0239', "ReelWatchErrorControllerImpl.java", th);
                    return;
                }
                return;
            // Shows the reel offline error, but first returns early if an error view already
            // appears to be up. In the dismissed layout, loading state 4 on the app error view
            // ends the call. In the other layout, a page error view whose visibility is 0
            // (View.VISIBLE) ends it.
            case 13:
                Object target = this.target;
                ReelWatchErrorControllerImpl controller = (ReelWatchErrorControllerImpl) target;
                ErrorUiController errorUiController = controller.eventLogger;
                if (errorUiController.dismissed) {
                    if (errorUiController.offlineAction.isPresent()) {
                        int loadingState = ((LoadingFrameLayout) ((AppErrorViewModel) errorUiController.offlineAction.get()).controller.view).state;
                        if (loadingState == 0) {
                            throw null;
                        }
                        if (loadingState == 4) {
                            return;
                        }
                    }
                } else if (errorUiController.settingsAction.isPresent() && ((PageErrorViewModel) errorUiController.settingsAction.get()).view.getVisibility() == 0) {
                    return;
                }
                // Set on every path that gets past the early returns, with the reel controller as
                // the action's target.
                errorUiController.retryAction = Optional.of(new ReelRetryAction(target, 0));
                // The dismissed layout uses a LoadingFrameLayout added to homeAction's ViewGroup.
                // It is created once and cached in offlineAction, so later calls only invoke
                // showError with a no-network IOException.
                if (errorUiController.dismissed) {
                    if (errorUiController.offlineAction.isEmpty()) {
                        Context context = errorUiController.context;
                        LoadingFrameLayout loadingFrameLayout = new LoadingFrameLayout(context);
                        loadingFrameLayout.setMessageAction(new LoadingRetryListener(errorUiController, 4));
                        loadingFrameLayout.setMessageCallback(() -> errorUiController.retry());
                        ((ViewGroup) errorUiController.homeAction.get()).addView(loadingFrameLayout);
                        // createAppError wraps the new layout, and caching the result means a
                        // second call skips building the view.
                        errorUiController.offlineAction = Optional.of(errorUiController.createAppError(loadingFrameLayout));
                    }
                    ((AppErrorViewModel) errorUiController.offlineAction.get()).controller.showError(true, new IOException("no network connection"));
                } else {
                    // The other layout clears homeAction's ViewGroup, inflates the page error
                    // layout into it and caches the view model in settingsAction, so the inflate
                    // happens only once.
                    if (errorUiController.settingsAction.isEmpty()) {
                        ViewGroup pageErrorView = (ViewGroup) errorUiController.homeAction.get();
                        pageErrorView.removeAllViews();
                        LayoutInflater.from(errorUiController.context).inflate(R.layout.reel_translucent_page_error, pageErrorView);
                        View findViewById = ((ViewGroup) errorUiController.homeAction.get()).findViewById(R.id.player_error_view_group);
                        // getClass() throws a NullPointerException if the inflated layout has no
                        // view with this id, before a view model is built from it.
                        findViewById.getClass();
                        PageErrorViewModel viewModel = errorUiController.createPageError(findViewById);
                        viewModel.getClass();
                        errorUiController.settingsAction = Optional.of(viewModel);
                    }
                    PageErrorController controller3 = ((PageErrorViewModel) errorUiController.settingsAction.get()).controller;
                    // Mode and expansion are set on the controller before the error model is
                    // applied.
                    controller3.setPlayerMode(PlayerDockState.MAXIMIZED_NOW_PLAYING);
                    controller3.setFullyExpanded(true);
                    controller3.setErrorViewModel(new ErrorViewModel(4, true, 1, errorUiController.context.getString(R.string.offline_alert_dialog_no_connection_content), null, null, null, null, null));
                }
                // Reached only after one of the two error views has been configured.
                controller.onErrorShown();
                return;
            case 14:
                // A null result, a null command or a command without renderer data adds nothing;
                // otherwise the command's identifier string joins the target set, where duplicates
                // collapse.
                ReelPageResult result = (ReelPageResult) listener;
                if (result != null) {
                    CommandProto command = result.command;
                    if (command != null && ElementsUtil.hasRendererData(command)) {
                        ((Set) this.target).add(ElementsUtil.getIdentifierString(command));
                        return;
                    }
                }
                return;
            case 15:
                // Increments the reel metrics counter by one only when the command carries
                // ReelCommandExtension and that extension's kind equals 44; every other result
                // returns without effect.
                ReelPageResult pageResult = (ReelPageResult) listener;
                if (pageResult != null) {
                    ExtendableProto warmWelcomeCommand = pageResult.command;
                    if (warmWelcomeCommand != null) {
                        // Presence is checked before the field is read, and a null stored value
                        // falls back to the extension's default value.
                        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ReelCommandExtension.EXTENSION);
                        ExtensionAccess.verifyExtensionContainingType(warmWelcomeCommand, extension);
                        if (ExtensionAccess.hasField(warmWelcomeCommand, extension)) {
                            GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(ReelCommandExtension.EXTENSION);
                            ExtensionAccess.verifyExtensionContainingType(warmWelcomeCommand, extension2);
                            Object obj = ExtensionAccess.getField(warmWelcomeCommand, extension2);
                            if (((ReelCommandExtension) (obj == null ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, obj))).kind == 44) {
                                ((StreamzEvent) ((ReelPageLoader) this.target).reelMetricsLogger.streamzManager.get()).increment(1L);
                                return;
                            }
                        }
                    }
                }
                return;
            // The list grows by one entry per call; a null pageSpec is stored as Optional.empty().
            case 16:
                ((List) this.target).add(Optional.ofNullable(((ReelPageResult) listener).pageSpec));
                return;
            // Cases 17 to 19 differ only in the message logged with the throwable.
            case 17:
                ((DialogErrorHandler) this.target).logErrorAndToast("There was an error showing text dialog", (Throwable) listener);
                return;
            case 18:
                ((DialogErrorHandler) this.target).logErrorAndToast("There was an error showing confirm dialog", (Throwable) listener);
                return;
            case 19:
                ((DialogErrorHandler) this.target).logErrorAndToast("There was an error showing text dialog", (Throwable) listener);
                return;
            // Reached for id 20 and any other unmatched id. It logs a warning and also sends an
            // error-level ErrorEvent, category 36 and type 171, through the controller's dialog
            // bridge.
            default:
                GoogleLogger logger22 = ElementsDialogController.logger;
                Throwable th2 = (Throwable) listener;
                SharedHelpers.logDebugWithCause(logger22.atWarning(), "Failed to retrieve the account id", "com/google/android/libraries/youtube/rendering/elements/dialog/ModernElementsDialogController", "showDialog", '\u0083', "ModernElementsDialogController.java", th2);
                ErrorBuilder builder = ErrorEvent.builder();
                builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                builder.category = 36;
                builder.type = 171;
                builder.setMessage("ElementsDialogFragment Failed to retrieve the account id");
                builder.setThrowable(th2);
                ErrorEvent event = builder.build();
                ((ElementsDialogController) this.target).dialogBridge.log(event);
                return;
        }
    }
}
