/*
 * Prepares and queues one text-to-speech request and returns a Completable that tracks it. A
 * disabled request suspends the controller and returns an already completed Completable. Otherwise
 * it increments the shared generation counter, sets the audio stream, creates the completion
 * Completable and stops current speech. It then queues each text with its optional language change
 * and pause, using the S3 controller when the manager is paused and the built-in player otherwise.
 */
package unnamed;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.base.Optional;

import io.reactivex.Completable;
import android.speech.tts.TextToSpeech;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import com.google.protobuf.Duration;
import com.google.common.util.concurrent.Futures;

public final class TtsSpeakCallable implements Callable {
    public final TtsCommandHandler controller;
    public final TextToSpeechCommand request;
    public final CommandListener2 logger;

    public TtsSpeakCallable(TtsCommandHandler ttsCommandHandler, TextToSpeechCommand request, CommandListener2 commandListener) {
        this.controller = ttsCommandHandler;
        this.request = request;
        this.logger = commandListener;
    }

    @Override
    public final Object call() {
        TtsCommandHandler controller = this.controller;
        TextToSpeechCommand request = this.request;
        if (!request.enabled) {
            controller.setSuspended(true);
            return Completable.complete();
        }
        int incrementAndGet = TtsCommandHandler.generationCounter.incrementAndGet();
        TextToSpeechManager manager = (TextToSpeechManager) controller.queueProvider.get();
        controller.setSuspended(false);
        // With bit 2 the requested stream number is mapped, and a mapped 0 falls back to 2 before
        // decoding; without bit 2 the stream type is 0.
        if ((request.bitField & 2) != 0) {
            int forNumber = AudioStreamMapping.forNumber(request.audioStream);
            if (forNumber == 0) {
                forNumber = 2;
            }
            manager.setAudioStreamType(AudioStreamMapping.decodeIndexOrDefault(forNumber));
        } else {
            manager.setAudioStreamType(0);
        }
        // The completion is created before any speech is queued but does nothing until subscribed.
        // Its tag is the prefix plus the last text index, so three texts give
        // TextToSpeechController2.
        Completable completion = Completable.create(new TtsSubscriber(controller, "TextToSpeechController" + (request.texts.size() - 1), incrementAndGet, manager, request, this.logger));
        // Speech in progress on the active engine is stopped before queueing, and each state
        // listener gets a logClick call with that engine's stream type or current state.
        if (manager.paused) {
            S3TextToSpeechController s3TextToSpeechController = (S3TextToSpeechController) ((Optional) manager.controller).get();
            s3TextToSpeechController.stopSpeaking(false);
            for (TextToSpeechStateListener listener : (List<TextToSpeechStateListener>) s3TextToSpeechController.listeners) {
                listener.logClick(s3TextToSpeechController.streamType);
            }
        } else {
            TextToSpeechController textToSpeechController = manager.player;
            textToSpeechController.stop(false);
            for (TextToSpeechStateListener listener : (List<TextToSpeechStateListener>) textToSpeechController.stateListeners) {
                listener.logClick(textToSpeechController.currentState);
            }
        }
        String str = "";
        for (int i = 0; i < request.texts.size(); i++) {
            String utteranceId = SharedHelpers.concatIntAfter(i, "TextToSpeechController");
            if (request.languages.size() > i) {
                String language = (String) request.languages.get(i);
                // The locale is switched only when the language differs from the last one applied
                // in this call, so repeated entries are set once; an empty or undetermined tag is
                // stored as en-US.
                if (!str.equals(language)) {
                    Locale locale = new Locale(language);
                    TextToSpeechController player = manager.player;
                    TextToSpeech tts = player.tts;
                    if (tts != null) {
                        FutureCallbacks.addCallback(Futures.submit(new LanguageCallable(tts, locale, 17), player.executor), new FailureLogger(20));
                    }
                    String languageTag = locale.toLanguageTag();
                    if (languageTag.isEmpty() || languageTag.equals("und")) {
                        languageTag = "en-US";
                    }
                    manager.locale = languageTag;
                    str = language;
                }
            }
            String text = (String) request.texts.get(i);
            // Queue mode is 3 when a mode flag exists for this index and is set, and 2 otherwise.
            int queueMode = (request.modeFlags.size() <= i || !request.modeFlags.g(i)) ? 2 : 3;
            if (manager.paused) {
                if (text != null) {
                    Object s3Controller = ((Optional) manager.controller).get();
                    String currentLocale = manager.locale;
                    currentLocale.getClass();
                    CallbackToFutureAdapter.getFuture(new SpeakTask((S3TextToSpeechController) s3Controller, text, currentLocale, queueMode));
                }
            } else {
                manager.player.speak(text, 1, queueMode, utteranceId);
            }
            if (request.pauses.size() > i) {
                Duration pause = (Duration) request.pauses.get(i);
                // The pause becomes whole milliseconds, with nanoseconds truncated: 1 second and
                // 500000000 nanoseconds give 1500.
                long round = Math.round((double) (pause.getSeconds() * 1000L + pause.getNanos() / 1000000));
                if (manager.paused) {
                    Object s3Controller = ((Optional) manager.controller).get();
                    // On the paused engine, a pause of zero or less queues nothing.
                    if (round <= 0L) {
                        Futures.immediateFuture(Boolean.TRUE);
                    } else {
                        CallbackToFutureAdapter.getFuture(new PauseTask((S3TextToSpeechController) s3Controller, round));
                    }
                } else {
                    TextToSpeechController player = manager.player;
                    TextToSpeech tts = player.tts;
                    if (tts != null) {
                        FutureCallbacks.addCallback(Futures.submit(new SilenceCallable(tts, round, utteranceId, 1), player.executor), new ErrorDispatcher2(2));
                    }
                }
            }
        }
        // onRequestQueued is called only when the request has at least one text.
        if (request.texts.size() > 0) {
            controller.onRequestQueued(request);
        }
        return completion;
    }
}
