/*
 * Drives user actions on a single offline track: confirming and carrying out removal, saving a
 * track, and reporting the outcome of a download. Removal builds an orchestration action proto and
 * submits it to the track download controller's orchestrator, with completion and failure reported
 * back through consumers bound to this controller. The remove and save paths check connectivity
 * first and run a fallback when offline. Download results become toasts, a snackbar explaining
 * which network rule holds the download, or a callback on the downloads library.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import com.google.common.util.concurrent.Futures;
import io.reactivex.Observable;
import androidx.fragment.app.FragmentActivity;
import com.google.common.flogger.GoogleLogger;

import app.landadex.extension.music.sponsorblock.MusicSponsorBlockConfig;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class OfflineTrackActionsController {

    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
            "com/google/android/apps/youtube/music/offline/actionscontroller/MusicOfflineTrackEntityActionsController");

    public final FragmentActivity context;
    public final EntityProvider accountIdentity;
    public final MusicTrackDownloadController trackDownloadController;
    public final ServiceHelper dialogController;
    private final Lifecycle3 fallbackAction;

    public final SignInAwareController toaster;
    private final NetworkStateMonitor settings;
    private final TransferRegistry preferences;
    private final ConfigReader connectivityState;

    public final AccountComponent playerState;
    public final OfflineSettings2 networkMonitor;

    public final ActionDialogHandler offlineStateStore;
    public final PlaybackService userEventLogger;
    public final PlaybackController analyticsLogger;
    public final EventBus connectionMonitor;
    public final PlayabilityResolver entityLookup;
    public final TaskScheduler scheduler;
    public final EventDispatcher eventBus;

    public OfflineTrackActionsController(
            FragmentActivity context,
            MusicTrackDownloadController musicTrackDownloadController,
            EntityProvider musicOfflineVideoDetailsBagStore,
            PlayabilityResolver musicOfflineVideoEntityLookup,
            Lifecycle3 nefertiti,
            SignInAwareController offlinePlaybackErrorShower,
            ServiceHelper actionSheetController,
            ActionDialogHandler offlineStateStoreUtil,
            PlaybackService musicIdsHelper,
            PlaybackController musicCppAdsEnablementUtil,
            EventBus networkMonitorUtil,
            OfflineSettings2 offlineSettings,
            NetworkStateMonitor appNetworkState,
            TransferRegistry connectivityUtil,
            AccountComponent thumbnailSettings,
            EventDispatcher offlineSnackBarHookBroadcastReceiverUtil,
            TaskScheduler taskScheduler,
            ConfigReader playerDataSavingsUtil) {

        this.context = context;
        this.trackDownloadController = musicTrackDownloadController;
        this.accountIdentity = musicOfflineVideoDetailsBagStore;
        this.entityLookup = musicOfflineVideoEntityLookup;
        this.fallbackAction = nefertiti;
        this.toaster = offlinePlaybackErrorShower;
        this.dialogController = actionSheetController;
        this.offlineStateStore = offlineStateStoreUtil;
        this.userEventLogger = musicIdsHelper;
        this.analyticsLogger = musicCppAdsEnablementUtil;
        this.connectionMonitor = networkMonitorUtil;
        this.networkMonitor = offlineSettings;
        this.settings = appNetworkState;
        this.preferences = connectivityUtil;
        this.playerState = thumbnailSettings;
        this.eventBus = offlineSnackBarHookBroadcastReceiverUtil;
        this.scheduler = taskScheduler;
        this.connectivityState = playerDataSavingsUtil;
    }

    /**
     * With confirmation, an action sheet is shown wrapping a TrackRemovalAction bound to this
     * controller and video id; without it, deletion starts immediately.
     */
    public final void removeTrack(String videoId, boolean showConfirmation) {
        if (showConfirmation) {
            ServiceHelper dialogController = this.dialogController;
            TrackRemovalAction removal = new TrackRemovalAction(this, videoId);
            dialogController.showActionSheet(
                    2132019308,
                    null,
                    new DialogActionDispatcher(removal, 5),
                    2132017758,
                    295762);
        } else {
            deleteSingleTrack(videoId);
        }
    }

    public final void performTrackAction(
            String videoId,
            Region2 presenter,
            LayersInteractionLogger loggingService,
            VideoDimensions videoDimensions) {

        // Rejects a blank video id before any work or connectivity check.
        TextUtils2.checkNotBlank(videoId);

        // When not connected, the fallback runs and no futures are started.
        if (!settings.isConnected()) {
            fallbackAction.runFallback();
            return;
        }

        // The downloads library entity and the video's state are fetched together. allAsList fails
        // if either fails, which routes to the error consumer; otherwise TrackSaveAction receives
        // both results in this order.
        ListenableFuture offlineEntityFuture = accountIdentity.getByKey(
                ApiHelpers.getDownloadsLibraryKey());

        ListenableFuture entityFuture = entityLookup.fetchStateFutures(videoId);

        ListenableFuture combinedFuture = Futures.allAsList(
                ResultList.of(offlineEntityFuture, entityFuture));

        FutureCallbacks.addCallback(
                context,
                combinedFuture,
                new ErrorLogConsumer(17),
                new TrackSaveAction(this, presenter, videoId, loggingService, videoDimensions));
    }

    public final void showRemoveDialog(String videoId, String tag, boolean isAutoOffline) {
        // The auto-offline flag and tag are carried into the dialog action along with the video
        // id.
        RefreshCheckTask action = new RefreshCheckTask(this, isAutoOffline, tag, videoId);

        dialogController.showActionSheet(
                2132019406,
                2132019412,
                action,
                2132019407,
                295330);
    }

    public final void deleteSingleTrack(String videoId) {
        // Same connectivity gate as performTrackAction: when offline, only the fallback runs.
        if (!settings.isConnected()) {
            fallbackAction.runFallback();
            return;
        }

        // The removal hook is notified before the request is built, so it fires even if the later
        // submission fails.
        MusicSponsorBlockConfig.offlineVideoRemoved(videoId);

        // Builds an ActionItem with action type 3 and presence bit 1. Bit 2 marks the entity key
        // and bit 4 the payload, both set below.
        GeneratedMessageLite.Builder entityBuilder = ActionItem.DEFAULT_INSTANCE.newBuilderForType();
        // copyOnWrite precedes each direct write to the builder's instance, as protobuf lite
        // builders require, so the shared default message is never modified.
        BuilderAccess.copyOnWrite(entityBuilder);
        ((ActionItem) BuilderAccess.instance(entityBuilder)).actionType = 3;
        ((ActionItem) BuilderAccess.instance(entityBuilder)).bitField0 |= 1;

        String showKey = ApiHelpers.getShowKey(videoId);

        BuilderAccess.copyOnWrite(entityBuilder);
        ActionItem completedItem = (ActionItem) BuilderAccess.instance(entityBuilder);
        // getClass() throws NullPointerException if the show key is null, before it is stored.
        showKey.getClass();
        completedItem.bitField0 |= 2;
        completedItem.entityKey = showKey;

        GeneratedMessageLite.ExtendableBuilder extensionBuilder =
                (GeneratedMessageLite.ExtendableBuilder) OrchestrationAction.DEFAULT_INSTANCE.newBuilderForType();

        OfflineRequestSource requestSource = OfflineRequestSource.OFFLINE_REQUEST_SOURCE_MANUAL_OFFLINE;
        // The error code is derived from the fixed arguments and the manual-offline source; the
        // same source's number is also written into the request extension below.
        int errorCode = MusicVideoUtils.getDownloadErrorCode(2, 28, requestSource);

        BuilderAccess.copyOnWrite(extensionBuilder);
        OrchestrationAction builtExtension = (OrchestrationAction) BuilderAccess.instance(extensionBuilder);
        builtExtension.bitField0 |= 1;
        builtExtension.errorCode = errorCode;

        OrchestrationConstraint constraint =
                OrchestrationConstraint.OFFLINE_ORCHESTRATION_ACTION_CONSTRAINT_NETWORK;
        extensionBuilder.setConstraint(constraint);

        GeneratedExtension extensionKey = RequestExtension.extension;
        GeneratedMessageLite.Builder requestExtensionBuilder = RequestExtension.DEFAULT_INSTANCE.newBuilderForType();

        BuilderAccess.copyOnWrite(requestExtensionBuilder);
        RequestExtension ext = (RequestExtension) BuilderAccess.instance(requestExtensionBuilder);
        ext.requestSource = requestSource.number;
        ext.bitField0 |= 512;

        extensionBuilder.setExtension(extensionKey, (RequestExtension) requestExtensionBuilder.build());

        BuilderAccess.copyOnWrite(entityBuilder);
        ActionItem finalAction = (ActionItem) (ActionItem) BuilderAccess.instance(entityBuilder);

        // getClass() rejects a null built action before it becomes the item payload.
        OrchestrationAction extensionValue = (OrchestrationAction) extensionBuilder.build();
        extensionValue.getClass();
        finalAction.payload = extensionValue;
        finalAction.bitField0 |= 4;

        ActionItem actionItem = (ActionItem) entityBuilder.build();

        Observable tracker;
        try {
            // Submission errors are logged with the video id and replaced by a single FAILED
            // result, so the subscription below runs the same way in both cases.
            tracker = trackDownloadController.orchestrator.submit(actionItem);
        } catch (AdditionException e) {
            SharedHelpers.logErrorWithCause(
                    MusicTrackDownloadController.LOGGER.atWarning().with(LogTags.TAG, "Offline"),
                    "Couldn't delete single track through orchestration: %s",
                    videoId,
                    "com/google/android/apps/youtube/music/offline/orchestration/MusicTrackDownloadController",
                    "retryTrack",
                    '\u009a',
                    "MusicTrackDownloadController.java",
                    e);
            tracker = Observable.just(
                    new TrackActionResult(actionItem, ProgressEventType.FAILED));
        }

        // After filtering, the elements themselves are ignored, so only termination matters. The
        // first DispatchConsumer3, case 8, handles completion and the second, case 9, handles
        // errors; both are bound to the video id, and the work is subscribed on the scheduler.
        tracker.filter(new DispatchPredicate(13))
                .ignoreElements()
                .subscribeOn(scheduler)
                .subscribe(
                        new DispatchConsumer3(this, videoId, 8),
                        new DispatchConsumer3(this, videoId, 9));
    }

    /**
     * FAILED and SUCCESS_FULLY_COMPLETE each show a fixed toast; any other event checks whether
     * downloading is currently allowed.
     */
    public final void handleDownloadResult(ProgressEventType eventType, String videoId) {
        String showKey = ApiHelpers.getShowKey(videoId);

        if (eventType == ProgressEventType.FAILED) {
            toaster.showMessage(2132017460);
        } else if (eventType == ProgressEventType.SUCCESS_FULLY_COMPLETE) {
            toaster.showMessage(2132019992);
        } else {
            OfflineSettings2 offlineSettings = networkMonitor;
            // A device that DeviceChecks reports as restricted counts as able to download.
            boolean canDownload = offlineSettings.canDownload() || DeviceChecks.isRestricted(context);

            // Only when downloading is blocked is a snackbar built, with an action bound to the
            // video id.
            if (!canDownload) {
                SignInAwareController pendingStateHandlerHelper =
                        this.toaster;

                NetworkRequirement networkMode = offlineSettings.getDownloadNetworkSetting();
                NetworkRequirement unmeteredWifiOrMobile = NetworkRequirement.UNMETERED_WIFI_OR_UNMETERED_MOBILE;

                // Picks the message that explains which network restriction keeps the download waiting.
                int stringRes = 2132017452;
                messageSelection:
                {
                    // Example: with the unmetered Wi-Fi-or-mobile setting, off network type 1, a
                    // metered network, the config enabled and the carrier allowed, the middle
                    // message is chosen and the break skips the final check. With the config
                    // disabled, the break keeps the default message.
                    if (networkMode == unmeteredWifiOrMobile) {
                        NetworkStateMonitor networkState = this.settings;
                        if (!networkState.isNetworkType(1)) {
                            ConfigReader config = this.connectivityState;
                            if (!config.isEnabled() || !networkState.isNotMetered()) {
                                if (config.isEnabled() && this.preferences.isCarrierAllowed()) {
                                    stringRes = 2132017451;
                                }
                                break messageSelection;
                            }
                        }
                    }
                    // Reached only when the break was not taken. Any setting other than
                    // UNMETERED_WIFI, or being on network type 1, picks the last message;
                    // UNMETERED_WIFI off network type 1 keeps the default.
                    if (networkMode != NetworkRequirement.UNMETERED_WIFI || this.settings.isNetworkType(1)) {
                        stringRes = 2132017449;
                    }
                }

                SnackbarPresenter dispatcher =
                        (SnackbarPresenter) pendingStateHandlerHelper.stateSink;
                ContentSizerFactory batchFactory =
                        (ContentSizerFactory) pendingStateHandlerHelper.executor;

                DispatchRunnable4 action =
                        new DispatchRunnable4(pendingStateHandlerHelper, videoId, 16);

                // An experiment flag read from the toaster's context is passed into the model
                // builder together with the chosen message.
                boolean useSnackbar =
                        ((ExperimentFlags) pendingStateHandlerHelper.context)
                                .getBooleanFlagFromProvider(58, 45813924L);

                SnackbarModel snackbarModel =
                        batchFactory.createModel(stringRes, action, useSnackbar);

                dispatcher.show(snackbarModel);
            } else {
                // When downloading is allowed, the downloads library is fetched again and handed
                // to a consumer bound to the show key computed at the top of the method.
                ListenableFuture downloadResultFuture =
                        accountIdentity.getByKey(ApiHelpers.getDownloadsLibraryKey());

                FutureCallbacks.addCallback(
                        context,
                        downloadResultFuture,
                        new ErrorLogConsumer(18),
                        new SwitchingConsumer2(this, showKey, 10, null));
            }
        }
    }
}
