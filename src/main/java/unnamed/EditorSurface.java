package unnamed;

/**
 * The surface an effect runs on. SharedHelpers.mapEffectSurface maps it to the proto enum Style by
 * ordinal, so the constants keep Style's order.
 */
public enum EditorSurface {
    UNKNOWN,
    CAMERA,
    EDITOR,
    RECOMPOSITION,
    EXPORT_SESSION,
    UPLOAD_TRANSCODE,
    AUDIO_UPLOAD_TRANSCODE,
    CLIP_TRIM,
    DENOISE,
    MEDIAGEN,
    LICENSED_MUSIC_TRANSMUX,
    VIDEO_REVERSE,
    IMPORT,
    EDITOR_SAVE_TO_DEVICE,
    AI_MONTAGE_PREPROCESS
}
