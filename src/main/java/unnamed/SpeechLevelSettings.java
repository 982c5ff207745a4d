/*
 * Mutable holder for an enabled switch, false by default, and a threshold of 75 by default, plus a
 * shared static logger.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

public final class SpeechLevelSettings {

    public boolean enabled;
    public float thresholdDb = 75.0F;
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/search/voice/SpeechLevelGenerator");
}
