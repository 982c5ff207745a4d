package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaMetadataRetriever;

import com.google.android.libraries.youtube.common.ui.swipelayout.SwipeLayout;

import java.util.Optional;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Consumer whose behaviour is selected by {@code id}. Each case applies the accepted value to, or
 * together with, the captured target.
 */
public final class Bridge implements Consumer {
    public final Object target; // The captured object used by the selected case.
    /**
     * Ids outside 0 to 19 fall to the default case, which expects an ImageEditSnapshot and a
     * FeedbackButtonsController target.
     */
    private final int id; // Selects which case accept() runs.
    /**
     * The target is not checked here; a null or wrongly typed target fails only when accept() runs
     * a case that uses it.
     */
    public Bridge(Object target, int id)
    {
        this.id = id;
        this.target = target;
    } // end constructor Bridge
// Bridge.accept():
// Runs the case selected by id with the accepted value.
    @Override
    public final void accept(Object t) {
        // Every case casts the accepted value and the target without checks, so a mismatched type
        // throws ClassCastException at the cast.
        switch(this.id) {
            case 0: // Report the layout's offset as a swipe from 0
                ((SwipeDragCallback) t).onSwiped(0,((SwipeLayout) this.target).offset);
            break;
            case 1: // Report the layout's offset as a swipe from 0
                ((SwipeDragCallback) t).onSwiped(0,((SwipeLayout) this.target).offset);
            break;
            case 2: // Copy the value's number into the status message being built
                {
                    LookupValue lookupValue = (LookupValue) t;
                    GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.target;
                    // copyOnWrite() runs before the instance is written, so a message already
                    // built from this builder keeps its old values.
                    BuilderAccess.copyOnWrite(builder);
                    StatusMessage statusMessage = (StatusMessage) BuilderAccess.instance(builder);
                    StatusMessage defaultStatusMessage = StatusMessage.defaultInstance;
                    statusMessage.statusValue = lookupValue.number;
                    // The presence bit is set with the field so the message reports the field as
                    // set; a value without its bit reads as absent.
                    statusMessage.presenceBits |= 8;
                } // end case 2
            break;
            case 3: // Pass the accepted UUID to the listener, if present.
                {
                    UUID uuid = (UUID) t;
                    // This does what case 4 would do with the listener. When the listener is
                    // absent, nothing is called.
                    Bridge closeBridge = new Bridge(uuid, 4);
                    Optional optional = ((EventDispatcher6) this.target).optionalListener;
                    if (true == optional.isPresent()) {
                        SessionListener sessionListener = (SessionListener) optional.get();
                        sessionListener.onClose((UUID) closeBridge.target);
                    }
                } // end case 3
            break;
            case 4: // Pass the UUID for this context to the onClose method.
                ((SessionListener) t).onClose((UUID) this.target);
            break;
            case 5: // Set the start time of the message being built.
                {
                    long longValue = (Long) t;
                    GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.target;
                    BuilderAccess.copyOnWrite(builder);
                    StartTimeMessage startTimeMessage = (StartTimeMessage) BuilderAccess.instance(builder);
                    StartTimeMessage defaultStartTimeMessage = StartTimeMessage.DEFAULT_INSTANCE;
                    // The bit is set before the field here; both writes finish before accept
                    // returns, so the order is not visible to callers.
                    startTimeMessage.kind |= 2;
                    startTimeMessage.startTime = longValue;
                } // end case 5
            break;
            case 6: // Set the int value of the message being built.
                {
                    int intValue = (Integer) t;
                    GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.target;
                    BuilderAccess.copyOnWrite(builder);
                    ExtensionMessage extensionMessage = (ExtensionMessage) BuilderAccess.instance(builder);
                    ExtensionMessage defaultExtensionMessage = ExtensionMessage.defaultInstance;
                    extensionMessage.presenceBits |= 2;
                    extensionMessage.value = intValue;
                } // end case 6
            break;
            case 7: // Invoke the captured function with the accepted value.
                {
                    ((Function1) this.target).invoke(t);
                } // end case 7
            break;
            case 8: // Set the detail of the message being built.
                {
                    VariantMessage2 variantMessage2 = (VariantMessage2) t;
                    GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.target;
                    BuilderAccess.copyOnWrite(builder);
                    NamedContextMessage namedContextMessage = (NamedContextMessage) BuilderAccess.instance(builder);
                    NamedContextMessage defaultNamedContextMessage = NamedContextMessage.defaultInstance;
                    // getClass() throws NullPointerException on a null value before anything is
                    // written, so a null leaves the message unchanged.
                    variantMessage2.getClass();
                    namedContextMessage.detail = variantMessage2;
                    namedContextMessage.version |= 8;
                } // end case 8
            break;
            case 9: // Set the label of the message being built.
                {
                    String string = (String) t;
                    GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.target;
                    BuilderAccess.copyOnWrite(builder);
                    NamedContextMessage namedContextMessage = (NamedContextMessage) BuilderAccess.instance(builder);
                    NamedContextMessage defaultNamedContextMessage = NamedContextMessage.defaultInstance;
                    // A null string fails here, before the presence bit or the label is touched.
                    string.getClass();
                    namedContextMessage.version |= 32;
                    namedContextMessage.label = string;
                } // end case 9
            break;
            case 10: // Close the accepted resource, logging any failure on the target
                {
                    // The cast is outside the try, so a value of another type throws instead of
                    // being logged.
                    AutoCloseable closeable = (ClosableResource) t;
                    // Any failure while closing, including the IllegalArgumentException for an
                    // unsupported type, is logged on the target and never rethrown.
                    try {
                        if (closeable instanceof AutoCloseable) {
                            closeable.close();
                        } else if (closeable instanceof ExecutorService) {
                            SharedHelpers.shutdownAndAwait((ExecutorService) closeable);
                        } else if (closeable instanceof TypedArray) {
                            ((TypedArray) closeable).recycle();
                        } else if (closeable instanceof MediaMetadataRetriever) {
                            ((MediaMetadataRetriever) closeable).release();
                        } else if (closeable instanceof DrmManagerClient) {
                            ((DrmManagerClient) closeable).release();
                        } else if (closeable instanceof ContentProviderClient) {
                            ((ContentProviderClient) closeable).release();
                        } else {
                            throw new IllegalArgumentException();
                        } // end if elif elif elif elif else error
                    } catch (Exception e) {
                        ((MediaEnginePlaybackController) this.target).logWarning("font_manager_close_failed",e);
                    } // end try catch Exception
                } // end case 10
            break;
            case 11: // Commit a mutation for the source's duration with no value.
                {
                    MediaEngineEffectsController mediaEngineEffectsController = (MediaEngineEffectsController) t;
                    EditSessionRepository segmentStore = mediaEngineEffectsController.segmentStore;
                    EffectsSource delegate = (EffectsSource) this.target;
                    // Case 11 passes null and case 12 passes 0.0F, so the two commit different
                    // mutations for the same duration.
                    segmentStore.commitMutation(new FloatMutation(delegate.getDurationMillis(),null));
                    
                } // end 11
            break;
            case 12: // Commit a mutation for the source's duration with value 0.
                {
                    MediaEngineEffectsController mediaEngineEffectsController = (MediaEngineEffectsController) t;
                    EditSessionRepository segmentStore = mediaEngineEffectsController.segmentStore;
                    EffectsSource delegate = (EffectsSource) this.target;
                    segmentStore.commitMutation(new FloatMutation(delegate.getDurationMillis(), 0.0F));
                    
                } // end 12
            break;
            case 13: // Apply the captured gesture settings to the accepted controller.
            ((MediaEngineEffectsController) t).applyGestureSettings((GestureSettings) this.target);
            break;
            case 14: // Apply the accepted gesture settings to the captured controller.
            ((MediaEngineEffectsController) this.target).applyGestureSettings((GestureSettings) t);
            break;
            case 15: // Invoke deleteSticker with the source duration.
            ((MediaEngineEffectsController) t).deleteSticker(((EffectsSource) this.target).getDurationMillis(),
             true);
             break;
             case 16: // Invoke updateSegment(PendingCounter) on the accepted controller.
            ((MediaEngineEffectsController) t).updateSegment((PendingCounter) this.target);
            break;
case 17: // Detach the accepted controller from the presenter and reset the presenter's state.
MediaEngineEffectsController mediaEngineEffectsController = (MediaEngineEffectsController) t;
                ObserverSet eventSink = mediaEngineEffectsController.eventSink;
                ShortsVideoEffectsPresenter shortsVideoEffectsPresenter = (ShortsVideoEffectsPresenter) this.target;
                // Both observer links are removed first: the presenter's executor stops receiving
                // the controller's events, and the controller stops receiving gesture events.
                eventSink.removeObserver(shortsVideoEffectsPresenter.serialExecutor);
                mediaEngineEffectsController.gestureHandler.observers.removeObserver(mediaEngineEffectsController);
ShortsEditorOptions videoState = shortsVideoEffectsPresenter.state;
                Optional.empty();
                Optional.empty();
                Optional.empty();
                Optional.empty();
                Optional.empty();
                Optional.empty();
                Optional emptyDelegate = Optional.empty();
                // Replace the state with a copy of the old one whose last option is empty.
                shortsVideoEffectsPresenter.state =
                        new ShortsEditorOptions(videoState.effectsSource, videoState.textBox, videoState.playbackController, videoState.stickerPicker,
                         videoState.transitionPicker, emptyDelegate);
            break;
            case 18: // Set the text of the request being built.
                {
                    String string = (String) t;
                    GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.target;
                    BuilderAccess.copyOnWrite(builder);
                    MediaGenRequest mediaGenRequest = (MediaGenRequest) BuilderAccess.instance(builder);
                    MediaGenRequest defaultMediaGenRequest = MediaGenRequest.DEFAULT_INSTANCE;
                    // A null text fails here, before the request is changed.
                    string.getClass();
                    mediaGenRequest.b |= 32;
                    mediaGenRequest.text = string;
                } // end case 18
            break;
            case 19: // Pass the captured state to the accepted gate.
            ((TransitionGate) t).onStateChanged((OpenState) this.target);
            break;
            default: // Update the feedback buttons from the accepted snapshot
                {
                    ImageEditSnapshot imageEditSnapshot = (ImageEditSnapshot) t;
                    EditFeedback editFeedback = imageEditSnapshot.feedbackStatus;
                    FeedbackButtonsController feedbackButtonsController = (FeedbackButtonsController) this.target;
                    feedbackButtonsController.feedbackState = editFeedback;
                    feedbackButtonsController.bindFeedbackCommands(imageEditSnapshot.generationResult.commands);
                    feedbackButtonsController.updateIcons();
                }
        } // end switch (this.id)
    } // end method Bridge.accept
    
    /**
     * Every id composes the same way: this consumer runs, then the given one.
     */
    public final Consumer andThen(Consumer consumer) {
        return switch(this.id) {
            case 0 -> Consumer.super.andThen(consumer);
            case 1 -> Consumer.super.andThen(consumer);
            case 2 -> Consumer.super.andThen(consumer);
            case 3 -> Consumer.super.andThen(consumer);
            case 4 -> Consumer.super.andThen(consumer);
            case 5 -> Consumer.super.andThen(consumer);
            case 6 -> Consumer.super.andThen(consumer);
            case 7 -> Consumer.super.andThen(consumer);
            case 8 -> Consumer.super.andThen(consumer);
            case 9 -> Consumer.super.andThen(consumer);
            case 10 -> Consumer.super.andThen(consumer);
            case 11 -> Consumer.super.andThen(consumer);
            case 12 -> Consumer.super.andThen(consumer);
            case 13 -> Consumer.super.andThen(consumer);
            case 14 -> Consumer.super.andThen(consumer);
            case 15 -> Consumer.super.andThen(consumer);
            case 16 -> Consumer.super.andThen(consumer);
            case 17 -> Consumer.super.andThen(consumer);
            case 18 -> Consumer.super.andThen(consumer);
            case 19 -> Consumer.super.andThen(consumer);
            default -> Consumer.super.andThen(consumer);
        };
    }
} // end Bridge
