/*
 * Runs one of twenty-one small callbacks on a stored target, picked by the int given to the
 * constructor. The target and the accepted argument change role per branch. In some branches the
 * target is a function or future and the argument is data. In others the target is a value (an id,
 * size, error, position or view) handed to a listener that arrives as the argument. The same
 * object can therefore be passed to a forEach-style loop over listeners or items, for example
 * SilenceTask passes case 5 to its event queue's forEachItem.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import kotlin.jvm.functions.Function1;
import android.util.Size;

import com.google.android.libraries.youtube.creation.common.ui.CreationButtonView;
import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.util.Optional;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;
import com.google.common.util.concurrent.Futures;

/** Consumer that runs one of several small actions on its target, chosen by caseId. */
public final class ActionConsumer5 
implements Consumer 
{
    /**
     * Fixed at construction; 0 to 19 pick a listed case, and every other value, negatives
     * included, runs the default branch.
     */
    private final int caseId;

    
    /**
     * Its expected type depends on caseId, and each branch casts it, so a target of the wrong type
     * throws ClassCastException only when accept runs.
     */
    public final Object target;

    public ActionConsumer5(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Each branch casts both target and argument, so the caller must pair caseId with matching
        // objects or the cast fails at call time.
        switch (this.caseId) {
            // Cases 0 and 2 through 6 behave the same way: the argument is passed unchanged to the
            // target Function1 and its return value is dropped.
            case 0:
                GoogleLogger logger = S3TextToSpeechController.LOG;
                ((Function1) this.target).invoke(obj);
                return;
            // The argument must be a Throwable for the cast to pass; the target future is then
            // cancelled with false, so a task already running is not interrupted.
            case 1:
                Throwable error = (Throwable) obj;
                ((ListenableFuture) this.target).cancel(false);
                return;
            case 2:
                GoogleLogger logger2 = S3TextToSpeechController.LOG;
                ((Function1) this.target).invoke(obj);
                return;
            case 3:
                GoogleLogger logger3 = S3TextToSpeechController.LOG;
                ((Function1) this.target).invoke(obj);
                return;
            case 4:
                GoogleLogger logger4 = S3TextToSpeechController.LOG;
                ((Function1) this.target).invoke(obj);
                return;
            case 5:
                GoogleLogger logger5 = S3TextToSpeechController.LOG;
                ((Function1) this.target).invoke(obj);
                return;
            case 6:
                GoogleLogger logger6 = S3TextToSpeechController.LOG;
                ((Function1) this.target).invoke(obj);
                return;
            case 7:
                UtteranceCallback utteranceCallback = (UtteranceCallback) obj;
                GoogleLogger logger7 = TextToSpeechController.logger;
                // The target string goes to onError together with the fixed value -1 as the second
                // argument.
                utteranceCallback.onError((String) this.target, -1);
                return;
            case 8:
                UtteranceCallback utteranceCallback2 = (UtteranceCallback) obj;
                GoogleLogger logger8 = TextToSpeechController.logger;
                utteranceCallback2.onDone((String) this.target);
                return;
            case 9:
                SessionListener sessionListener = (SessionListener) obj;
                ClassLogger logger9 = ServiceListenerMultiplexer.logger;
                sessionListener.onClose((UUID) this.target);
                return;
            // Cases 10 and 11 act on the same CreationButtonView target and differ only in calling
            // onHide or onDismiss on the listener argument.
            case 10:
                ((CreationButtonListener) obj).onHide((CreationButtonView) this.target);
                return;
            case 11:
                ((CreationButtonListener) obj).onDismiss((CreationButtonView) this.target);
                return;
            // The Size target becomes a VideoSize2 with its width, height and a fixed 1.0F, e.g.
            // 1280x720 gives VideoSize2(1280, 720, 1.0F).
            case 12:
                PlaybackListener9 playbackListener9 = (PlaybackListener9) obj;
                GoogleLogger logger10 = MediaEnginePlaybackController.LOGGER;
                Size size = (Size) this.target;
                playbackListener9.onStateChanged(new VideoSize2(size.getWidth(), size.getHeight(), 1.0F));
                return;
            case 13:
                // The error's cause is wrapped in a new Exception with a fixed message, so
                // listeners see that message with the original cause attached.
                Throwable th = ((MediaEngineError) this.target).cause;
                final PlaybackListener9 playbackListener92 = (PlaybackListener9) obj;
                GoogleLogger logger11 = MediaEnginePlaybackController.LOGGER;
                Exception exc = new Exception("Audio playback error", th);
                playbackListener92.onError(exc);
                return;
            // Unlike case 13, the stored exception reaches onError as-is, with no wrapping.
            case 14:
                Exception exc2 = (Exception) this.target;
                PlaybackListener9 playbackListener93 = (PlaybackListener9) obj;
                GoogleLogger logger12 = MediaEnginePlaybackController.LOGGER;
                playbackListener93.onError(exc2);
                return;
            case 15:
                PlaybackListener9 playbackListener94 = (PlaybackListener9) obj;
                GoogleLogger logger13 = MediaEnginePlaybackController.LOGGER;
                playbackListener94.onPositionChanged((Duration) this.target);
                return;
            // The argument is a Boolean flag; nothing happens when there is no current fragment or
            // its peer has no controller.
            case 16:
                ImageEditorController imageEditorController;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ImageEditorFragment currentImageEditorFragment2 =
                        ((ImageEditorController2) this.target).getCurrentImageEditorFragment2();
                if (currentImageEditorFragment2 == null || (imageEditorController =
                        currentImageEditorFragment2.peer().controller) == null) {
                    return;
                }
                // The editor is enabled when the flag is true or the controller is inactive, and
                // disabled only when the flag is false while isActive is true; e.g. false with
                // isActive true disables it.
                if (booleanValue || !imageEditorController.isActive) {
                    imageEditorController.editor.enable();
                    return;
                } else {
                    imageEditorController.editor.disable();
                    return;
                }
            case 17:
                ImageEditSnapshot imageEditSnapshot = (ImageEditSnapshot) obj;
                GenerationResult generationResult = imageEditSnapshot.generationResult;
                // The request pairs a fresh false flag with a future that is already complete and
                // holds the snapshot's generation result.
                EditingRequest editingRequest = new EditingRequest(new AtomicBoolean(false), Futures.immediateFuture(generationResult));
                MediaGenImageEditorPeer mediaGenImageEditorPeer = (MediaGenImageEditorPeer) this.target;
                mediaGenImageEditorPeer.pendingLoad = editingRequest;
                EditPrompt imageEditQuery = imageEditSnapshot.imageEditQuery;
                EditingRequest editingRequest2 = mediaGenImageEditorPeer.pendingLoad;
                // getClass() throws NullPointerException if pendingLoad is null, so this line acts
                // as a null check before the handleCommand call.
                editingRequest2.getClass();
                // Optional.of throws NullPointerException if the snapshot's ttlCacheImageFile is
                // null.
                mediaGenImageEditorPeer.handleCommand(imageEditQuery, generationResult, editingRequest2, Optional.of(imageEditSnapshot.ttlCacheImageFile), false);
                return;
            case 18:
                // Cases 18 and 19 build a new VisibilityLogger on each call, from the argument's
                // ElementInfo, and log it hidden or visible.
                new VisibilityLogger((MediaComponentWrapper) this.target, (ElementInfo) obj).logHidden();
                return;
            case 19:
                new VisibilityLogger(((MediaGenInputViewPeer) this.target).viewModel, (ElementInfo) obj).logVisible();
                return;
            default:
                // Here the argument is the logger itself: it is updated with the peer's edit
                // button before the change is logged.
                VisibilityLogger visibilityLogger = (VisibilityLogger) obj;
                visibilityLogger.updateVisibility(((MediaGenInputViewPeer) this.target).editButton);
                visibilityLogger.logVisibilityChange();
                return;
        }
    }

    /**
     * The switch has no cases, so every caseId gets the standard Consumer.andThen composition.
     */
    public final Consumer andThen(Consumer consumer) {
        switch (this.caseId) {
        }
        return Consumer.super.andThen(consumer);
    }
}
