/*
 * Lists reasons for falling back to another playback path or retrying, each tied to a short code
 * string. toString returns that code, so logging a constant or concatenating it into a string
 * yields, for example, "drmsd" rather than DRM_SD_FALLBACK.
 */
package unnamed;

public enum FallbackReason {
    SAME_CONDITION("same"),
    NEW_SURFACE("newsurface"),
    ENABLE_LIBVPX("enableLibvpx"),
    CACHE_PURGE("cachepurge"),
    PROGRESSIVE_FALLBACK("progressive"),
    DRM_SD_FALLBACK("drmsd"),
    SFR_FALLBACK("sfr"),
    GL_FALLBACK("gl"),
    DRM_NEW_MEDIA_DRM("drmNewMediaDrm"),
    DRM_SDR_FALLBACK("drmsdr"),
    DRM_L3_ENFORCED_FALLBACK("drml3enforced"),
    DRM_NEW_MANAGER("drmNewManager"),
    LIVE_HEAD("livehead"),
    PROGRESSIVE_FALLBACK_FAIL("progressivefail"),
    EXO_PROXYABLE_FORMAT_FALLBACK("exoproxy"),
    NETWORK_UNAVAILABLE("netunavailable"),
    DISABLE_LIBVPX("disableLibvpx"),
    DISABLE_AV1("disableAv1"),
    SW_CODEC_FALLBACK("swMediaCodec"),
    DISABLE_PLATYPUS("disablePlatypus"),
    DISABLE_GAPLESS("disableGapless"),
    DAV1D_SAME_CONDITION("dav1dSameCondition"),
    DISABLE_DAV1D("disableDav1d"),
    RETRY_PLATYPUS_WITH_SSDAI_DISABLED("platypusDisableSsdai"),
    SABR_RETRY_FORMAT_ERROR("sabrRetryFormatError");
    /**
     * Every constant has a different code, so each code maps back to one constant; changing a code
     * changes what toString reports.
     */
    public final String code;

    FallbackReason(String code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        return this.code;
    }
}
