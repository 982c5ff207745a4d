package unnamed;

/**
 * The flags that decide whether RegistryPlayerSettings reads each setting from the player setting
 * configuration or keeps the built-in default.
 */
public interface PlayerSettingFlags {

    /** Gates the playback rate lookup. */
    boolean isDeferredEnabled();

    /** Gates the skip-silence lookup. */
    boolean isLowLatencyEnabled();

    /** Gates the audio setting lookup. */
    boolean isFallbackEnabled();

    /** Gates both video quality lookups. */
    boolean isDimmingEnabled();
}
