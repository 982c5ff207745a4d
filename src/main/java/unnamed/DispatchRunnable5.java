/*
 * A single Runnable that performs one of several unrelated UI, playback, download and notification
 * actions, chosen by the int given at construction. There are cases 0 to 10 plus a default branch.
 * Each case reads its own meaning out of the two Object fields and the boolean. The constructors
 * differ only in parameter order, and each puts its arguments where the matching case casts them.
 * run wraps the whole switch so that any Throwable, checked or not, propagates unchanged through
 * rethrow$.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.ConditionVariable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;

import java.util.Optional;

import java.util.Iterator;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class DispatchRunnable5 implements Runnable {
    /**
     * Selects the branch of run. Any value outside 0 to 10 runs the notification-delegate branch.
     */
    private final int switching_field;
    /**
     * What first, second and flag hold depends entirely on switching_field. Each case casts them
     * to the types it expects, so a mismatch throws ClassCastException when run executes.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;

    public DispatchRunnable5(Object first, Object second, boolean flag, int i) {
        this.switching_field = i;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public final void run() {
        try {
            int caseId = this.switching_field;
            // Only case 8 uses mode. It stays 3 when the callback is active and flag is false.
            int mode = 3;
            switch (caseId) {
                case 0:
                    {
                        // Rebinds the like buttons to a new proto builder unless the last like
                        // event already names the same target.
                        LikeButtonController likeButtonController = (LikeButtonController) this.first;
                        ValuePair2 lastEvent = likeButtonController.lastLikeVideoEvent;
                        Object second = this.second;
                        if (lastEvent != null && second != null) {
                            LikeEndpoint endpoint = ((EntityDefault) BuilderAccess.instance(((GeneratedMessageLite.Builder) second))).likeEndpoint;
                            LikeEndpoint likeEndpoint = endpoint == null ? LikeEndpoint.DEFAULT_INSTANCE : endpoint;
                            // Example: a last event keyed "v1" and an endpoint whose targetId is
                            // "v1" leave the buttons untouched. TextUtils.equals also treats two
                            // null ids as equal. If either lastEvent or second is null, the check
                            // is skipped.
                            if (TextUtils.equals(lastEvent.key, likeEndpoint.targetId)) {
                                break;
                            }
                        }
                        // The last event is cleared before the builder is stored, so a later run
                        // with the same target rebinds rather than skips until a new event is
                        // recorded.
                        likeButtonController.lastLikeVideoEvent = null;
                        GeneratedMessageLite.ExtendableBuilder protoBuilder = likeButtonController.currentLike = (GeneratedMessageLite.ExtendableBuilder) second;
                        Iterator it = likeButtonController.listeners.iterator();
                        while (it.hasNext()) {
                            boolean flag = this.flag;
                            LikeButtonView likeButtonView = (LikeButtonView) it.next();
                            if (flag) {
                                boolean active = likeButtonView.active;
                            }
                            // Every listener view is bound to the same builder, which is null when
                            // second was null.
                            likeButtonController.bindButton(likeButtonView, protoBuilder);
                        }
                        break;
                    }
                case 1:
                    {
                        boolean flag = this.flag;
                        Object first = this.first;
                        ((TopLevelBrowseFragment) this.second).removeRevealOnPullListener((RecyclerView) first, flag);
                        return;
                    }
                case 2:
                    {
                        // Completes the future with whether the process started recently. The flag
                        // is passed straight through to that check.
                        Boolean bool = SpeechNetworkUtil.wasProcessStartedRecently(((CpusetStateProbe) this.second).context, this.flag);
                        ((CallbackToFutureAdapter.Completer) this.first).set(bool);
                        return;
                    }
                // flag chooses between removing and dismissing the panel named by second.
                case 3:
                    {
                        Object second = this.second;
                        Object first = this.first;
                        if (this.flag) {
                            ((EngagementPanelController) first).removePanel((String) second);
                            return;
                        }
                        ((EngagementPanelController) first).dismissPanel((String) second);
                        return;
                    }
                case 4:
                    {
                        // Cases 4 and 5 run identical code: the setting's title and the flag go to
                        // refreshIfCurrent.
                        String title = ((RevisionedSetting) this.second).title;
                        boolean flag = this.flag;
                        ((DelayedActionScheduler) this.first).refreshIfCurrent(title, flag);
                        return;
                    }
                case 5:
                    {
                        String title = ((RevisionedSetting) this.second).title;
                        boolean flag = this.flag;
                        ((DelayedActionScheduler) this.first).refreshIfCurrent(title, flag);
                        return;
                    }
                // setActive runs before the condition variable opens, so a thread blocked on it
                // resumes only after the controller has been switched.
                case 6:
                    ((RemoteConnectionHandler) this.second).session.controller.setActive(this.flag);
                    ((ConditionVariable) this.first).open();
                    return;
                case 7:
                    {
                        Object first = this.first;
                        // The transfer is stored under its id, replacing any earlier entry with
                        // the same id. Listeners are then notified synchronously, and a further
                        // step is queued on the store's executor. The map already holds the
                        // transfer when listeners are notified.
                        String key = ((OfflineTransfer) first).id;
                        TransferListener transferListener = ((ExecutingListener) this.second).target;
                        TransferEventStore transferEventStore = (TransferEventStore) transferListener;
                        transferEventStore.map.put(key, first);
                        transferEventStore.notifyListeners(new DispatchConsumer(first, 0));
                        transferEventStore.executor.execute(new DispatchRunnable(transferListener, first, 3));
                        return;
                    }
                case 8:
                    {
                        // Pushes a rendering mode for the callback in first onto the scene graph
                        // held by the controller in second, then copies the mode into the frame
                        // state. If first, the frame state or the scene graph is null, nothing is
                        // applied and the log below records all three.
                        Object second = this.second;
                        Object first = this.first;
                        if (first != null) {
                            RenderModeController controller = (RenderModeController) second;
                            if (controller.frameState != null) {
                                good_goodAnimation sceneGraph = controller.sceneGraph;
                                if (sceneGraph != null) {
                                    NullPointerException applyError;
                                    applyFailed: {
                                        RenderException renderException;
                                        modeChosen: {
                                            try {
                                                // Mode choice: an inactive callback gets 1. An
                                                // active one gets 2 when flag is set and keeps the
                                                // default 3 otherwise.
                                                if (!((RenderCallback) first).isActive()) {
                                                    mode = 1;
                                                    break modeChosen;
                                                }
                                            } catch (RenderException e2) {
                                                // A RenderException at any stage goes to the
                                                // controller's error handler and ends the run with
                                                // no further changes.
                                                renderException = e2;
                                                controller.onRenderError(renderException);
                                                return;
                                            } catch (NullPointerException e2) {
                                                // A NullPointerException while choosing or applying
                                                // the mode jumps past the labelled block to the
                                                // apply-failure mapping.
                                                applyError = e2;
                                                break applyFailed;
                                            }
                                            if (this.flag) {
                                                mode = 2;
                                            }
                                        }
                                        try {
                                            sceneGraph.renderer.setRenderingMode((RenderCallback) first, mode);
                                            // The scene graph records the mode only after the
                                            // renderer has accepted it.
                                            sceneGraph.renderingMode = mode;
                                            Iterator iterator = sceneGraph.listeners.iterator();
                                            if (iterator.hasNext()) {
                                                SceneListener listener = (SceneListener) iterator.next();
                                                throw null;
                                            }
                                        } catch (RenderException e2) {
                                            renderException = e2;
                                            controller.onRenderError(renderException);
                                            return;
                                        } catch (NullPointerException e2) {
                                            applyError = e2;
                                            break applyFailed;
                                        }
                                        int renderingMode;
                                        try {
                                            renderingMode = ((RenderModeController) second).sceneGraph.renderingMode;
                                        } catch (NullPointerException e2) {
                                            // A NullPointerException is mapped to one of four
                                            // exception types by resolveRenderMode minus one. For
                                            // example, a result of 1 gives index 0 and the Primary
                                            // type, 2 gives Secondary, 3 gives Tertiary, and any
                                            // other value gives Fallback. The read, store and
                                            // apply stages each repeat this mapping with their own
                                            // types.
                                            int modeIndex = RenderModeController.resolveRenderMode(controller.frameState, controller.sceneGraph) - 1;
                                            if (modeIndex == 0) {
                                                throw new PrimaryReadModeException(e2);
                                            }
                                            if (modeIndex == 1) {
                                                throw new SecondaryReadModeException(e2);
                                            }
                                            if (modeIndex != 2) {
                                                throw new FallbackReadModeException(e2);
                                            }
                                            throw new TertiaryReadModeException(e2);
                                        }
                                        try {
                                            FrameState frameState = ((RenderModeController) second).frameState;
                                            // A read-back mode of 0 is not copied. It raises a
                                            // NullPointerException that is reported through the
                                            // store exceptions.
                                            if (renderingMode == 0) {
                                                throw null;
                                            }
                                            frameState.renderingMode = renderingMode;
                                            return;
                                        } catch (NullPointerException e2) {
                                            int modeIndex = RenderModeController.resolveRenderMode(controller.frameState, controller.sceneGraph) - 1;
                                            if (modeIndex == 0) {
                                                throw new PrimaryStoreModeException(e2);
                                            }
                                            if (modeIndex == 1) {
                                                throw new SecondaryStoreModeException(e2);
                                            }
                                            if (modeIndex != 2) {
                                                throw new FallbackStoreModeException(e2);
                                            }
                                            throw new TertiaryStoreModeException(e2);
                                        }
                                    }
                                    // Apply failures use the same index mapping, wrapping the
                                    // exception caught while choosing or setting the mode.
                                    int modeIndex = RenderModeController.resolveRenderMode(controller.frameState, controller.sceneGraph) - 1;
                                    if (modeIndex == 0) {
                                        throw new PrimaryApplyModeException(applyError);
                                    }
                                    if (modeIndex == 1) {
                                        throw new SecondaryApplyModeException(applyError);
                                    }
                                    if (modeIndex != 2) {
                                        throw new FallbackApplyModeException(applyError);
                                    }
                                    throw new TertiaryApplyModeException(applyError);
                                }
                            }
                        }
                        // Reached only when first, the frame state or the scene graph was null,
                        // since every path inside the checks above either returns or throws.
                        GoogleLogger.Api logBuilder = (GoogleLogger.Api) ((GoogleLogger.Api) RenderModeController.LOGGER.atSevere())
                                .withInjectedLogSite("com/google/android/libraries/youtube/player/features/gl/GlScene",
                                "queueRenderingMode", 946, "GlScene.java");
                        RenderModeController controller = (RenderModeController) second;
                        logBuilder.log("Null rendering mode. RM: %s, CR: %s, SG: %s", first, controller.frameState, controller.sceneGraph);
                        return;
                    }
                case 9:
                    {
                        // Runs a queued action request. It clears the pending task and dismisses
                        // the snackbar when flag is set. Any command list attached to the
                        // request's command is dispatched before the event is logged and the
                        // action runs.
                        ActionDispatcher2 actionDispatcher = (ActionDispatcher2) this.first;
                        actionDispatcher.pendingTask = null;
                        boolean flag = this.flag;
                        if (flag) {
                            ((SnackbarPresenter) actionDispatcher.clientEventLog.presenter).dismiss();
                        }
                        ActionRequest actionRequest = (ActionRequest) this.second;
                        ExtensionHolder extensionHolder = actionRequest.command;
                        // A missing command falls back to the default instance, so the extension
                        // check never sees null.
                        if (extensionHolder == null) {
                            extensionHolder = CommandProto.DEFAULT_INSTANCE;
                        }
                        GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(CommandList.commandListExtension);
                        ExtensionAccess.verifyExtensionContainingType(extensionHolder, checkIsLite);
                        if (ExtensionAccess.hasField(extensionHolder, checkIsLite)) {
                            ExtensionHolder extensionHolder2 = actionRequest.command;
                            if (extensionHolder2 == null) {
                                extensionHolder2 = CommandProto.DEFAULT_INSTANCE;
                            }
                            GeneratedMessageLite.GeneratedExtension checkIsLite2 = ExtensionAccess.checkIsLite(CommandList.commandListExtension);
                            ExtensionAccess.verifyExtensionContainingType(extensionHolder2, checkIsLite2);
                            Object k = ExtensionAccess.getField(extensionHolder2, checkIsLite2);
                            Object commandList = k == null ? checkIsLite2.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite2, k);
                            // The list is read again with a fresh extension lookup. hasField has
                            // already confirmed it is present, so the default value is not
                            // expected here.
                            actionDispatcher.watchDispatcher.dispatch(((CommandList) commandList).c);
                        }
                        actionDispatcher.logEvent(24, actionRequest);
                        // Load observation is set up only when flag is false, and always before
                        // runAction.
                        if (!flag) {
                            actionDispatcher.observeUntilLoaded(actionRequest);
                        }
                        actionDispatcher.runAction(actionRequest);
                        return;
                    }
                case 10:
                    {
                        Object first = this.first;
                        boolean flag = this.flag;
                        CommentId commentId = ((CommentSource) first).getCommentId();
                        // Optional.of boxes the flag, so the delegate always receives a present
                        // value.
                        Optional optional = Optional.of(flag);
                        ((CommentDispatcher) this.second).delegate.update(commentId, optional);
                        return;
                    }
                default:
                    {
                        // Sets or clears the notification delegate for the context in first. The
                        // SharedHelper in second is completed with null on every exit, including
                        // when an exception is rethrown.
                        Object second = this.second;
                        Object first = this.first;
                        done: {
                            NotificationManager notificationManager;
                            Throwable error;
                            try {
                                // When the platform check refuses, the error is logged and the
                                // helper is still completed through the done label.
                                if (!ProtoUtil.canSetNotificationDelegate((Context) first)) {
                                    Log.e("FirebaseMessaging",
                                            "error configuring notification delegate for package "
                                            + ((Context) first).getPackageName());
                                    break done;
                                }
                                // The preference is marked initialized before the delegate is
                                // changed, so it stays set even if the later delegate call throws.
                                SharedPreferences.Editor editor = ProtoUtil.getPreferences((Context) first).edit();
                                editor.putBoolean("proxy_notification_initialized", true);
                                editor.apply();
                                notificationManager = ((Context) first).getSystemService(NotificationManager.class);
                            } catch (Throwable e1) {
                                // Each failure completes the helper once, then rethrows the
                                // original throwable.
                                error = e1;
                                ((SharedHelper) second).setResult(null);
                                throw error;
                            }
                            boolean flag = this.flag;
                            try {
                                if (flag) {
                                    notificationManager.setNotificationDelegate("app.revanced.android.gms");
                                    break done;
                                }
                                // Without flag, the delegate is cleared only when it currently
                                // names that same package, so a delegate naming any other package
                                // stays in place.
                                if ("app.revanced.android.gms".equals(notificationManager.getNotificationDelegate())) {
                                    notificationManager.setNotificationDelegate(null);
                                }
                                break done;
                            } catch (Throwable e1) {
                                error = e1;
                            }
                            ((SharedHelper) second).setResult(null);
                            throw error;
                        }
                        ((SharedHelper) second).setResult(null);
                        break;
                    }
            }
        } catch (Throwable thrown) {
            // rethrow$ always throws, so the throw keyword here never executes. It only lets the
            // statement end the block.
            throw rethrow$(thrown);
        }
    }

    /**
     * Fills the same fields as the first constructor, with second passed before first.
     */
    public DispatchRunnable5(Object second, Object first, boolean flag, int i, byte[] bs) {
        this.switching_field = i;
        this.second = second;
        this.first = first;
        this.flag = flag;
    }

    /**
     * Takes the flag between the two objects; the field assignments are otherwise the same.
     */
    public DispatchRunnable5(Object first, boolean flag, Object second, int i) {
        this.switching_field = i;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Shape used by case 6: the handler goes to second and the condition variable to first,
     * matching that case's casts.
     */
    public DispatchRunnable5(RemoteConnectionHandler remoteConnectionHandler, boolean flag, ConditionVariable conditionVariable, int i) {
        this.switching_field = i;
        this.second = remoteConnectionHandler;
        this.flag = flag;
        this.first = conditionVariable;
    }

    /**
     * Shape used by case 3: the panel controller becomes first and the panel id becomes second.
     */
    public DispatchRunnable5(boolean flag, EngagementPanelController engagementPanelController, String str, int i) {
        this.switching_field = i;
        this.flag = flag;
        this.first = engagementPanelController;
        this.second = str;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
