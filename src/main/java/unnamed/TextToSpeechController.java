/*
 * Wraps an Android TextToSpeech engine bound to the com.google.android.tts package and serves as
 * its init, utterance-progress and audio-focus listener. speak records the utterance id, requests
 * audio focus and queues the engine call on a sequential executor. When no engine exists, speak
 * stores the text and creates one instead. Progress callbacks fan out to registered
 * UtteranceCallbacks and drop the id, and focus is given up once no ids remain. stop gives up
 * focus, notifies callbacks and state listeners, then queues engine cleanup; task failures go to
 * dispatcher callbacks for logging.
 */
package unnamed;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.flogger.GoogleLogger;

import io.reactivex.subjects.CompletableSubject;
import android.content.Context;
import android.media.AudioManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.Futures;

public final class TextToSpeechController extends UtteranceProgressListener implements TextToSpeech.OnInitListener, AudioManager.OnAudioFocusChangeListener {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/common/tts/TextToSpeechController");
    private final Context appContext;
    public final AudioManager audioManager;
    /**
     * Copy-on-write, so listener callbacks can remove ids while speak adds them without a shared
     * lock. Duplicates are kept, so focus is held until every copy of an id is removed.
     */
    private final List<String> activeUtteranceIds = new CopyOnWriteArrayList();
    public int currentState = 2;
    public final Executor executor;
    public final CompletableSubject errorObservers = CompletableSubject.create();
    final SharedHelper eventBus = SharedHelper.empty();
    public final List<SessionController2> stateListeners = new CopyOnWriteArrayList();
    public volatile int pendingDurationHint;
    public volatile String pendingText;
    public volatile TextToSpeech tts;

    public TextToSpeechController(Context context, SessionController2 sessionController2, Executor executor2) {
        this.appContext = context;
        this.tts = new TextToSpeech(context, this, "com.google.android.tts");
        this.audioManager = (AudioManager) context.getSystemService("audio");
        // Guava's sequential executor runs submitted tasks one at a time in submission order, so
        // setup, speak and cleanup tasks never overlap.
        this.executor = MoreExecutors.newSequentialExecutor(executor2);
        this.stateListeners.add(sessionController2);
    }

    public static void logSetLanguageFailure(Throwable th) {
        SharedHelpers.logDebugWithCause(logger.atSevere(), "Failed to set TTS language", "com/google/android/libraries/youtube/common/tts/TextToSpeechController", "setLanguage", (char) 253, "TextToSpeechController.java", th);
    }

    public static void logSpeakFailure(Throwable th) {
        SharedHelpers.logDebugWithCause(logger.atSevere(), "Failed to speak text", "com/google/android/libraries/youtube/common/tts/TextToSpeechController", "speakTextUseTts", (char) 297, "TextToSpeechController.java", th);
    }

    private final void removeUtterance(String str) {
        this.activeUtteranceIds.remove(str);
        if (this.activeUtteranceIds.isEmpty()) {
            // Focus is released only when the list becomes empty; an unknown id leaves the list
            // unchanged but still releases focus if the list was already empty.
            this.audioManager.abandonAudioFocus(this);
        }
    }

    public final void reportError(String str) {
        CompletableSubject errorObservers = this.errorObservers;
        // Only raise the error when someone is subscribed
        if (errorObservers.hasObservers()) {
            // A CompletableSubject keeps a terminal error for later subscribers, so skipping the
            // call when nobody listens stops a stale error from reaching a future subscriber.
            errorObservers.onError(new Throwable(str));
        }
    }

    public final void addListener(UtteranceCallback utteranceCallback) {
        this.eventBus.addItem(utteranceCallback);
    }

    public final void onAudioFocusChange(int i) {
        // -1, -2 and -3 are AudioManager's loss, transient-loss and can-duck-loss codes; any of
        // them stops speech as a non-click stop.
        if (i == -3 || i == -2 || i == -1) {
            stop(false);
        }
    }

    public final void onDone(String str) {
        this.eventBus.forEachItem(new ActionConsumer5(str, 8));
        removeUtterance(str);
    }

    public final void onError(String str) {
        this.eventBus.forEachItem(new ActionConsumer5(str, 7));
        removeUtterance(str);
    }

    /**
     * Status 0 is TextToSpeech.SUCCESS: follow-up setup runs on the sequential executor, and its
     * failure is logged by ErrorDispatcher2 id 1. A null engine field only produces a warning.
     */
    public final void onInit(int i) {
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech == null) {
            GoogleLogger.Api contextLogger = (GoogleLogger.Api) logger.atWarning();
            GoogleLogger.Api siteLogger = (GoogleLogger.Api) contextLogger.withInjectedLogSite("com/google/android/libraries/youtube/common/tts/TextToSpeechController", "onInit", 306, "TextToSpeechController.java");
            siteLogger.log("TTS destroyed before initialization completed %d", i);
        } else if (i == 0) {
            FutureCallbacks.addCallback(Futures.submit(new DispatchCallable2(this, textToSpeech, 18, null), this.executor), new ErrorDispatcher2(1));
        } else {
            GoogleLogger.Api contextLogger3 = (GoogleLogger.Api) logger.atWarning();
            GoogleLogger.Api siteLogger2 = (GoogleLogger.Api) contextLogger3.withInjectedLogSite("com/google/android/libraries/youtube/common/tts/TextToSpeechController", "onInit", 338, "TextToSpeechController.java");
            siteLogger2.log("TTS failed during initialization with code: %d", i);
            // Any non-success code also reaches errorObservers, but only when one is subscribed.
            reportError(SharedHelpers.concatIntAfter(i, "TTS failed during initialization with code: "));
        }
    }

    public final void onStart(String str) {
        this.eventBus.forEachItem(new DispatchConsumer4(2));
    }

    public final void onError(String str, int i) {
        this.eventBus.forEachItem(new SwitchConsumer10(str, i, 0));
        removeUtterance(str);
    }

    public final void removeListener(UtteranceCallback utteranceCallback) {
        this.eventBus.removeItem(utteranceCallback);
    }

    public final void speak(String str, int i, int i2, String str2) {
        // Synchronized so two concurrent speak calls cannot both see a null engine and each create
        // one.
        synchronized (this) {
            if (this.tts != null) {
                TextToSpeech textToSpeech = this.tts;
                // Read into a local so the id, the focus request and the queued task all refer to
                // the same engine even if the volatile field changes.
                if (textToSpeech != null) {
                    this.activeUtteranceIds.add(str2);
                    // Stream 3 is AudioManager.STREAM_MUSIC; i2 is passed as the focus duration
                    // hint.
                    this.audioManager.requestAudioFocus(this, 3, i2);
                    FutureCallbacks.addCallback(Futures.submit(new TtsSpeakTask(textToSpeech, str, i, str2), this.executor), new ErrorCallback4(19));
                }
            } else {
                // In this branch the utterance id is not tracked and focus is not requested; the
                // text and hint are only stored in the pending fields while a new engine is
                // created.
                this.pendingText = str;
                this.pendingDurationHint = i2;
                Context context = this.appContext;
                this.tts = new TextToSpeech(context, this, "com.google.android.tts");
            }
        }
    }

    /**
     * Does nothing without an engine. z picks the listener log call: true logs a click with the
     * current state, false logs a play end, the form audio-focus loss uses. Cleanup runs on the
     * sequential executor after any engine tasks already queued, and its failure is logged by
     * ErrorDispatcher2 id 0.
     */
    public final void stop(boolean z) {
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech != null) {
            this.audioManager.abandonAudioFocus(this);
            this.eventBus.forEachItem(new DispatchConsumer4(0));
            for (SessionController2 sessionController2 : this.stateListeners) {
                int i = this.currentState;
                if (!z) {
                    sessionController2.logTtsPlayEnd(true, false, i);
                } else {
                    sessionController2.logClickWithTiming(i);
                }
            }
            FutureCallbacks.addCallback(Futures.submit(new CleanupTask(textToSpeech, 6), this.executor), new ErrorDispatcher2(0));
        }
    }
}
