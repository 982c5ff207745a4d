package unnamed;

/**
 * The media stack's log categories; MediaLog keeps one logger per category, named by its tag.
 */
public enum LogCategory {
    ABR,
    CACHE,
    CODEC_REUSE,
    DRM,
    EXO,
    MLPLAYER,
    NET,
    ONESIE,
    PLATYPUS,
    PO,
    RENDER,
    UTIL;

    /** The logger's tag: the category's name. */
    public final String tag = name();
}
