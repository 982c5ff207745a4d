/*
 * Handles an offline upsell command along one of two paths chosen by experimentFlags. When the
 * flag is on, the endpoint tag in the extras is routed straight to an offline track or playlist
 * action. Otherwise a dialog is shown and an OfflineUpsellRequest is filled from the command and
 * sent, either at once or after an engagement fetch. Its result goes to a
 * DispatchingResultHandler, or to an UpsellDialogCallback on failure. The dialog field is created
 * once per handler and reused, and isDialogShowing reports whether a given dialog is still visible
 * in a live activity.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;
import com.google.common.flogger.MetadataKey;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Preconditions;

public final class OfflineUpsellCommandHandler extends CommandHandler3 {
    public final CommandRouter2 configProvider;
    public final ActionHandler4 navigationHelper;
    public final SnackbarPresenter clickTracker;
    public final Provider offlineServiceProvider;
    public final ErrorHandler4 responseFactory;
    public final Provider offlineRequestProvider;
    public final LayersInteractionLoggerProvider interactionLogger;
    private final UpsellRequestService serviceBundle;
    private final Provider videoCommandProvider;
    private final Provider commandRouterProvider;
    private final Executor executor;
    /**
     * Created the first time the dialog path runs and then reused for every later command this
     * instance handles. It is the only non-final field.
     */
    public CompatAlertDialog dialog;
    private final RequestHelper experimentFlags;
    private final FragmentActivity activity;

    public OfflineUpsellCommandHandler(FragmentActivity activity, UpsellRequestService serviceBundle,
                                       Provider offlineServiceProvider, ErrorHandler4 responseFactory,
                                       Provider offlineRequestProvider, RequestHelper experimentFlags,
                                       Provider videoCommandProvider, Provider commandRouterProvider,
                                       SnackbarPresenter clickTracker, CommandRouter2 configProvider,
                                       ActionHandler4 navigationHelper, Executor executor,
                                       LayersInteractionLoggerProvider interactionLogger) {
        super();
        // The getClass() calls reject a null activity, service bundle, response factory, flags or
        // either command provider with NullPointerException. The other dependencies, including the
        // executor, are stored as given.
        activity.getClass();
        this.activity = activity;
        serviceBundle.getClass();
        this.serviceBundle = serviceBundle;
        this.offlineServiceProvider = offlineServiceProvider;
        this.offlineRequestProvider = offlineRequestProvider;
        responseFactory.getClass();
        this.responseFactory = responseFactory;
        experimentFlags.getClass();
        this.experimentFlags = experimentFlags;
        videoCommandProvider.getClass();
        this.videoCommandProvider = videoCommandProvider;
        commandRouterProvider.getClass();
        this.commandRouterProvider = commandRouterProvider;
        this.clickTracker = clickTracker;
        this.configProvider = configProvider;
        this.navigationHelper = navigationHelper;
        this.executor = executor;
        this.interactionLogger = interactionLogger;
    }

    @Override
    public final void execute(CommandProto command,
                             Map extensions) {
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(OfflineUpsellCommand.commandExtension);
        ExtensionAccess.verifyExtensionContainingType(command, extension);
        Preconditions.checkNotNull(ExtensionAccess.hasField(command, extension));

        extension = ExtensionAccess.checkIsLite(OfflineUpsellCommand.commandExtension);
        ExtensionAccess.verifyExtensionContainingType(command, extension);
        Object value = ExtensionAccess.getField(command, extension);
        // Reads the OfflineUpsellCommand extension, falling back to its default value when the
        // command lacks it. That default has no items, so such a command stops at the empty check
        // below.
        OfflineUpsellCommand offlineUpsellCommand = (OfflineUpsellCommand) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value));

        // An empty item list ends the call before any dialog, request or routing happens.
        if (offlineUpsellCommand.items.isEmpty()) {
            MetadataKey unusedTag = LogTags.TAG;
            return;
        }

        // The no-op logger is the fallback value for this lookup, so the routing and callback
        // steps below always have a logger to pass on.
        LayersInteractionLogger interactionLogger = (LayersInteractionLogger) AndroidUtils.getValueIfInstance(extensions,
                "com.google.android.libraries.youtube.logging.interaction_logger",
                LayersInteractionLogger.NO_OP);

        if (experimentFlags.isTrue()) {
            // Hands the request to the track or playlist controller, depending on which id the tag carries.
            Object tag = AndroidUtils.getValueByKey(extensions,
                    "com.google.android.libraries.youtube.innertube.endpoint.tag");
            // With no tag, this branch ends without showing anything or sending a request.
            if (tag != null) {
                Region2 menuItems = MusicRendererUtils.buildMenuItems(activity);
                String trackId = MusicRendererUtils.extractIdentifier(tag);
                String playlistId = MusicRendererUtils.extractTextFromObject(tag);
                MetadataKey emptyLogTag = LogTags.TAG;
                int noInstant = TextUtils2.DEFAULT;
                // A track id is used only when no playlist id is present. When both are present
                // the playlist path wins, and when neither is, the call ends with no action.
                if (!TextUtils.isEmpty(trackId) && TextUtils.isEmpty(playlistId)) {
                    OfflineTrackActionsController trackActionsController = (OfflineTrackActionsController) commandRouterProvider.get();
                    trackActionsController.performTrackAction(trackId, menuItems, interactionLogger, null);
                    return;
                }
                if (!TextUtils.isEmpty(playlistId)) {
                    PlaylistAddController playlistController = (PlaylistAddController) videoCommandProvider.get();
                    playlistController.addVideosToOfflinePlaylist(playlistId, menuItems, null, interactionLogger, null);
                    return;
                }
            }
        } else {
            FragmentActivity hostActivity = this.activity;
            // Returns before touching the dialog when ActivityChecks reports that the activity is
            // not alive.
            if (!ActivityChecks.isActivityAlive(hostActivity)) {
                return;
            }

            // The dialog is built once, with its layout inflated and a show listener attached, and
            // later calls only show it again.
            if (dialog == null) {
                CompatDialogBuilder dialogBuilder = new CompatDialogBuilder(hostActivity, 2132084655);
                dialog = dialogBuilder.create();
                View view = LayoutInflater.from(hostActivity).inflate(2131624256, null);
                ClickHandlerBinding showListener = new ClickHandlerBinding(this, view, 1, null);
                dialog.setOnShowListener(showListener);
            }
            dialog.show();

            UpsellRequestService serviceBundle = this.serviceBundle;
            Object bundle = serviceBundle.dataSource;
            // The request gets the service's coordinator and the identity from the data source.
            // The engagement path below queries the same source again for the account.
            OfflineUpsellRequest request = new OfflineUpsellRequest(serviceBundle.coordinator, ((ResultSource3) bundle).getEmpty());

            GeneratedMessageLite.GeneratedExtension videoExtension = ExtensionAccess.checkIsLite(OfflineUpsellCommand.commandExtension);
            ExtensionAccess.verifyExtensionContainingType(command, videoExtension);
            value = ExtensionAccess.getField(command, videoExtension);
            OfflineUpsellCommand videoCommand = (OfflineUpsellCommand) (value == null ? videoExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(videoExtension, value));
            // The extension is read again with the same default fallback, and its items are parsed
            // into the request's video id.
            request.videoId = OfflineUpsellRequest.parseVideoId(videoCommand.items);
            request.setTrackingParams(command.trackingParams);
            request.deviceId = AndroidUtils.getDeviceId(hostActivity);

            Executor executor = this.executor;
            ListenableFuture result;

            // With this flag on, the request waits for an engagement fetch to finish. With it off,
            // it goes out at once through the watch request on the same executor. Either way,
            // result is the future the callbacks observe.
            if (((ExperimentFlags) serviceBundle.playbackFlags).getBooleanFlagFromProvider(19, 45462649L)) {
                // Fetches the engagement data first, then sends the upsell request with it.
                Identity account = ((ResultSource3) bundle).getEmpty();

                Object context = serviceBundle.appContext;
                // The current identity is resolved to an account scope, which selects the
                // ResultSource2 entry point used for the fetch.
                AbstractAppCompatAutoHintEditText accountScope = ((BackgroundTaskScheduler) serviceBundle.clientSettings).resolveAccountId(account);

                ResultSource2 entryPoint = (ResultSource2) EntryPointLookup.get((Context) context, ResultSource2.class, accountScope);

                // The fetch timeout is the RealTimeAttestation TIMEOUT duration in milliseconds,
                // narrowed to int. The fetched value is then mapped on the executor.
                ListenableFuture mappedFuture = FutureChains.transform(
                        entryPoint.getSettings().fetchEngagement(EngagementType.ENGAGEMENT_TYPE_YPC_GET_OFFLINE_UPSELL,
                                EmptyMap.emptyMetadata, (int) RealTimeAttestation.TIMEOUT.toMillis(), false),
                        RunnableWrapper.wrap(new GroupSpacingThenStartProvider(6)), executor);

                AsyncDispatcher asyncDispatcher = new AsyncDispatcher(serviceBundle, request, executor, 12, (short[]) null);
                // transformAsync runs the dispatcher only after mappedFuture succeeds. A failed
                // fetch makes result fail with the same error, and the dispatcher never receives
                // the request.
                result = FutureChains.transformAsync(mappedFuture, RunnableWrapper.wrap(asyncDispatcher), executor);
            } else {
                ProtoRequest protoRequest = (ProtoRequest) serviceBundle.watchRequest;
                result = protoRequest.sendAsyncOn(request, executor, null);
            }

            // Under a second flag, the result future is also handed to SpanUtils together with the
            // session state.
            if (((ExperimentFlags) serviceBundle.experiments).getBooleanFlagSafe(3, 45370961L, false)) {
                Store2 sessionState = (Store2) serviceBundle.sessionState;
                SpanUtils.logFuture(sessionState, result, executor, 169);
            }

            DispatchingResultHandler resultHandler = new DispatchingResultHandler(this, 10);

            // Successes go to resultHandler and failures to this callback, which is given the
            // handler, the command and the interaction logger.
            UpsellDialogCallback errorHandler = new UpsellDialogCallback(this, command, interactionLogger);

            FutureCallbacks.addCallback(hostActivity, result, resultHandler, errorHandler);
        }
    }

    /**
     * Checks the dialog passed in, not the dialog field. It returns false when the activity is not
     * alive or the dialog is null, and short-circuiting means isShowing is called only when both
     * checks pass.
     */
    public final boolean isDialogShowing(Dialog dialog) {
        FragmentActivity hostActivity = this.activity;
        return ActivityChecks.isActivityAlive(hostActivity) && dialog != null && dialog.isShowing();
    }
}
