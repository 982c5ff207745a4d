/*
 * Holds an immutable snapshot of the inputs used to filter audio formats: a StreamSelectionParams,
 * the available audio tracks, a spatial bitmask map, a resolved track id and six boolean switches.
 * Every field is set once in the constructor and is only read after that. Equality, hashing and
 * the text form all cover the same ten fields, so two instances built from the same references
 * compare equal and hash alike.
 */
package unnamed;

import java.util.Objects;

import java.util.Map;

final class AudioFormatFilterConfig extends AbstractValue {
    public final AudioTrackEntry[] availableAudioTracks;
    public final boolean canBeSpatialized;
    public final boolean createForOnesieCompatibilityCheck;
    /**
     * Private, unlike the other fields, so outside code cannot read it, but it still takes part in
     * equality, hashing and toString.
     */
    private final StreamSelectionParams formatFilterConfig;
    public final boolean hasAllOfflineAudio;
    public final boolean audioOnly;
    public final String resolvedAudioTrackId;
    /**
     * A raw Map, so keys and values are unchecked; equality and hashing use the map's own equals
     * and hashCode.
     */
    public final Map spatialBitmaskMap;
    public final boolean spatialAudioSupported;
    public final boolean ssffConstrainToOfflineMutatedStreamingData;

    /**
     * Stores each argument as given, with no null checks or copies, so the caller's array and map
     * stay shared with this object.
     */
    public AudioFormatFilterConfig(StreamSelectionParams formatFilterConfig, AudioTrackEntry[] availableAudioTracks, Map spatialBitmaskMap, boolean createForOnesieCompatibilityCheck, String resolvedAudioTrackId, boolean audioOnly, boolean spatialAudioSupported, boolean canBeSpatialized, boolean hasAllOfflineAudio, boolean ssffConstrainToOfflineMutatedStreamingData) {
        this.formatFilterConfig = formatFilterConfig;
        this.availableAudioTracks = availableAudioTracks;
        this.spatialBitmaskMap = spatialBitmaskMap;
        this.createForOnesieCompatibilityCheck = createForOnesieCompatibilityCheck;
        this.resolvedAudioTrackId = resolvedAudioTrackId;
        this.audioOnly = audioOnly;
        this.spatialAudioSupported = spatialAudioSupported;
        this.canBeSpatialized = canBeSpatialized;
        this.hasAllOfflineAudio = hasAllOfflineAudio;
        this.ssffConstrainToOfflineMutatedStreamingData = ssffConstrainToOfflineMutatedStreamingData;
    }

    @Override
    public final int hashCode() {
        // Folds the booleans first and the objects after, multiplying the running total by 31
        // before each addition, so the first term ends up scaled by 31 to the ninth power; int
        // overflow simply wraps. Objects.hashCode gives 0 for a null field, and for the array it
        // gives the identity hash, which matches equals.
        return (((((((((((((((((SharedHelpers.hashBoolean(this.createForOnesieCompatibilityCheck) * 31) + SharedHelpers.hashBoolean(this.audioOnly)) * 31) + SharedHelpers.hashBoolean(this.spatialAudioSupported)) * 31) + SharedHelpers.hashBoolean(this.canBeSpatialized)) * 31) + SharedHelpers.hashBoolean(this.hasAllOfflineAudio)) * 31) + SharedHelpers.hashBoolean(this.ssffConstrainToOfflineMutatedStreamingData)) * 31) + Objects.hashCode(this.formatFilterConfig)) * 31) + Objects.hashCode(this.availableAudioTracks)) * 31) + Objects.hashCode(this.spatialBitmaskMap)) * 31) + Objects.hashCode(this.resolvedAudioTrackId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AudioFormatFilterConfig)) {
            return false;
        }
        AudioFormatFilterConfig audioFormatFilterConfig = (AudioFormatFilterConfig) obj;
        // Objects.equals on the track array compares references, not contents, so two configs
        // holding different arrays with the same tracks are unequal.
        return this.createForOnesieCompatibilityCheck == audioFormatFilterConfig.createForOnesieCompatibilityCheck && this.audioOnly == audioFormatFilterConfig.audioOnly && this.spatialAudioSupported == audioFormatFilterConfig.spatialAudioSupported && this.canBeSpatialized == audioFormatFilterConfig.canBeSpatialized && this.hasAllOfflineAudio == audioFormatFilterConfig.hasAllOfflineAudio && this.ssffConstrainToOfflineMutatedStreamingData == audioFormatFilterConfig.ssffConstrainToOfflineMutatedStreamingData && Objects.equals(this.formatFilterConfig, audioFormatFilterConfig.formatFilterConfig) && Objects.equals(this.availableAudioTracks, audioFormatFilterConfig.availableAudioTracks) && Objects.equals(this.spatialBitmaskMap, audioFormatFilterConfig.spatialBitmaskMap) && Objects.equals(this.resolvedAudioTrackId, audioFormatFilterConfig.resolvedAudioTrackId);
    }

    @Override
    public final String toString() {
        Object[] values = {this.formatFilterConfig, this.availableAudioTracks, this.spatialBitmaskMap, Boolean.valueOf(this.createForOnesieCompatibilityCheck), this.resolvedAudioTrackId, Boolean.valueOf(this.audioOnly), Boolean.valueOf(this.spatialAudioSupported), Boolean.valueOf(this.canBeSpatialized), Boolean.valueOf(this.hasAllOfflineAudio), Boolean.valueOf(this.ssffConstrainToOfflineMutatedStreamingData)};
        // Must match the values array above in order and count, because the loop pairs them by
        // index; a shorter values array would throw ArrayIndexOutOfBoundsException.
        String[] names = "formatFilterConfig;availableAudioTracks;spatialBitmaskMap;createForOnesieCompatibilityCheck;resolvedAudioTrackId;audioOnly;spatialAudioSupported;canBeSpatialized;hasAllOfflineAudio;ssffConstrainToOfflineMutatedStreamingData".split(";");
        StringBuilder builder = new StringBuilder("ymd[");
        for (int index = 0; index < names.length; index++) {
            builder.append(names[index]).append('=').append(values[index]);
            if (index != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }
}
