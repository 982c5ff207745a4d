/*
 * Value holder for a downloads library in five parts. Single-track containers, albums and
 * playlists are ItemList values, while smart-downloaded single-track containers and the
 * single-episode container are Optional. The constructor accepts nulls, but equals, hashCode and
 * toString then fail on a null ItemList or Optional field.
 */
package unnamed;

import java.util.Optional;

public final class DownloadsLibrary2 {
    public final ItemList singleTrackContainers;
    public final Optional smartDownloadedSingleTrackContainers;
    public final Optional singleEpisodeContainer;
    public final ItemList albums;
    public final ItemList playlists;

    public DownloadsLibrary2(ItemList singleTrackContainers, Optional smartDownloadedSingleTrackContainers, Optional singleEpisodeContainer, ItemList albums, ItemList playlists) {
        super();
        this.singleTrackContainers = singleTrackContainers;
        this.smartDownloadedSingleTrackContainers = smartDownloadedSingleTrackContainers;
        this.singleEpisodeContainer = singleEpisodeContainer;
        this.albums = albums;
        this.playlists = playlists;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        if(other instanceof DownloadsLibrary2) {
            DownloadsLibrary2 library = (DownloadsLibrary2) other;
            // ItemList fields are compared through CollectionEquality.equal and Optional fields
            // through Optional.equals, and all five must match.
            return CollectionEquality.equal(this.singleTrackContainers, library.singleTrackContainers) && this.smartDownloadedSingleTrackContainers.equals(library.smartDownloadedSingleTrackContainers) && this.singleEpisodeContainer.equals(library.singleEpisodeContainer) && CollectionEquality.equal(this.albums, library.albums) && CollectionEquality.equal(this.playlists, library.playlists);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashing starts from the first field's hash XOR 1000003, then for each later field
        // multiplies by 1000003 and XORs in that field's hash. Field order therefore changes the
        // result.
        return ((((this.singleTrackContainers.hashCode() ^ 1000003) * 1000003 ^ this.smartDownloadedSingleTrackContainers.hashCode()) * 1000003 ^ this.singleEpisodeContainer.hashCode()) * 1000003 ^ this.albums.hashCode()) * 1000003 ^ this.playlists.hashCode();
    }

    @Override
    public String toString() {
        return "DownloadsLibrary{singleTrackContainers=" + this.singleTrackContainers + ", smartDownloadedSingleTrackContainers=" + this.smartDownloadedSingleTrackContainers + ", singleEpisodeContainer=" + this.singleEpisodeContainer + ", albums=" + this.albums + ", playlists=" + this.playlists + "}";
    }

    public DownloadsLibrary2() {
        throw null;
    }
}
