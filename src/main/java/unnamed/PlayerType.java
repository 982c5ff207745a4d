package unnamed;

/**
 * The player implementation an event or surface belongs to. EventLogFormatter writes its ordinal
 * as a letter, so the order of the constants matters; the order here is a reconstruction.
 */
public enum PlayerType {
    // Numbers not shown by the code are placeholders.
    ANDROID_BASE_EXOPLAYER,
    ANDROID_EXOPLAYER_V2,
    PLATYPUS
}
