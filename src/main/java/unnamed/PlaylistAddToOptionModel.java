/*
 * Value pairing a target playlist with the content URIs to add to it. Equality needs both the
 * playlist and the URI list to match, and List.equals compares elements in order, so the same URIs
 * in another order are unequal. Both fields are dereferenced and must be non-null.
 */
package unnamed;

import java.util.List;

public final class PlaylistAddToOptionModel {

    public final AlbumEntry playlistEntity;

    public final List contentUrisToAdd;

    public PlaylistAddToOptionModel(AlbumEntry playlistEntity, List contentUris) {
        this.playlistEntity = playlistEntity;
        this.contentUrisToAdd = contentUris;
    }

    @Override
    public final boolean equals(Object param1) {
        if (param1 != this) {
            if (!(param1 instanceof PlaylistAddToOptionModel)) {
                return false;
            }

            PlaylistAddToOptionModel other = (PlaylistAddToOptionModel) param1;
            return this.playlistEntity.equals(other.playlistEntity) && this.contentUrisToAdd.equals(other.contentUrisToAdd);
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Playlist hash mixed with 1000003, then XORed with the list hash; the list hash depends
        // on element order.
        return this.contentUrisToAdd.hashCode() ^ (this.playlistEntity.hashCode() ^ 1000003) * 1000003;
    }

    @Override
    public final String toString() {
        List contentUris = this.contentUrisToAdd;
        String playlistText = String.valueOf(this.playlistEntity);
        String contentUrisText = String.valueOf(contentUris);
        // The computed capacity is only a size hint for the builder.
        return new StringBuilder(playlistText.length() + 54 + contentUrisText.length())
                .append("PlaylistAddToOptionModel{playlistEntity=").append(playlistText).append(", contentUrisToAdd=")
                .append(contentUrisText).append("}")
                .toString();
    }

    public PlaylistAddToOptionModel() {
        throw null;
    }
}
