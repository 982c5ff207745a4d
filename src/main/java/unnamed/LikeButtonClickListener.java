package unnamed;

import android.view.View;

import app.landadex.extension.music.patches.DisableDislikeRedirectionPatch;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;

/**
 * Click handler for one like or dislike view. action is fixed at bind time: LIKE for the like
 * view, DISLIKE otherwise. The view's selected state at click time decides whether the click sets
 * that status or clears it to INDIFFERENT.
 */
final class LikeButtonClickListener implements View.OnClickListener {
    final LikeButtonController controller;
    private final GeneratedMessageLite.ExtendableBuilder responseBuilder;
    private final LikeStatus action;

    public LikeButtonClickListener(LikeButtonController controller, GeneratedMessageLite.ExtendableBuilder responseBuilder, LikeStatus action) {
        this.controller = controller;
        this.responseBuilder = responseBuilder;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        GeneratedMessageLite.Builder sessionBuilder = SessionState.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder rangeBuilder = RangeBounds.DEFAULT_INSTANCE.newBuilderForType();
        int rangeValue;
        // The selected state is read before any status change, so it reflects what the user saw
        // when tapping. After the decrement below, an unselected view stores 1 and a selected one
        // stores 2.
        if (true != view.isSelected()) {
            rangeValue = 2;
        } else {
            rangeValue = 3;
        }
        BuilderAccess.copyOnWrite(rangeBuilder);
        RangeBounds rangeInstance = (RangeBounds) BuilderAccess.instance(rangeBuilder);
        rangeValue--;
        rangeInstance.c = rangeValue;
        // Each field write here is paired with a bit in b. Reads in this code check such bits
        // before using a field (see isLikeable), so keep each pair together.
        rangeInstance.b |= 1;
        BuilderAccess.copyOnWrite(sessionBuilder);
        SessionState sessionInstance = (SessionState) BuilderAccess.instance(sessionBuilder);
        RangeBounds rangeBounds = (RangeBounds) rangeBuilder.build();
        // getClass() acts as a null check: a null build result throws NullPointerException here
        // instead of being stored.
        rangeBounds.getClass();
        sessionInstance.l = rangeBounds;
        sessionInstance.b |= 0x8000;
        SessionState sessionState = (SessionState) sessionBuilder.build();
        LikeStatus currentStatus = this.action;
        LikeStatus likeStatus = LikeStatus.LIKE;
        LikeStatus newStatus;
        VeType veType;
        // A selected button toggles back to indifferent.
        if (currentStatus == likeStatus) {
            if (view.isSelected()) {
                newStatus = LikeStatus.INDIFFERENT;
            } else {
                newStatus = likeStatus;
            }
            // These are the same visual element ids that bindButton registers for each button
            // kind, so the click is logged against the element added there.
            veType = StringResources.createVeType(98171);
        } else {
            if (view.isSelected()) {
                newStatus = LikeStatus.INDIFFERENT;
            } else {
                newStatus = LikeStatus.DISLIKE;
            }
            veType = StringResources.createVeType(98173);
        }
        LikeButtonController controller = this.controller;
        // This is logged before the availability check, so every click is recorded even when
        // nothing is sent.
        controller.eventLogger.logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(veType), sessionState);
        GeneratedMessageLite.Builder responseBuilder = this.responseBuilder;
        // When the scheduler is unavailable, the click changes nothing: no status notification and
        // no request. Only the log above and the pending task reset at the end run.
        if (controller.scheduler.isAvailable()) {
            ExperimentFlags experiments = controller.experiments;
            // Click feedback plays only for a new LIKE, and only while the (8, 45661900) flag is
            // off.
            if (!experiments.getBooleanFlagFromProvider(8, 45661900L) && newStatus == likeStatus) {
                controller.dislikeFlow.playClick();
            }
            LikeButtonRenderer response = (LikeButtonRenderer) responseBuilder.build();
            // A present command is routed as is. An empty one selects one of the two fallbacks
            // below.
            Optional optional = SpanUtils.getToggleCommand(newStatus, (GeneratedMessageLite.ExtendableBuilder) response.toBuilder());
            // Listeners get the new status before any request is sent or answered.
            controller.notifyLikeStatus(newStatus);
            if (optional.isPresent()) {
                CommandRouter2 commandRouter = controller.eventSink;
                Object value = optional.get();
                Map extraParams = controller.extraParams;
                commandRouter.route((CommandProto) value, extraParams);
            } else if (experiments.getBooleanFlagFromProvider(8, 45661900L)) {
                CommandRouter2 commandRouter = controller.eventSink;
                GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.GeneratedExtension containerExtension = EntityContainer.entityExtension;
                GeneratedMessageLite.Builder containerBuilder = EntityContainer.defaultInstance.newBuilderForType();
                BuilderAccess.copyOnWrite(containerBuilder);
                EntityContainer containerInstance = (EntityContainer) BuilderAccess.instance(containerBuilder);
                // This stores the status number, while the switch further down branches on the
                // ordinal.
                containerInstance.status = newStatus.number;
                containerInstance.bitField0 |= 1;
                LikeEndpoint endpoint = response.c;
                // A missing endpoint falls back to the default instance, so the container never
                // holds null.
                if (endpoint == null) {
                    endpoint = LikeEndpoint.DEFAULT_INSTANCE;
                }
                BuilderAccess.copyOnWrite(containerBuilder);
                EntityContainer containerInstance2 = (EntityContainer) BuilderAccess.instance(containerBuilder);
                endpoint.getClass();
                containerInstance2.likeEndpoint = endpoint;
                containerInstance2.bitField0 |= 2;
                commandBuilder.setExtension(containerExtension, (EntityContainer) containerBuilder.build());
                // Tracking params are not defaulted, so a null response.e throws at the getClass()
                // check below.
                ByteString trackingParams = response.e;
                BuilderAccess.copyOnWrite(commandBuilder);
                CommandProto commandInstance = (CommandProto) BuilderAccess.instance(commandBuilder);
                trackingParams.getClass();
                commandInstance.bitField |= 1;
                commandInstance.trackingParams = trackingParams;
                commandRouter.route((CommandProto) commandBuilder.build(), controller.extraParams);
            } else {
                // One instance is shared by whichever request branch runs. It is passed as the
                // last callback to the future or to the scheduled task.
                LightweightLooperRunnable looperRunnable = new LightweightLooperRunnable(4);
                // This is the status currently on the renderer, falling back to LIKE when its
                // number is unknown. It goes to the failure handler together with newStatus.
                LikeStatus resolvedStatus = LikeStatus.forNumber(response.d);
                if (resolvedStatus == null) {
                    resolvedStatus = likeStatus;
                }
                // 0 = like, 1 = dislike, 2 = indifferent (remove rating).
                int ordinal = newStatus.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            RequestServices requestManager = controller.requestManager;
                            RemoveLikeRequest removeRequest = requestManager.newRemoveLikeRequest();
                            if (optional.isPresent()) {
                                removeRequest.setCommand((CommandProto) optional.get());
                            } else {
                                removeRequest.setTrackingParams(response.e.G());
                                LikeEndpoint endpoint = response.c;
                                removeRequest.setTarget(endpoint == null ? LikeEndpoint.DEFAULT_INSTANCE : endpoint);
                            }
                            ShuffleModeController providerP = controller.providerP;
                            CloseConfirmationHost closeHost = new CloseConfirmationHost(controller, null);
                            Object shuffleEnabledState = providerP.shuffleEnabledState;
                            // Each provider is resolved at click time. A null from any of them
                            // throws NullPointerException before the request is sent.
                            RemoveLikeResponseListener removeListener = new RemoveLikeResponseListener(
                                    Objects.requireNonNull((CommandRouter2) ((Provider) shuffleEnabledState).get()),
                                    Objects.requireNonNull((ElementLogger2) ((Provider) providerP.trackList).get()),
                                    Objects.requireNonNull((SnackbarPresenter) ((Provider) providerP.handlerProvider).get()),
                                    Objects.requireNonNull((MusicPlaylistDownloadController) ((Provider) providerP.queueSource).get()),
                                    Objects.requireNonNull((EntityProvider) ((Provider) providerP.player).get()),
                                    Objects.requireNonNull((PlaylistDataLoader) ((Provider) providerP.repository).get()),
                                    Objects.requireNonNull((Executor) ((Provider) providerP.playbackListener).get()),
                                    Objects.requireNonNull((ExperimentFlags) ((Provider) providerP.shuffleModeState).get()),
                                    Objects.requireNonNull(response),
                                    closeHost);
                            // The callbacks are added with controller.executor. The direct
                            // executor is passed only to sendRemoveLike.
                            FutureCallbacks.addCallback(requestManager.sendRemoveLike(removeRequest, MoreExecutors.directExecutor()),
                                    controller.executor,
                                    new FailureHandler2(controller, resolvedStatus, newStatus, removeListener, 2),
                                    new DispatchingConsumer4(removeListener, 12),
                                    looperRunnable);
                        }
                    } else {
                        LikeEndpoint endpoint = response.c;
                        LikeEndpoint resolvedEndpoint = endpoint == null ? LikeEndpoint.DEFAULT_INSTANCE : endpoint;
                        PlaybackService accountStore = controller.accountStore;
                        // Disliking the playing video may skip to the next one.
                        if (resolvedEndpoint.c.equals(accountStore.getCurrentVideoId())) {
                            PlaybackNavigator playerFlags = controller.flags;
                            if (playerFlags.canNavigate(NavigationCheck.DEFAULT)) {
                                // When this patch check returns true, no navigation happens. The
                                // else-if below runs only when navigation is impossible, so its
                                // command is not routed either.
                                if (!DisableDislikeRedirectionPatch.disableDislikeRedirection()) {
                                    playerFlags.navigate(controller.redirectHelper.createNavigation(NavigationDirection.NEXT, null, null));
                                }
                            } else if ((response.b & 0x8000) != 0) {
                                CommandRouter2 commandRouter = controller.eventSink;
                                CommandProto endpointCommand = response.h;
                                commandRouter.route(endpointCommand == null ? CommandProto.DEFAULT_INSTANCE : endpointCommand, null);
                            }
                        }
                        LikeDislikeRequest likeDislikeRequest = controller.requestManager.newDislikeRequest();
                        if (optional.isPresent()) {
                            likeDislikeRequest.setCommand((CommandProto) optional.get());
                        } else {
                            likeDislikeRequest.setTrackingParams(response.e.G());
                            LikeEndpoint responseEndpoint = response.c;
                            likeDislikeRequest.setTarget(responseEndpoint == null ? LikeEndpoint.DEFAULT_INSTANCE : responseEndpoint);
                        }
                        ShuffleModeController providerR = controller.providerR;
                        CloseConfirmationHost closeHost = new CloseConfirmationHost(controller, null);
                        Object shuffleEnabledState = providerR.shuffleEnabledState;
                        DislikeResponseListener dislikeListener = new DislikeResponseListener(
                                Objects.requireNonNull((CommandRouter2) ((Provider) shuffleEnabledState).get()),
                                Objects.requireNonNull((ElementLogger2) ((Provider) providerR.trackList).get()),
                                Objects.requireNonNull((SnackbarPresenter) ((Provider) providerR.handlerProvider).get()),
                                Objects.requireNonNull((MusicPlaylistDownloadController) ((Provider) providerR.queueSource).get()),
                                Objects.requireNonNull((EntityProvider) ((Provider) providerR.player).get()),
                                Objects.requireNonNull((PlaylistDataLoader) ((Provider) providerR.repository).get()),
                                Objects.requireNonNull((Executor) ((Provider) providerR.playbackListener).get()),
                                Objects.requireNonNull((ExperimentFlags) ((Provider) providerR.shuffleModeState).get()),
                                Objects.requireNonNull(response), closeHost);
                        // The like and remove requests are sent at once, but the dislike is
                        // scheduled through foregroundDebouncer with its own task.
                        controller.foregroundDebouncer.schedule(new RemoveViewsTask(controller, likeDislikeRequest, resolvedStatus, newStatus, dislikeListener, looperRunnable, 1), true);
                    }
                } else {
                    RequestServices requestManager = controller.requestManager;
                    LikeRequest2 likeRequest = requestManager.newLikeRequest();
                    if (optional.isPresent()) {
                        likeRequest.setCommand((CommandProto) optional.get());
                    } else {
                        likeRequest.setTrackingParams(response.e.G());
                        LikeEndpoint endpoint = response.c;
                        likeRequest.setTarget(endpoint == null ? LikeEndpoint.DEFAULT_INSTANCE : endpoint);
                    }
                    ShuffleModeController providerQ = controller.providerQ;
                    CloseConfirmationHost closeHost = new CloseConfirmationHost(controller, null);
                    Object shuffleEnabledState = providerQ.shuffleEnabledState;
                    LikeResponseListener likeListener = new LikeResponseListener(
                            Objects.requireNonNull((CommandRouter2) ((Provider) shuffleEnabledState).get()),
                            Objects.requireNonNull((ElementLogger2) ((Provider) providerQ.trackList).get()),
                            Objects.requireNonNull((SnackbarPresenter) ((Provider) providerQ.handlerProvider).get()),
                            Objects.requireNonNull((MusicPlaylistDownloadController) ((Provider) providerQ.queueSource).get()),
                            Objects.requireNonNull((EntityProvider) ((Provider) providerQ.player).get()),
                            Objects.requireNonNull((PlaylistDataLoader) ((Provider) providerQ.repository).get()),
                            Objects.requireNonNull((Executor) ((Provider) providerQ.playbackListener).get()),
                            Objects.requireNonNull((ExperimentFlags) ((Provider) providerQ.shuffleModeState).get()),
                            Objects.requireNonNull(response), closeHost);
                    FutureCallbacks.addCallback(requestManager.sendLike(likeRequest, MoreExecutors.directExecutor()),
                            controller.executor,
                            new FailureHandler2(controller, resolvedStatus, newStatus, likeListener, 0),
                            new DispatchingConsumer4(likeListener, 11),
                            looperRunnable);
                }
                if (optional.isPresent()) {
                    Object value = optional.get();
                    GeneratedMessageLite.GeneratedExtension extension1 = ExtensionAccess.checkIsLite(EntityContainer.entityExtension);
                    GeneratedMessageLite.ExtendableMessage message1 = (GeneratedMessageLite.ExtendableMessage) value;
                    ExtensionAccess.verifyExtensionContainingType(message1, extension1);
                    if (ExtensionAccess.hasField(message1, extension1)) {
                        Object value1 = optional.get();
                        GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(EntityContainer.entityExtension);
                        GeneratedMessageLite.ExtendableMessage message2 = (GeneratedMessageLite.ExtendableMessage) value1;
                        ExtensionAccess.verifyExtensionContainingType(message2, extension2);
                        Object extensionValue = ExtensionAccess.getField(message2, extension2);
                        EntityContainer container = (EntityContainer) (extensionValue == null ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, extensionValue));
                        if (container.entityList.size() > 0) {
                            controller.eventSink.routeAll(container.entityList, controller.extraParams);
                        }
                    }
                }
            }
        }
        // This runs on every click, whether or not anything was sent.
        CloseConfirmationHost pendingTask = controller.pendingTask;
        if (pendingTask != null) {
            ((ViewEventListener) pendingTask.listener).reset();
        }
    }
}
