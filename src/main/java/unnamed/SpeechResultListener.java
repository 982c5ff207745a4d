package unnamed;

import android.content.Intent;

/**
 * Receives a recognizer result intent, or onNoMatch.
 */
public interface SpeechResultListener {

    void onRecognized(Intent intent);

    void onNoMatch();
}
