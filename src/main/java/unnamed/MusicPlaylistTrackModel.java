/*
 * Value pairing a track with its member id within a playlist. Both fields are dereferenced in
 * equals and hashCode, so neither may be null. ContainerTracksModel.forPlaylistTracks reads these
 * pairs into parallel id and track lists.
 */
package unnamed;

public final class MusicPlaylistTrackModel {
    public final String memberId;
    public final EligibilityInfo track;

    public MusicPlaylistTrackModel(EligibilityInfo track, String memberId) {
        this.track = track;
        this.memberId = memberId;
    }

    @Override
    public final boolean equals(Object param1) {
        if (param1 != this) {
            if (!(param1 instanceof MusicPlaylistTrackModel)) {
                return false;
            }

            MusicPlaylistTrackModel other = (MusicPlaylistTrackModel) param1;
            return this.track.equals(other.track) && this.memberId.equals(other.memberId);
        }

        return true;
    }

    public final int hashCode() {
        // The track hash is mixed with 1000003 first and the member id hash XORed in last, the
        // same field order as equals.
        return this.memberId.hashCode() ^ (this.track.hashCode() ^ 1000003) * 1000003;
    }

    public final String toString() {
        EligibilityInfo track = this.track;
        // String.valueOf turns a null id into "null" text rather than failing here.
        String memberId = String.valueOf(this.memberId);
        String trackText = String.valueOf(track);
        return new StringBuilder(trackText.length() + 45 + memberId.length())
                .append("MusicPlaylistTrackModel{track=").append(trackText).append(", memberId=").append(memberId)
                .append("}")
                .toString();
    }

    public MusicPlaylistTrackModel() {
        throw null;
    }
}
