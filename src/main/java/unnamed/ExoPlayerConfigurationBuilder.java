/*
 * Mutable builder for ExoPlayerConfiguration that records in setFields which of its fourteen
 * properties have been set. Public fields can be written directly, but then the caller must OR in
 * the matching bit, as builderFrom does; the three setters set their bits themselves. build
 * succeeds only when all fourteen bits are set and otherwise throws, naming each missing property.
 */
package unnamed;

public final class ExoPlayerConfigurationBuilder {
    public boolean enableBestEffortDecoding;
    public boolean enableOverrideTimestampForFirstFrameAfterSeek;
    public boolean enableReadingPositionBasedClock;
    public boolean disableFrameDroppingInMediaCodec;
    public boolean enableKeyOperatingRateInMediaCodecForSpeedAdjustedVideos;
    public boolean clampStartTimeToSourceDuration;
    public boolean cleanUpUnreleasedDecodersOnClose;
    public boolean enableFrameDroppingBeforeDecodingSurface;
    public boolean treatSurfaceSemaphoreTimeoutsAsUnrecoverable;
    public boolean forceSoftwareDecoderOnDecoderRetry;
    // One bit per property that has been set
    public short setFields;
    /**
     * Private, so these three are assigned through their setters, which keep the bit in step with
     * the value.
     */
    private boolean enableExoPlayerDecodingEosHandlingFix;
    private boolean optimizeForCompositionChanges;
    private int decoderTargetOperatingRate;

    /**
     * 16383 is the fourteen bits 1 through 8192 together; any other value, such as 16383 without
     * bit 4096, takes the error path. Names are appended in bit order, e.g. a builder with only
     * bit 1 set reports thirteen names starting with
     * enableOverrideTimestampForFirstFrameAfterSeek.
     */
    public final ExoPlayerConfiguration build() {
        if (this.setFields != 16383) {
            StringBuilder stringBuilder = new StringBuilder();
            if ((this.setFields & 1) == 0) {
                stringBuilder.append(" enableBestEffortDecoding");
            }
            if ((this.setFields & 2) == 0) {
                stringBuilder.append(" enableOverrideTimestampForFirstFrameAfterSeek");
            }
            if ((this.setFields & 4) == 0) {
                stringBuilder.append(" enableReadingPositionBasedClock");
            }
            if ((this.setFields & 8) == 0) {
                stringBuilder.append(" disableFrameDroppingInMediaCodec");
            }
            if ((this.setFields & 16) == 0) {
                stringBuilder.append(" enableKeyOperatingRateInMediaCodecForSpeedAdjustedVideos");
            }
            if ((this.setFields & 32) == 0) {
                stringBuilder.append(" clampStartTimeToSourceDuration");
            }
            if ((this.setFields & 64) == 0) {
                stringBuilder.append(" cleanUpUnreleasedDecodersOnClose");
            }
            if ((this.setFields & 128) == 0) {
                stringBuilder.append(" enableFrameDroppingBeforeDecodingSurface");
            }
            if ((this.setFields & 256) == 0) {
                stringBuilder.append(" treatSurfaceSemaphoreTimeoutsAsUnrecoverable");
            }
            if ((this.setFields & 512) == 0) {
                stringBuilder.append(" enableExoPlayerDecodingEosHandlingFix");
            }
            if ((this.setFields & 1024) == 0) {
                stringBuilder.append(" forceSoftwareDecoderOnDecoderRetry");
            }
            if ((this.setFields & 2048) == 0) {
                stringBuilder.append(" optimizeForCompositionChanges");
            }
            // Bit 4096 has no field behind it, so it can only be set by OR-ing 4096 into
            // setFields.
            if ((this.setFields & 4096) == 0) {
                stringBuilder.append(" enableFailFastOnNetworkError");
            }
            if ((this.setFields & 8192) == 0) {
                stringBuilder.append(" decoderTargetOperatingRate");
            }
            String stringValue = stringBuilder.toString();
            throw new IllegalStateException("Missing required properties:".concat(stringValue));
        } else {
            return new ExoPlayerConfiguration(this.enableBestEffortDecoding, this.enableOverrideTimestampForFirstFrameAfterSeek, this.enableReadingPositionBasedClock, this.disableFrameDroppingInMediaCodec, this.enableKeyOperatingRateInMediaCodecForSpeedAdjustedVideos, this.clampStartTimeToSourceDuration, this.cleanUpUnreleasedDecodersOnClose, this.enableFrameDroppingBeforeDecodingSurface, this.treatSurfaceSemaphoreTimeoutsAsUnrecoverable, this.enableExoPlayerDecodingEosHandlingFix, this.forceSoftwareDecoderOnDecoderRetry, this.optimizeForCompositionChanges, this.decoderTargetOperatingRate);
        }
    }

    public final void setDecoderTargetOperatingRate(int decoderTargetOperatingRate) {
        this.decoderTargetOperatingRate = decoderTargetOperatingRate;
        this.setFields = (short) (this.setFields | 8192);
    }

    public final void setEnableExoPlayerDecodingEosHandlingFix(boolean enableExoPlayerDecodingEosHandlingFix) {
        this.enableExoPlayerDecodingEosHandlingFix = enableExoPlayerDecodingEosHandlingFix;
        this.setFields = (short) (this.setFields | 512);
    }

    /**
     * Takes no argument, so it can only turn the flag on; calling it again changes nothing.
     */
    public final void enableOptimizeForCompositionChanges() {
        this.optimizeForCompositionChanges = true;
        this.setFields = (short) (this.setFields | 2048);
    }
}
