/*
 * Packs a target, an argument and a case number so that one RxJava Action class can run many small
 * callbacks. run() switches on the case number, casts the two stored objects to the types that
 * case expects and calls into them. The cases report a download result through a callback and a
 * snackbar, dispatch thumbnail, command, URL and navigation messages, check that a view with an
 * accessibility id exists, log gestures and state changes, flush or cancel by id, write bytes to a
 * file and dispose resources. The creator must pass objects whose runtime types match the chosen
 * case, or run() throws ClassCastException.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;

import io.reactivex.subjects.PublishSubject;

import com.google.common.base.Optional;

import io.reactivex.functions.Action;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.ByteString;

public final class ActionTask implements Action {
    public final Object argument;
    /**
     * Chosen at construction and fixed after it. Values 0 to 19 have their own branch in run(),
     * and any other value, including a negative one, takes the navigation branch in default.
     */
    private final int caseId;
    public final Object target;

    /**
     * Target comes first and argument second. ManualDownloadAction uses this form with the
     * controller as target and the callback as argument, which is how case 0 reads them back.
     */
    public ActionTask(Object target, Object argument, int i) {
        this.caseId = i;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fills the same fields as the other constructor, but the first two parameters come in the
     * opposite order: here the first is the argument and the second is the target.
     */
    public ActionTask(Object argument, Object target, int i, byte[] bs) {
        this.caseId = i;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final void run() throws IOException {
        switch (this.caseId) {
            // Failure path: the callback receives FALSE before the controller shows its status
            // snackbar for false. Case 2 is the matching success path with TRUE.
            case 0:
                ((BitmapCallback) this.argument).onResult(Boolean.FALSE);
                ((AutoDownloadController) this.target).showStatus(false);
                return;
            case 1:
                SetThumbnailCommand thumbnailCommand = (SetThumbnailCommand) this.argument;
                // Acts only when the lowest presence bit of the command is set; otherwise nothing
                // is dispatched.
                if ((thumbnailCommand.bitField0 & 1) != 0) {
                    String entityId = thumbnailCommand.entityId;
                    ThumbnailDetails thumbnail = thumbnailCommand.thumbnail;
                    // An unset thumbnail becomes the default instance, so the dispatched action
                    // never carries null.
                    ThumbnailDetails thumbnailDetails = thumbnail == null ? ThumbnailDetails.DEFAULT_INSTANCE : thumbnail;
                    ThumbnailActionHandler actionHandler = (ThumbnailActionHandler) this.target;
                    Object dispatcher = actionHandler.dispatcher;
                    ThumbnailAction thumbnailAction = new ThumbnailAction(entityId, thumbnailDetails, ActionType.ACTION_SET_CUSTOM_THUMBNAIL);
                    ((ActionDispatcher) dispatcher).dispatch(thumbnailAction);
                    // The flag is checked only after the dispatch, so the action goes out either
                    // way. When the flag is on, the handler's state is also marked dirty and TRUE
                    // is emitted to its BehaviorProcessor so that subscribers see a change.
                    if (((FeatureFlags) actionHandler.featureFlags).isEnabled(230, 45794845L, false)) {
                        StateHolder4 stateHolder = (StateHolder4) actionHandler.state;
                        ((AtomicBoolean) stateHolder.dirtyFlag).set(true);
                        ((BehaviorProcessor) stateHolder.changes).onNext(Boolean.TRUE);
                    }
                }
                return;
            case 2:
                ((BitmapCallback) this.argument).onResult(Boolean.TRUE);
                ((AutoDownloadController) this.target).showStatus(true);
                return;
            case 3:
                // The listener is notified before the command's presence bit is checked. A
                // DownloadCommand without that bit therefore only triggers the notification.
                ActiveStateHandler activeStateHandler = (ActiveStateHandler) this.target;
                ActiveStateListener activeStateListener = (ActiveStateListener) activeStateHandler.controller;
                activeStateListener.onActiveStateChanged();
                DownloadCommand downloadCommand = (DownloadCommand) this.argument;
                if ((downloadCommand.b & 1) != 0) {
                    CommandRouter2 commandRouter2 = (CommandRouter2) activeStateHandler.activeStateController;
                    CommandProto commandProto = downloadCommand.command;
                    if (commandProto == null) {
                        commandProto = CommandProto.DEFAULT_INSTANCE;
                    }
                    commandRouter2.dispatch(commandProto);
                    return;
                }
                return;
            case 4:
                String str = ((AccessibilityCommand) this.argument).accessibilityId;
                // Searches the root of the target view's hierarchy first. It then falls back to
                // the decor view of the Activity found by unwrapping the context. It throws if
                // neither contains the id, and nothing else is done with a view that is found.
                View rootView = ((View) this.target).getRootView();
                if (rootView == null) {
                    throw new IllegalStateException("Unable to locate the root View.");
                }
                if (!AccessibilityViewFinder.locateView(str, rootView)) {
                    View decorView = null;
                    // Follows base contexts until an Activity appears. If the chain reaches a
                    // non-wrapper first, decorView stays null and the fallback search is skipped.
                    for (Context context = ((View) this.target).getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                        if (context instanceof Activity) {
                            decorView = ((Activity) context).getWindow().getDecorView();
                            break;
                        }
                    }
                    if (decorView == null || !AccessibilityViewFinder.locateView(str, decorView)) {
                        // String.valueOf turns a null id into the text "null", because concat
                        // would throw on a null argument.
                        String valueOf2 = String.valueOf(str);
                        throw new IllegalArgumentException("Unable to locate view with accessibility id: ".concat(valueOf2));
                    }
                }
                return;
            case 5:
                GestureCommand gestureCommand = (GestureCommand) this.argument;
                // A mapped value of 0 is treated as 1, and the switch below uses the value minus
                // one. So 1 reaches case 0 and falls to UNKNOWN, while a mapped 3 reaches case 2
                // and gives LONG_PRESS.
                int mapInt16 = EnumNumberHelpers.mapInt16(gestureCommand.gestureKind);
                if (mapInt16 == 0) {
                    mapInt16 = 1;
                }
                ByteString elementData = gestureCommand.elementData;
                RequestContext2 requestContext2 = (RequestContext2) this.target;
                Optional boundEndpointFromPayload = ElementsUtil2.getBoundEndpointFromPayload(requestContext2);
                // If the request context has no bound logger, the gesture is dropped without an
                // error.
                if (!boundEndpointFromPayload.isPresent()) {
                    return;
                }
                InteractionLoggingGestureType gestureType;
                switch (mapInt16 - 1) {
                    case 1:
                        gestureType = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;
                        break;
                    case 2:
                        gestureType = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_LONG_PRESS;
                        break;
                    case 3:
                        gestureType = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_PINCH;
                        break;
                    case 4:
                        gestureType = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_SWIPE;
                        break;
                    case 5:
                        gestureType = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_FORWARD_SWIPE;
                        break;
                    case 6:
                        gestureType = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_BACK_SWIPE;
                        break;
                    case 7:
                        gestureType = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_SCROLL_DID_STOP;
                        break;
                    case 8:
                        gestureType = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_SCROLL_BEGAN_DRAGGING;
                        break;
                    case 9:
                        gestureType = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_DOUBLE_CLICK;
                        break;
                    default:
                        gestureType = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_UNKNOWN;
                        break;
                }
                // UNKNOWN gestures are not logged; these come from mapped values of 0, 1, anything
                // above 10 and anything negative.
                if (gestureType == InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_UNKNOWN) {
                    return;
                }
                ((LayersInteractionLogger) boundEndpointFromPayload.get()).onEvent(gestureType, new VisualElementWrapper(elementData, null), null);
                return;
            case 6:
                // A missing session state or overlay is replaced by its default instance before
                // logging. As in the gesture case, nothing is logged without a bound logger.
                CommandMessage commandMessage = (CommandMessage) this.argument;
                SessionState sessionState = commandMessage.params;
                if (sessionState == null) {
                    sessionState = SessionState.DEFAULT_INSTANCE;
                }
                ElementDescriptor overlay = commandMessage.overlay;
                if (overlay == null) {
                    overlay = ElementDescriptor.DEFAULT_INSTANCE;
                }
                Optional boundEndpointFromPayload2 = ElementsUtil2.getBoundEndpointFromPayload((RequestContext2) this.target);
                if (!boundEndpointFromPayload2.isPresent()) {
                    return;
                }
                ((LayersInteractionLogger) boundEndpointFromPayload2.get()).logStateChange(new VisualElementWrapper(overlay), sessionState);
                return;
            case 7:
                // Cases 7 and 8 both read an id from the argument and pass it to the resolver's
                // owner, which each case casts to a different owner type.
                String subscriberId = ((FlushCommand) this.argument).subscriberId;
                ((SubscriptionOwner) ((DisplaySyncResolver) this.target).owner).flushSubscriber(subscriberId);
                return;
            case 8:
                String taskId = ((CancelCommand) this.argument).taskId;
                ((TaskOwner) ((DisplaySyncResolver) this.target).owner).cancelPendingTask(taskId);
                return;
            case 9:
                AtomicInteger nextId = UtteranceRegistry.nextId;
                ((SpeechController) this.argument).removeListener((UtteranceCallback) this.target);
                return;
            case 10:
                ((WalletPaymentResultCallback) this.argument).resultListener.deliverResult((Intent) this.target);
                return;
            case 11:
                // Serializes the message to bytes before handing them to the playback handler.
                byte[] messageBytes = ((SerializableMessage) this.argument).toByteArray();
                ((PlaybackCommandHandler) this.target).sendRequest(messageBytes);
                return;
            case 12:
                // An empty list returns early without calling the scheduler.
                if (((ArrayList) this.argument).isEmpty()) {
                    return;
                }
                try {
                    // Declares the checked exception handled below.
                    if (false) {
                        throw (AdditionException) null;
                    }
                    ((OfflineCleanupHelper) this.target).scheduler.enqueue((List) this.argument);
                    return;
                } catch (AdditionException e) {
                    // An enqueue failure is logged at warning level and not rethrown, so run()
                    // still returns normally.
                    SharedHelpers.logDebugWithCause(OfflineCleanupHelper.logger.atWarning(), "Error enqueuing redownload actions after entity store cleanup.", "com/google/android/libraries/youtube/offline/database/OfflineCleanupHelper", "cleanupEntityStore", '\u00a3', "OfflineCleanupHelper.java", e);
                    return;
                }
            case 13:
                File file = (File) this.target;
                // The file is prepared before it is opened. Because the stream is opened with
                // append set to false, any existing content is replaced by the argument bytes.
                FileHelper.prepareFile(file);
                final FileOutputStream fileOutputStream = new FileOutputStream(file, false);
                try {
                    byte[] data = (byte[]) this.argument;
                    fileOutputStream.write(data);
                } catch (Throwable error) {
                    try {
                        fileOutputStream.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
                fileOutputStream.close();
                return;
            case 14:
                ((OfflineNotifier) ((SubtitleController) this.argument).subtitleView).attach((BlockClientManager) this.target);
                return;
            case 15:
                ((SourceMap) this.target).subscription.dispose();
                ((DisposableResource) ((AtomicReference) this.argument).get()).dispose();
                return;
            case 16:
                ReelSessionState reelSessionState = (ReelSessionState) this.argument;
                // The loop behavior is cleared only if it is the very same object as target,
                // compared by identity. A behavior set later by another caller is left in place.
                if (reelSessionState.loopBehavior == this.target) {
                    reelSessionState.loopBehavior = null;
                    return;
                }
                return;
            case 17:
                Object obj2 = this.argument;
                ((UrlHandler) this.target).openUrl((UrlCommand) obj2);
                return;
            case 18:
                Object obj3 = this.argument;
                CommandInterceptor commandInterceptor = (CommandInterceptor) this.target;
                CommandProto commandProto2 = (CommandProto) obj3;
                // Overrides are applied before the command is sent over the native bridge. Case 19
                // performs the same steps.
                CommandProto applyOverrides = commandInterceptor.applyOverrides(commandProto2);
                commandInterceptor.nativeBridge.send(applyOverrides);
                return;
            case 19:
                Object obj4 = this.argument;
                CommandInterceptor commandInterceptor2 = (CommandInterceptor) this.target;
                CommandProto commandProto3 = (CommandProto) obj4;
                CommandProto applyOverrides2 = commandInterceptor2.applyOverrides(commandProto3);
                commandInterceptor2.nativeBridge.send(applyOverrides2);
                return;
            default:
                // Any case number not listed above lands here. A wrong number therefore shows up
                // as a ClassCastException on the argument, not as a silent no-op.
                NavigationCommand navigationCommand = (NavigationCommand) this.argument;
                String str2 = navigationCommand.targetId;
                NavigationParams navigationParams = navigationCommand.params;
                if (navigationParams == null) {
                    navigationParams = NavigationParams.DEFAULT_INSTANCE;
                }
                ((PublishSubject) ((EventChannel) ((EventRelay) this.target).channel).subject).onNext(new NavigationEvent(str2, navigationParams));
                return;
        }
    }
}
