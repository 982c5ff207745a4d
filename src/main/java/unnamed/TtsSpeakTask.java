/*
 * Hands one text to the platform TextToSpeech engine with the given queue mode and utterance id,
 * and passes no parameter bundle. It logs a warning when the engine returns ERROR. Every path
 * returns null, so the Callable's result only signals that it finished.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.speech.tts.TextToSpeech;

import java.util.concurrent.Callable;

// Speaks a text through the platform TextToSpeech engine.
public final class TtsSpeakTask implements Callable {
    public final String utteranceId;
    public final TextToSpeech tts;
    public final String text;
    public final int queueMode;

    // Initializes an instance of TtsSpeakTask.
    public TtsSpeakTask(TextToSpeech tts, String text, int queueMode, String utteranceId) {
        this.tts = tts;
        this.text = text;
        this.queueMode = queueMode;
        this.utteranceId = utteranceId;
    }

    // Calls tts.speak and logs a failure; always returns null.
    @Override
    public final Object call() {
        GoogleLogger logger = TextToSpeechController.logger;
        int speakResult = tts.speak(text, queueMode, /* BUNDLE= */ null, utteranceId);
        // Only TextToSpeech.ERROR counts as a failure; SUCCESS or any other result is passed over
        // without logging.
        if (speakResult == TextToSpeech.ERROR) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) TextToSpeechController.logger.atWarning())
                    .withInjectedLogSite("com/google/android/libraries/youtube/common/tts/TextToSpeechController", "speakTextUseTts", 292, "TextToSpeechController.java"))
                    .log("TTS failed during speaking");
            return null;
        }
        return null;
    }
}
