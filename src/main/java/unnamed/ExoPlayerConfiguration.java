/*
 * Immutable set of decoder and playback switches plus one operating-rate value for an
 * ExoPlayer-based player. builderFrom copies most switches from a FeatureFlagsSnapshot into an
 * ExoPlayerConfigurationBuilder and marks every bit the builder checks, so the caller can override
 * values and then call build. equals, hashCode and toString cover the same thirteen fields. They
 * also account for enableFailFastOnNetworkError, which has no field and is treated as always
 * false.
 */
package unnamed;

public final class ExoPlayerConfiguration {
    public final boolean enableBestEffortDecoding;
    public final boolean enableOverrideTimestampForFirstFrameAfterSeek;
    public final boolean enableReadingPositionBasedClock;
    public final boolean disableFrameDroppingInMediaCodec;
    public final boolean enableKeyOperatingRateInMediaCodecForSpeedAdjustedVideos;
    public final boolean clampStartTimeToSourceDuration;
    public final boolean cleanUpUnreleasedDecodersOnClose;
    public final boolean enableFrameDroppingBeforeDecodingSurface;
    /**
     * Private, and read in the shown code only by equals, hashCode and toString; it still takes
     * part in equality.
     */
    private final boolean treatSurfaceSemaphoreTimeoutsAsUnrecoverable;
    public final boolean enableExoPlayerDecodingEosHandlingFix;
    private final boolean forceSoftwareDecoderOnDecoderRetry;
    public final boolean optimizeForCompositionChanges;
    /**
     * builderFrom sets it to 0, and callers may replace it before build.
     */
    public final int decoderTargetOperatingRate;

    /**
     * Called by ExoPlayerConfigurationBuilder.build only once all fourteen tracked bits are set.
     */
    public ExoPlayerConfiguration(boolean enableBestEffortDecoding, boolean enableOverrideTimestampForFirstFrameAfterSeek, boolean enableReadingPositionBasedClock, boolean disableFrameDroppingInMediaCodec, boolean enableKeyOperatingRateInMediaCodecForSpeedAdjustedVideos, boolean clampStartTimeToSourceDuration, boolean cleanUpUnreleasedDecodersOnClose, boolean enableFrameDroppingBeforeDecodingSurface, boolean treatSurfaceSemaphoreTimeoutsAsUnrecoverable, boolean enableExoPlayerDecodingEosHandlingFix, boolean forceSoftwareDecoderOnDecoderRetry, boolean optimizeForCompositionChanges, int decoderTargetOperatingRate) {
        this.enableBestEffortDecoding = enableBestEffortDecoding;
        this.enableOverrideTimestampForFirstFrameAfterSeek = enableOverrideTimestampForFirstFrameAfterSeek;
        this.enableReadingPositionBasedClock = enableReadingPositionBasedClock;
        this.disableFrameDroppingInMediaCodec = disableFrameDroppingInMediaCodec;
        this.enableKeyOperatingRateInMediaCodecForSpeedAdjustedVideos = enableKeyOperatingRateInMediaCodecForSpeedAdjustedVideos;
        this.clampStartTimeToSourceDuration = clampStartTimeToSourceDuration;
        this.cleanUpUnreleasedDecodersOnClose = cleanUpUnreleasedDecodersOnClose;
        this.enableFrameDroppingBeforeDecodingSurface = enableFrameDroppingBeforeDecodingSurface;
        this.treatSurfaceSemaphoreTimeoutsAsUnrecoverable = treatSurfaceSemaphoreTimeoutsAsUnrecoverable;
        this.enableExoPlayerDecodingEosHandlingFix = enableExoPlayerDecodingEosHandlingFix;
        this.forceSoftwareDecoderOnDecoderRetry = forceSoftwareDecoderOnDecoderRetry;
        this.optimizeForCompositionChanges = optimizeForCompositionChanges;
        this.decoderTargetOperatingRate = decoderTargetOperatingRate;
    }

    /**
     * The argument is cast without a check, so any PlayerConfig4 that is not a
     * FeatureFlagsSnapshot gives a ClassCastException. Starting from a fresh builder, setFields
     * ends at 16383, so build succeeds without further calls.
     */
    public static ExoPlayerConfigurationBuilder builderFrom(PlayerConfig4 experimentalFlags) {
        ExoPlayerConfigurationBuilder builder = new ExoPlayerConfigurationBuilder();
        FeatureFlagsSnapshot flags = (FeatureFlagsSnapshot) experimentalFlags;
        builder.enableBestEffortDecoding = flags.useBestEffortDecoder;
        // Read before the nine flag assignments below; those assignments do not touch setFields,
        // so OR-ing into this saved value loses nothing.
        short setFields = builder.setFields;
        builder.enableOverrideTimestampForFirstFrameAfterSeek = flags.enableOverrideTimestampForFirstFrameAfterSeek;
        builder.enableReadingPositionBasedClock = flags.useReadingPositionBasedMediaClockInDecoder;
        builder.disableFrameDroppingInMediaCodec = flags.disableFrameDroppingInMediaCodec;
        builder.enableKeyOperatingRateInMediaCodecForSpeedAdjustedVideos = flags.enableKeyOperatingRateInMediaCodecForSpeedAdjustedVideos;
        builder.clampStartTimeToSourceDuration = flags.clampStartTimeToSourceDuration;
        builder.cleanUpUnreleasedDecodersOnClose = flags.cleanUnreleasedDecodersOnClose;
        builder.treatSurfaceSemaphoreTimeoutsAsUnrecoverable = flags.treatSurfaceSemaphoreTimeoutsAsUnrecoverable;
        builder.enableFrameDroppingBeforeDecodingSurface = flags.enableFrameDroppingBeforeDecodingSurface;
        // 511 is bits 1 through 256, one for each of the nine public fields assigned above, which
        // set no bits themselves.
        builder.setFields = (short) (setFields | 511);
        // The setter records bit 512 itself.
        builder.setEnableExoPlayerDecodingEosHandlingFix(flags.enableExoPlayerDecodingEosHandlingFix);
        builder.forceSoftwareDecoderOnDecoderRetry = flags.forceSoftwareDecoderOnDecoderRetry;
        // Bit 1024 records forceSoftwareDecoderOnDecoderRetry, a public field assigned directly.
        builder.setFields = (short) (builder.setFields | 1024);
        // Always turns optimizeForCompositionChanges on and records bit 2048; the flag snapshot is
        // not consulted for it.
        builder.enableOptimizeForCompositionChanges();
        // enableFailFastOnNetworkError is always false
        builder.setFields = (short) (builder.setFields | 4096);
        // Sets bit 8192; with the bits above the total is 511 + 512 + 1024 + 2048 + 4096 + 8192 =
        // 16383, the value build requires.
        builder.setDecoderTargetOperatingRate(0);
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        // Starts true so the same-reference case returns true without comparing fields.
        boolean result = true;
        if (o != this) {
            if (o instanceof ExoPlayerConfiguration) {
                ExoPlayerConfiguration other = (ExoPlayerConfiguration) o;
                // Compares all thirteen fields with ==, including the two private ones; null or a
                // different type falls through to false.
                if (this.enableBestEffortDecoding == other.enableBestEffortDecoding && this.enableOverrideTimestampForFirstFrameAfterSeek == other.enableOverrideTimestampForFirstFrameAfterSeek && this.enableReadingPositionBasedClock == other.enableReadingPositionBasedClock && this.disableFrameDroppingInMediaCodec == other.disableFrameDroppingInMediaCodec && this.enableKeyOperatingRateInMediaCodecForSpeedAdjustedVideos == other.enableKeyOperatingRateInMediaCodecForSpeedAdjustedVideos && this.clampStartTimeToSourceDuration == other.clampStartTimeToSourceDuration && this.cleanUpUnreleasedDecodersOnClose == other.cleanUpUnreleasedDecodersOnClose && this.enableFrameDroppingBeforeDecodingSurface == other.enableFrameDroppingBeforeDecodingSurface && this.treatSurfaceSemaphoreTimeoutsAsUnrecoverable == other.treatSurfaceSemaphoreTimeoutsAsUnrecoverable && this.enableExoPlayerDecodingEosHandlingFix == other.enableExoPlayerDecodingEosHandlingFix && this.forceSoftwareDecoderOnDecoderRetry == other.forceSoftwareDecoderOnDecoderRetry && this.optimizeForCompositionChanges == other.optimizeForCompositionChanges && this.decoderTargetOperatingRate == other.decoderTargetOperatingRate) {
                    return result;
                }
            }
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in the next field, using 1231
        // for true and 1237 for false as Boolean.hashCode does; int overflow simply wraps. Every
        // field compared in equals is mixed in, so equal objects always hash equally.
        int hash = this.enableBestEffortDecoding ? 1231 : 1237;
        // 1237 stands for enableFailFastOnNetworkError, which is always false
        return (((((((((((((hash ^ 1000003) * 1000003 ^ (this.enableOverrideTimestampForFirstFrameAfterSeek ? 1231 : 1237))
                * 1000003 ^ (this.enableReadingPositionBasedClock ? 1231 : 1237))
                * 1000003 ^ (this.disableFrameDroppingInMediaCodec ? 1231 : 1237))
                * 1000003 ^ (this.enableKeyOperatingRateInMediaCodecForSpeedAdjustedVideos ? 1231 : 1237))
                * 1000003 ^ (this.clampStartTimeToSourceDuration ? 1231 : 1237))
                * 1000003 ^ (this.cleanUpUnreleasedDecodersOnClose ? 1231 : 1237))
                * 1000003 ^ (this.enableFrameDroppingBeforeDecodingSurface ? 1231 : 1237))
                * 1000003 ^ (this.treatSurfaceSemaphoreTimeoutsAsUnrecoverable ? 1231 : 1237))
                * 1000003 ^ (this.enableExoPlayerDecodingEosHandlingFix ? 1231 : 1237))
                * 1000003 ^ (this.forceSoftwareDecoderOnDecoderRetry ? 1231 : 1237))
                * 1000003 ^ (this.optimizeForCompositionChanges ? 1231 : 1237))
                * 1000003 ^ 1237) * 1000003 ^ this.decoderTargetOperatingRate;
    }

    @Override
    public final String toString() {
        // Lists all thirteen fields plus enableFailFastOnNetworkError as the literal false, in the
        // same order hashCode mixes them.
        return "ExoPlayerConfiguration{enableBestEffortDecoding=" + this.enableBestEffortDecoding
                + ", enableOverrideTimestampForFirstFrameAfterSeek=" + this.enableOverrideTimestampForFirstFrameAfterSeek
                + ", enableReadingPositionBasedClock=" + this.enableReadingPositionBasedClock
                + ", disableFrameDroppingInMediaCodec=" + this.disableFrameDroppingInMediaCodec
                + ", enableKeyOperatingRateInMediaCodecForSpeedAdjustedVideos=" + this.enableKeyOperatingRateInMediaCodecForSpeedAdjustedVideos
                + ", clampStartTimeToSourceDuration=" + this.clampStartTimeToSourceDuration
                + ", cleanUpUnreleasedDecodersOnClose=" + this.cleanUpUnreleasedDecodersOnClose
                + ", enableFrameDroppingBeforeDecodingSurface=" + this.enableFrameDroppingBeforeDecodingSurface
                + ", treatSurfaceSemaphoreTimeoutsAsUnrecoverable=" + this.treatSurfaceSemaphoreTimeoutsAsUnrecoverable
                + ", enableExoPlayerDecodingEosHandlingFix=" + this.enableExoPlayerDecodingEosHandlingFix
                + ", forceSoftwareDecoderOnDecoderRetry=" + this.forceSoftwareDecoderOnDecoderRetry
                + ", optimizeForCompositionChanges=" + this.optimizeForCompositionChanges
                + ", enableFailFastOnNetworkError=false, decoderTargetOperatingRate=" + this.decoderTargetOperatingRate + "}";
    }

    /**
     * throw null raises a NullPointerException, so instances only come from the thirteen-argument
     * constructor.
     */
    public ExoPlayerConfiguration() {
        throw null;
    }
}
