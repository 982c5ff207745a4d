package unnamed;

public final class SpeechLevelSettings {

    public boolean enabled;
    /**
     * Starts disabled, with a threshold of 75 until set otherwise.
     */
    public float thresholdDb = 75.0F;
    public static final Logger2 logger = Logger2.forClassName("com/google/android/libraries/youtube/search/voice/SpeechLevelGenerator");
}
