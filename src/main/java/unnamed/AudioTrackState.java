/*
 * Immutable value describing the audio tracks of one video: the video id, the list of tracks to
 * choose from, the selected track and its id, and a timestamp in milliseconds. Equality, hashing
 * and the string form cover all five fields. DEFAULT holds an empty instance built through the
 * byte[] constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class AudioTrackState {
    public static final AudioTrackState DEFAULT;
    public final List availableAudioTracks;
    public final AudioTrack2 currentAudioTrack;
    public final String currentAudioTrackId;
    public final long unassignedListTimestampMs;
    public final String videoId;

    /**
     * videoId and availableAudioTracks are null-checked by calling getClass, which throws
     * NullPointerException on null. The current track id, the track and the timestamp are stored
     * unchecked, so the two current-track fields may be null.
     */
    public AudioTrackState(String videoId, List availableAudioTracks, String currentAudioTrackId, AudioTrack2 currentAudioTrack, long unassignedListTimestampMs) {
        videoId.getClass();
        availableAudioTracks.getClass();
        this.videoId = videoId;
        this.availableAudioTracks = availableAudioTracks;
        this.currentAudioTrackId = currentAudioTrackId;
        this.currentAudioTrack = currentAudioTrack;
        this.unassignedListTimestampMs = unassignedListTimestampMs;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj
                || obj instanceof AudioTrackState
                && Intrinsics.areEqual(this.videoId, ((AudioTrackState) obj).videoId)
                && Intrinsics.areEqual(this.availableAudioTracks, ((AudioTrackState) obj).availableAudioTracks)
                && Intrinsics.areEqual(this.currentAudioTrackId, ((AudioTrackState) obj).currentAudioTrackId)
                && Intrinsics.areEqual(this.currentAudioTrack, ((AudioTrackState) obj).currentAudioTrack)
                && this.unassignedListTimestampMs == ((AudioTrackState) obj).unassignedListTimestampMs;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. A null track id or track adds
        // 0, and videoId and the list need no null guard because the constructor rejects null for
        // both.
        int base = ((this.videoId.hashCode() * 31) + this.availableAudioTracks.hashCode()) * 31;
        String trackId = this.currentAudioTrackId;
        int withTrackId = ((base + (trackId == null ? 0 : trackId.hashCode())) * 31);
        AudioTrack2 track = this.currentAudioTrack;

        return (withTrackId + (track == null ? 0 : track.hashCode())) * 31 + SharedHelpers.hashLong(this.unassignedListTimestampMs);
    }

    @Override
    public final String toString() {
        return "AudioTrackState(videoId=" + this.videoId + ", availableAudioTracks=" + this.availableAudioTracks + ", currentAudioTrackId=" + this.currentAudioTrackId + ", currentAudioTrack=" + this.currentAudioTrack + ", unassignedListTimestampMs=" + this.unassignedListTimestampMs + ")";
    }

    static {
        AudioTrackState aud = new AudioTrackState(null);
        DEFAULT = aud;
    }

    public AudioTrackState() {
        this(null);
    }

    /**
     * Both the no-arg constructor and DEFAULT pass null here. The argument is ignored, and the
     * result has an empty video id, an empty list, a null current track and id, and timestamp 0.
     */
    public AudioTrackState(byte[] unused) {
        this("", kotlin.collections.EmptyList.INSTANCE, null, null, 0L);
    }
}
