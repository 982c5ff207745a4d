/*
 * Immutable value for one playlist-track row: its own row id, the owning playlist, the track id
 * and its position, with equality and hashing over all four.
 */
package unnamed;

public final class SideloadedPlaylistTrack {
    public final long playlistTrackId;
    public final long playlistId;
    public final long trackId;
    /**
     * Private with no getter, yet still part of equals, hashCode and toString.
     */
    private final int position;

    public SideloadedPlaylistTrack(long playlistTrackId, long playlistId, long trackId, int position) {
        this.playlistTrackId = playlistTrackId;
        this.playlistId = playlistId;
        this.trackId = trackId;
        this.position = position;
    }

    public final boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof SideloadedPlaylistTrack))
            return false;
        SideloadedPlaylistTrack sideloadedPlaylistTrack = (SideloadedPlaylistTrack)o;
        return (playlistTrackId == sideloadedPlaylistTrack.playlistTrackId &&
                playlistId == sideloadedPlaylistTrack.playlistId &&
                trackId == sideloadedPlaylistTrack.trackId &&
                position == sideloadedPlaylistTrack.position);
    }

    public final int hashCode() {
        long l1 = trackId;
        long l2 = playlistTrackId;
        long l3 = playlistId;
        // Mixes the fields in the order playlistTrackId, playlistId, trackId, position, folding
        // each long to an int by xoring its halves.
        return ((((int)(l2 ^ l2 >>> 32) ^ 0xF4243) * 1000003 ^ (int)(l3 ^ l3 >>> 32)) * 1000003 ^
                (int)(l1 ^ l1 >>> 32)) * 1000003 ^ position;
    }

    public final String toString() {
        long playlistTrackId = this.playlistTrackId;
        long playlistId = this.playlistId;
        long trackId = this.trackId;
        int position = this.position;
        // 136 is only an initial buffer size; the StringBuilder grows if the text is longer.
        return (new StringBuilder(136)).append("SideloadedPlaylistTrack{playlistTrackId=").
                append(playlistTrackId).append(", playlistId=").append(playlistId).append(", trackId=").
                append(trackId).append(", position=").append(position).append("}").toString();
    }

    // Not meant to be used; always throws.
    public SideloadedPlaylistTrack() {
        // throw null raises a NullPointerException.
        throw null;
    }
}
