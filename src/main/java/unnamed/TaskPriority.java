package unnamed;

/**
 * The priority a scheduled task or memory-polling step runs at. NONE comes first and stands for no
 * task; each MODERATE level directly precedes its CRITICAL level, so EventDispatcher maps ordinals
 * 1 and 3 to the critical ones.
 */
public enum TaskPriority {
    NONE,
    FOREGROUND_MODERATE,
    FOREGROUND_CRITICAL,
    BACKGROUND_MODERATE,
    BACKGROUND_CRITICAL,
    BACKGROUND_PLAY,
    BACKGROUND_DOWNLOAD_FINISH
}
