/*
 * Four constants naming a codec fallback reason, starting with NO_FALLBACK.
 */
package unnamed;

public enum CodecFallbackReason {
    NO_FALLBACK,
    DRM,
    VP9,
    H264
}
