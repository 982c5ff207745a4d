/*
 * Value pairing a playlist entry with the album id of its first track, compared and hashed on both
 * fields. playlist is dereferenced in equals and hashCode, so it must be non-null.
 * firstTrackAlbumId may be null.
 */
package unnamed;

public final class MusicPlaylistModel {
    public final String firstTrackAlbumId;
    public final AlbumEntry playlist;

    public MusicPlaylistModel(AlbumEntry playlist, String firstTrackAlbumId) {
        this.playlist = playlist;
        this.firstTrackAlbumId = firstTrackAlbumId;
    }

    @Override
    public final boolean equals(Object param1) {
        if (param1 != this) {
            if (!(param1 instanceof MusicPlaylistModel)) {
                return false;
            }

            MusicPlaylistModel other = (MusicPlaylistModel) param1;
            if (!this.playlist.equals(other.playlist)) {
                return false;
            }

            String albumId = this.firstTrackAlbumId;
            // Two null album ids are equal; null never equals a non-null id.
            if (albumId == null) {
                return other.firstTrackAlbumId == null;
            }

            return albumId.equals(other.firstTrackAlbumId);
        }

        return true;
    }

    @Override
    public final int hashCode() {
        AlbumEntry playlist = this.playlist;
        // Mixes the playlist hash with 1000003 and then XORs in the album hash, where null counts
        // as 0.
        int result = (playlist.hashCode() ^ 1000003) * 1000003;
        String albumId = this.firstTrackAlbumId;
        int albumHash = 0;
        if (albumId != null) {
            albumHash = albumId.hashCode();
        }

        return albumHash ^ result;
    }

    @Override
    public final String toString() {
        AlbumEntry playlist = this.playlist;
        String albumId = this.firstTrackAlbumId;
        // The computed capacity is only a size hint; StringBuilder grows if the text is longer.
        return new StringBuilder(String.valueOf(playlist).length() + 52 + String.valueOf(albumId).length())
                .append("MusicPlaylistModel{playlist=").append(playlist).append(", firstTrackAlbumId=").append(albumId)
                .append("}").toString();
    }

    public MusicPlaylistModel() {
        throw null;
    }
}
