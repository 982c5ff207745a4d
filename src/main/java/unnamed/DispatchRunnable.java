/*
 * Runs one of several deferred tasks, chosen by dispatchId and fed a target and a payload whose
 * types depend on the case. Transfer cases first write the transfer into TransferEventStore's map
 * and then fan out to listeners through DispatchConsumer, so listeners are notified after the map
 * holds the new value. Other cases finish a job, forward page events, shut down VR renderers and
 * release a CountDownLatch, swap scenes, forward visual-element logging, notify frame observers,
 * show a snackbar for a command, or complete a RequestCallback. The constructors differ in
 * argument order, so target and payload swap roles between cases.
 */
package unnamed;

import android.app.job.JobParameters;
import android.os.Handler;
import android.text.Spanned;
import android.text.TextUtils;

import com.google.android.libraries.youtube.offline.transfer.service.OfflineUserInitiatedDataTransferJobService;
import com.google.cardboard.sdk.CardboardView;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case in run(); ids above 19 reach the RequestCallback failure branch.
     */
    private final int dispatchId;
    public final Object target;
    public final Object payload;

    /**
     * Target first, payload second.
     */
    public DispatchRunnable(Object target, Object payload, int dispatchId) {
        this.dispatchId = dispatchId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // dispatchId selects which of the merged callback bodies runs
        switch (this.dispatchId) {
            // Replaces any earlier entry for this transfer id, then notifies listeners with
            // DispatchConsumer id 2, which calls handlePaused.
            case 0:
                TransferEventStore store = (TransferEventStore) ((ExecutingListener) this.target).delegate;
                OfflineTransfer transfer = (OfflineTransfer) this.payload;
                store.transfers.put(transfer.id, transfer);
                store.dispatch(new DispatchConsumer(this.payload, 2));
                return;
            // Same store update as case 0, but listeners are notified with DispatchConsumer id 6,
            // which calls handleFailed.
            case 1:
                store = (TransferEventStore) ((ExecutingListener) this.target).delegate;
                transfer = (OfflineTransfer) this.payload;
                store.transfers.put(transfer.id, transfer);
                store.dispatch(new DispatchConsumer(this.payload, 6));
                return;
            case 2:
                ((ForegroundNotificationHandler) ((TransferEventStore) this.target).handlers.get()).handleError((OfflineTransfer) this.payload);
                return;
            case 3:
                ((TransferEventStore) this.target).enqueue((OfflineTransfer) this.payload);
                return;
            // Acts only when the user_triggered preference is true, which is also the default when
            // it is absent. COMPLETE maps to handleStart and FAILED to handleEnd. A queued
            // transfer is enqueued only if CacheKeys.isEligible accepts it, and every other state
            // does nothing.
            case 4:
                TransferEventStore store2 = (TransferEventStore) this.target;
                ConfigStore configStore = (ConfigStore) store2.configs.get();
                OfflineTransfer transfer2 = (OfflineTransfer) this.payload;
                TransferPreferences preferences = transfer2.preferences;
                CacheKeys.validateKey(preferences);
                if (preferences.getBoolean("user_triggered", true)) {
                    TransferState state = transfer2.state;
                    if (state == TransferState.TRANSFER_STATE_COMPLETE) {
                        ((ForegroundNotificationHandler) store2.handlers.get()).handleStart(transfer2);
                    } else if (state == TransferState.TRANSFER_STATE_FAILED) {
                        ((ForegroundNotificationHandler) store2.handlers.get()).handleEnd(transfer2);
                    } else if (state == TransferState.TRANSFER_STATE_TRANSFER_IN_QUEUE && CacheKeys.isEligible(transfer2)) {
                        store2.enqueue(transfer2);
                    }
                }
                return;
            // Passing true as JobService's wantsReschedule argument asks the system to reschedule
            // the job.
            case 5:
                ((OfflineUserInitiatedDataTransferJobService) this.target).jobFinished((JobParameters) this.payload, true);
                return;
            case 6:
                Object eventPayload = ((PageEvent) this.payload).payload;
                ((ListenerRegistration) this.target).listener.onPageEvent((PageEventPayload) eventPayload);
                return;
            // Here the target is the value and the payload is the holder: the PlaybackTarget
            // becomes the selection on the subscriptions' player state.
            case 7:
                ((PlaybackSelector) ((PlayerSubscriptions) this.payload).playerState.get()).setSelected((PlaybackTarget) this.target);
                return;
            // Shuts the renderer down if there is one, destroys the context, then counts the latch
            // down so a thread waiting on it can continue. The latch is released even when no
            // renderer exists.
            case 8:
                VrRenderLoop videoHelper = (VrRenderLoop) this.payload;
                CardboardView.Renderer renderer = videoHelper.renderer;
                if (renderer != null) {
                    renderer.onRendererShutdown();
                }
                videoHelper.context.onDestroy();
                ((CountDownLatch) this.target).countDown();
                return;
            // Like case 8, but no context is destroyed.
            case 9:
                CardboardView.Renderer renderer2 = ((VrRenderHost) this.payload).renderer;
                if (renderer2 != null) {
                    renderer2.onRendererShutdown();
                }
                ((CountDownLatch) this.target).countDown();
                return;
            // With no scene graph, nothing happens. Otherwise the target scene is added and
            // becomes current, and flush and refresh run only when its active state differs from
            // the previous scene's. A SceneException from these steps goes to reportError instead
            // of propagating.
            case 10:
                SceneRenderer videoHelper3 = (SceneRenderer) this.payload;
                SceneGraph sceneGraph = videoHelper3.sceneGraph;
                if (sceneGraph != null) {
                    try {
                        sceneGraph.videoScene.add((Scene) this.target);
                        RenderContext context = sceneGraph.renderContext;
                        Scene previousScene = context.scene;
                        context.scene = (Scene) this.target;
                        if (previousScene.isActive() != ((Scene) this.target).isActive()) {
                            context.flush();
                            context.refresh();
                            return;
                        }
                        return;
                    } catch (SceneException e) {
                        videoHelper3.reportError(e);
                        return;
                    }
                } else {
                    return;
                }
            // Posts a message with what 4, arg1 1, arg2 0 and the target as obj; nothing is sent
            // when no handler is attached.
            case 11:
                Handler handler = ((SceneRenderer) this.payload).handler;
                if (handler != null) {
                    handler.obtainMessage(4, 1, 0, this.target).sendToTarget();
                    return;
                }
                return;
            // Cases 12 to 16 pass work to the BufferedVeLogger's delegate or add it to one of its
            // pending lists; which field holds the logger depends on the constructor used.
            case 12:
                ((BufferedVeLogger) this.target).delegate.addVisualElementContainer((VeContainer) this.payload);
                return;
            case 13:
                ((BufferedVeLogger) this.payload).pendingTasks.add(this.target);
                return;
            case 14:
                ((BufferedVeLogger) this.payload).delegate.registerVisualElements((List) this.target);
                return;
            case 15:
                ((BufferedVeLogger) this.payload).pendingFlushTasks.add(this.target);
                return;
            case 16:
                ((BufferedVeLogger) this.target).delegate.createSink((VeContainer) this.payload);
                return;
            case 17:
                Object object = this.target;
                // The registry object itself is the monitor, so the observer set is iterated under
                // its lock, and code that also locks the registry cannot run during the loop.
                synchronized (this.payload) {
                    for (FrameObserver observer : (Set<FrameObserver>) ((FrameObserverRegistry) this.payload).observers) {
                        observer.onFrameLoaded((LoadedFrame) object);
                    }
                }
                return;
            case 18:
                // The pending cookie is cleared before anything else. A command that carries tags
                // has them dispatched and a skip reported, and no snackbar is shown.
                ElementsActionDispatcherV2 dispatcher = (ElementsActionDispatcherV2) this.payload;
                dispatcher.pendingTaskCookie = null;
                ElementsCommand command = (ElementsCommand) this.target;
                if (!command.tags.isEmpty()) {
                    dispatcher.watchDispatcher.dispatchCommands(command.tags);
                    dispatcher.reportSkip(command);
                    return;
                }
                ElementsManager elementsClxEvent = dispatcher.clientEventLog;
                SnackbarClickAction requestCommandDispatcher = new SnackbarClickAction(this.payload, this.target, 2);
                CommandDispatchAction dismissCommandDispatcher = new CommandDispatchAction(this.payload, (LiteProto) this.target, 17);
                // Snackbar text comes from tertiaryTarget only when bit 4096 of priority is set,
                // using the default instance in place of a null field; without that bit the text
                // source is null.
                FormattedText tertiaryTarget;
                if ((command.priority & 4096) != 0) {
                    tertiaryTarget = command.tertiaryTarget;
                    if (tertiaryTarget == null) {
                        tertiaryTarget = FormattedText.DEFAULT_INSTANCE;
                    }
                } else {
                    tertiaryTarget = null;
                }
                Spanned message = ElementsTextUtil.spanned(null, tertiaryTarget, null, false);
                // An empty message means no snackbar is shown.
                if (TextUtils.isEmpty(message)) {
                } else {
                    Object host = elementsClxEvent.host;
                    ElementsSnackbarBuilder snackbarBuilder = Snackbars.newBuilder();
                    DefaultSnackbarBuilder defaultBuilder = (DefaultSnackbarBuilder) snackbarBuilder;
                    defaultBuilder.setDuration(-2);
                    defaultBuilder.setText(message);
                    // Tapping the snackbar runs the SnackbarClickAction built with id 2.
                    defaultBuilder.clickHandler = requestCommandDispatcher;
                    ButtonContainer secondaryTarget = command.secondaryTarget;
                    // An action button is added only when bit 1 of secondaryTarget's bits is set.
                    // Its label comes from requestConfig only when bit 0x40 of the button data is
                    // set; otherwise null is passed to spanned.
                    if (((secondaryTarget == null ? ButtonContainer.DEFAULT_INSTANCE : secondaryTarget).bits & 1) != 0) {
                        ButtonContainer secondaryTarget2 = command.secondaryTarget;
                        ButtonData requestData = (secondaryTarget2 == null ? ButtonContainer.DEFAULT_INSTANCE : secondaryTarget2).duration;
                        FormattedText actionText;
                        if (((requestData == null ? ButtonData.DEFAULT_INSTANCE : requestData).bits & 0x40) != 0) {
                            ButtonContainer secondaryTarget3 = command.secondaryTarget;
                            ButtonData requestData2 = (secondaryTarget3 == null ? ButtonContainer.DEFAULT_INSTANCE : secondaryTarget3).duration;
                            actionText = (requestData2 == null ? ButtonData.DEFAULT_INSTANCE : requestData2).requestConfig;
                            if (actionText == null) {
                                actionText = FormattedText.DEFAULT_INSTANCE;
                            }
                        } else {
                            actionText = null;
                        }
                        snackbarBuilder.setAction(ElementsTextUtil.spanned(null, actionText, null, false), dismissCommandDispatcher);
                    }
                    ((SnackbarPresenterV2) host).show(snackbarBuilder.build());
                    return;
                }
                return;
            // Success is reported with a null first argument and the target as the result.
            case 19:
                ((RequestCallback) this.payload).onSuccess((Object) null, this.target);
                return;
            // Any unmatched id reports failure, with the target cast to Exception.
            default:
                ((RequestCallback) this.payload).onFailure((Object) null, (Exception) this.target);
                return;
        }
    }

    /**
     * Takes payload before target, the reverse of the first constructor; the trailing byte array
     * only changes the signature.
     */
    public DispatchRunnable(Object payload, Object target, int dispatchId, byte[] b) {
        this.dispatchId = dispatchId;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Used for the latch cases 8 and 9: the latch becomes the target that run() counts down.
     */
    public DispatchRunnable(Object payload, CountDownLatch latch, int dispatchId) {
        this.dispatchId = dispatchId;
        this.target = latch;
        this.payload = payload;
    }
}
