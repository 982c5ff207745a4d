/*
 * Holds an immutable snapshot of the inputs used to filter video formats, along with two derived
 * checks read from those inputs. All eleven fields are set once in the constructor, with no null
 * checks or copies. Equality, hashing and the text form cover every field, the four private ones
 * included, so the three stay consistent with one another.
 */
package unnamed;

import java.util.Objects;

final class VideoFormatFilterConfig extends AbstractValue {
    private final AudioTrackEntry[] availableAudioTracks;
    public final VideoQuality[] availableVideoQualities;
    private final boolean audioOnly;
    private final boolean createForOnesieCompatibilityCheck;
    public final StreamSelectionParams formatFilterConfig;
    public final boolean hasAllOfflineVideo;
    public final boolean hasVideo;
    private final boolean hasVideoFormatsWithAssociatedAudioTrack;
    /**
     * Hashed by its raw bits and compared with Float.compare, so NaN equals NaN while 0.0f and
     * -0.0f count as different.
     */
    public final float maxFrameRateForVideoFormats;
    public final String resolvedAudioTrackId;
    public final boolean ssffConstrainToOfflineMutatedStreamingData;

    /**
     * Stores each argument as given; the arrays stay shared with the caller, so later changes to
     * them show here.
     */
    public VideoFormatFilterConfig(StreamSelectionParams formatFilterConfig, float maxFrameRateForVideoFormats, VideoQuality[] availableVideoQualities, AudioTrackEntry[] availableAudioTracks, boolean hasVideoFormatsWithAssociatedAudioTrack, boolean createForOnesieCompatibilityCheck, boolean hasVideo, String resolvedAudioTrackId, boolean audioOnly, boolean hasAllOfflineVideo, boolean ssffConstrainToOfflineMutatedStreamingData) {
        this.formatFilterConfig = formatFilterConfig;
        this.maxFrameRateForVideoFormats = maxFrameRateForVideoFormats;
        this.availableVideoQualities = availableVideoQualities;
        this.availableAudioTracks = availableAudioTracks;
        this.hasVideoFormatsWithAssociatedAudioTrack = hasVideoFormatsWithAssociatedAudioTrack;
        this.createForOnesieCompatibilityCheck = createForOnesieCompatibilityCheck;
        this.hasVideo = hasVideo;
        this.resolvedAudioTrackId = resolvedAudioTrackId;
        this.audioOnly = audioOnly;
        this.hasAllOfflineVideo = hasAllOfflineVideo;
        this.ssffConstrainToOfflineMutatedStreamingData = ssffConstrainToOfflineMutatedStreamingData;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier fold and the same field order as equals: booleans first,
        // then the float bits, then the objects; arrays contribute identity hashes, and overflow
        // wraps.
        return (((((((((((((((((((SharedHelpers.hashBoolean(this.hasVideoFormatsWithAssociatedAudioTrack) * 31) + SharedHelpers.hashBoolean(this.createForOnesieCompatibilityCheck)) * 31) + SharedHelpers.hashBoolean(this.hasVideo)) * 31) + SharedHelpers.hashBoolean(this.audioOnly)) * 31) + SharedHelpers.hashBoolean(this.hasAllOfflineVideo)) * 31) + SharedHelpers.hashBoolean(this.ssffConstrainToOfflineMutatedStreamingData)) * 31) + Float.floatToIntBits(this.maxFrameRateForVideoFormats)) * 31) + Objects.hashCode(this.formatFilterConfig)) * 31) + Objects.hashCode(this.availableVideoQualities)) * 31) + Objects.hashCode(this.availableAudioTracks)) * 31) + Objects.hashCode(this.resolvedAudioTrackId);
    }

    final boolean hasNoCachedData() {
        // Requires a non-null formatFilterConfig; returns true whenever its minQuality has been
        // set and false when it is unset.
        return !this.formatFilterConfig.minQuality.isUnset();
    }

    final boolean shouldUseOnesieMultiFormat() {
        // All four must hold and are checked left to right with short-circuit: with the flag check
        // true, one audio track gives length 1 and fails, while two give 2 and can pass. Because
        // of the short-circuit, availableAudioTracks is read only once the first two tests pass.
        return this.createForOnesieCompatibilityCheck && this.formatFilterConfig.hasFlag(256) && this.availableAudioTracks.length > 1 && this.hasVideoFormatsWithAssociatedAudioTrack;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof VideoFormatFilterConfig)) {
            return false;
        }
        VideoFormatFilterConfig videoFormatFilterConfig = (VideoFormatFilterConfig) obj;
        // Floats use Float.compare rather than ==, and the arrays compare by reference, not by
        // content.
        return this.hasVideoFormatsWithAssociatedAudioTrack == videoFormatFilterConfig.hasVideoFormatsWithAssociatedAudioTrack && this.createForOnesieCompatibilityCheck == videoFormatFilterConfig.createForOnesieCompatibilityCheck && this.hasVideo == videoFormatFilterConfig.hasVideo && this.audioOnly == videoFormatFilterConfig.audioOnly && this.hasAllOfflineVideo == videoFormatFilterConfig.hasAllOfflineVideo && this.ssffConstrainToOfflineMutatedStreamingData == videoFormatFilterConfig.ssffConstrainToOfflineMutatedStreamingData && Float.compare(this.maxFrameRateForVideoFormats, videoFormatFilterConfig.maxFrameRateForVideoFormats) == 0 && Objects.equals(this.formatFilterConfig, videoFormatFilterConfig.formatFilterConfig) && Objects.equals(this.availableVideoQualities, videoFormatFilterConfig.availableVideoQualities) && Objects.equals(this.availableAudioTracks, videoFormatFilterConfig.availableAudioTracks) && Objects.equals(this.resolvedAudioTrackId, videoFormatFilterConfig.resolvedAudioTrackId);
    }

    @Override
    public final String toString() {
        Object[] values = {this.formatFilterConfig, Float.valueOf(this.maxFrameRateForVideoFormats), this.availableVideoQualities, this.availableAudioTracks, Boolean.valueOf(this.hasVideoFormatsWithAssociatedAudioTrack), Boolean.valueOf(this.createForOnesieCompatibilityCheck), Boolean.valueOf(this.hasVideo), this.resolvedAudioTrackId, Boolean.valueOf(this.audioOnly), Boolean.valueOf(this.hasAllOfflineVideo), Boolean.valueOf(this.ssffConstrainToOfflineMutatedStreamingData)};
        // Must match the values array above in order and count, since the loop pairs them by
        // index.
        String[] names = "formatFilterConfig;maxFrameRateForVideoFormats;availableVideoQualities;availableAudioTracks;hasVideoFormatsWithAssociatedAudioTrack;createForOnesieCompatibilityCheck;hasVideo;resolvedAudioTrackId;audioOnly;hasAllOfflineVideo;ssffConstrainToOfflineMutatedStreamingData".split(";");
        StringBuilder builder = new StringBuilder("ymh[");
        for (int index = 0; index < names.length; index++) {
            builder.append(names[index]).append('=').append(values[index]);
            // Skips the separator after the last pair, so the text ends with the final value
            // followed by ']'.
            if (index != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }
}
