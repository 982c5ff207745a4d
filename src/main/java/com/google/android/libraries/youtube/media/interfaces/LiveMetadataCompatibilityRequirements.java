package com.google.android.libraries.youtube.media.interfaces;

/**
 * The live stream properties a prefetched Onesie response must match: whether the format is live,
 * whether caption details are wanted, the live mode id and the target average bitrate.
 */
public final class LiveMetadataCompatibilityRequirements {
    public LiveMetadataCompatibilityRequirements(
        boolean liveFormat,
        boolean captionDetails,
        String liveModeId,
        int targetAverageBitrate
    ) {
        this.liveFormat = liveFormat;
        this.captionDetails = captionDetails;
        this.liveModeId = liveModeId;
        this.targetAverageBitrate = targetAverageBitrate;
    }

    public boolean getLiveFormat() {
        return liveFormat;
    }

    public boolean getCaptionDetails() {
        return captionDetails;
    }

    public String getLiveModeId() {
        return liveModeId;
    }

    public int getTargetAverageBitrate() {
        return targetAverageBitrate;
    }

    @Override
    public String toString() {
        return "LiveMetadataCompatibilityRequirements" +
            "{" +
                "liveFormat=" + liveFormat + "," +
                "captionDetails=" + captionDetails + "," +
                "liveModeId=" + liveModeId + "," +
                "targetAverageBitrate=" + targetAverageBitrate +
            "}";
    }

    final boolean liveFormat;
    final boolean captionDetails;
    final String liveModeId;
    final int targetAverageBitrate;
}
