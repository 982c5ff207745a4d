/*
 * Maps four original-error kinds to short string codes; unlike FallbackReason, toString still
 * returns the constant name.
 */
package unnamed;

public enum OriginalErrorCode {

    QOE_RESTART_ORIGINAL_CODE("w"),

    QOE_IGNORED_ORIGINAL_CODE("qci"),

    SABR_FALLBACK_ORIGINAL_CODE("sfc"),

    QUEUED_VIDEO_ERROR_ORIGINAL_CODE("queuedVideoError");

    public final String code;

    OriginalErrorCode(String code) {
        this.code = code;
    }
}
