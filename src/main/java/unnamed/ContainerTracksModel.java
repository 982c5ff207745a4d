/*
 * Immutable value describing a container of tracks (a single track, album, playlist or titled
 * list), with its optional entity, download and pin state, parallel track lists, container id,
 * title and artwork. The static factories fill a ContainerTracksModelBuilder and call build, so
 * they rely on its required-field and size checks. equals, hashCode and toString cover the same
 * nine fields in the same order. The builder supplies empty Optionals and non-null lists and
 * container id for every model it builds.
 */
package unnamed;

import java.util.Optional;

import java.util.List;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Objects;

public final class ContainerTracksModel {

    public final Optional downloadMetadataEntity;
    public final Optional pinStatusEntity;
    public final ImmutableList trackDownloadMetadataList;
    public final ImmutableList trackUniqueIdList;
    public final ImmutableList trackList;
    public final String containerId;
    public final String title;
    public final ArtworkThumbnail thumbnailDetails;
    public final Optional entity;

    public ContainerTracksModel(
            Optional entity,
            Optional downloadMetadataEntity,
            Optional pinStatusEntity,
            ImmutableList trackList,
            ImmutableList trackDownloadMetadataList,
            ImmutableList trackUniqueIdList,
            String containerId,
            String title,
            ArtworkThumbnail thumbnailDetails) {
        this.entity = entity;
        this.downloadMetadataEntity = downloadMetadataEntity;
        this.pinStatusEntity = pinStatusEntity;
        this.trackList = trackList;
        this.trackDownloadMetadataList = trackDownloadMetadataList;
        this.trackUniqueIdList = trackUniqueIdList;
        this.containerId = containerId;
        this.title = title;
        this.thumbnailDetails = thumbnailDetails;
    }

    /**
     * Presets all three lists to empty so that factories setting only some of them still pass
     * build's required-field check. The one empty instance is shared, which is possible because
     * ImmutableList cannot change.
     */
    public static ContainerTracksModelBuilder builder() {
        ContainerTracksModelBuilder builder = new ContainerTracksModelBuilder();
        ImmutableList empty = ImmutableList.of();
        builder.setTrackList(empty);
        builder.setTrackDownloadMetadataList(empty);
        builder.trackUniqueIdList = empty;
        return builder;
    }

    /**
     * Models a lone track: the track itself is the entity, the track lists stay empty and the
     * container id is the empty string, which build accepts because only null is rejected.
     */
    public static ContainerTracksModel forTrack(
            EligibilityInfo track, Entity2 downloadState) {
        ContainerTracksModelBuilder builder = ContainerTracksModel.builder();
        builder.setEntity(track);
        // A null download state becomes an empty Optional through the builder.
        builder.setDownloadMetadata(downloadState);
        builder.title = track.getTitle();
        builder.thumbnailDetails = track.getThumbnailDetails();
        ImmutableList empty = ImmutableList.of();
        builder.setTrackList(empty);
        builder.setTrackDownloadMetadataList(empty);
        builder.setContainerId("");
        return builder.build();
    }

    /**
     * Album variant: the container id is the album's media store content URI. The unique id list
     * stays empty, so build skips its size check whatever the track count.
     */
    public static ContainerTracksModel forAlbum(
            MediaStoreEntity album, ImmutableList tracks) {
        ContainerTracksModelBuilder builder = builder();
        builder.setEntity(album);
        builder.setTrackList(tracks);
        builder.setTrackDownloadMetadataList(ImmutableList.of());
        builder.setContainerId(album.getAndroidMediaStoreContentUri());
        builder.title = album.getTitle();
        builder.thumbnailDetails = album.getThumbnailDetails();
        return builder.build();
    }

    /**
     * Same shape as forAlbum, but the title comes from the playlist's name.
     */
    public static ContainerTracksModel forPlaylist(
            MediaStorePlaylist playlist, ImmutableList tracks) {
        ContainerTracksModelBuilder builder = ContainerTracksModel.builder();
        builder.setEntity(playlist);
        builder.setTrackList(tracks);
        builder.setTrackDownloadMetadataList(ImmutableList.of());
        builder.setContainerId(playlist.getAndroidMediaStoreContentUri());
        builder.title = playlist.getName();
        builder.thumbnailDetails = playlist.getThumbnailDetails();
        return builder.build();
    }

    /**
     * Splits playlist track models into two parallel lists, so index i of the id list is the
     * member id of track i. The equal sizes let build's size check pass.
     */
    public static ContainerTracksModel forPlaylistTracks(
            AlbumEntry playlist, String containerId, List trackModels) {
        ImmutableList.Builder idBuilder = ImmutableList.builderWithExpectedSize(trackModels.size());
        ImmutableList.Builder trackBuilder = ImmutableList.builderWithExpectedSize(trackModels.size());

        // The unchecked cast means any element that is not a MusicPlaylistTrackModel fails with
        // ClassCastException during iteration.
        for (MusicPlaylistTrackModel trackModel : (List<MusicPlaylistTrackModel>) trackModels) {
            trackBuilder.add(trackModel.track);
            idBuilder.add(trackModel.memberId);
        }
        return forPlaylistWithIds(playlist, containerId, idBuilder.build(), trackBuilder.build());
    }

    /**
     * When trackIds is non-empty it must be the same size as tracks, or build throws
     * IllegalArgumentException. A null trackIds is stored as null, which equals and hashCode
     * accept.
     */
    public static ContainerTracksModel forPlaylistWithIds(
            AlbumEntry playlist,
            String containerId,
            ImmutableList trackIds,
            ImmutableList tracks) {
        ContainerTracksModelBuilder builder = ContainerTracksModel.builder();
        builder.setEntity(playlist);
        builder.setTrackList(tracks);
        builder.setTrackDownloadMetadataList(ImmutableList.of());
        builder.trackUniqueIdList = trackIds;
        builder.setContainerId(containerId);
        builder.title = playlist.getTitle();
        builder.thumbnailDetails = playlist.getThumbnailDetails();
        return builder.build();
    }

    /**
     * No entity or thumbnail is set, so the entity is an empty Optional and the thumbnail null.
     */
    public static ContainerTracksModel forTrackListWithTitle(
            ImmutableList tracks,
            String title,
            String containerId) {
        ContainerTracksModelBuilder builder = ContainerTracksModel.builder();
        builder.setTrackList(tracks);
        builder.setTrackDownloadMetadataList(ImmutableList.of());
        builder.title = title;
        builder.setContainerId(containerId);
        return builder.build();
    }

    /**
     * Returns empty unless both lists are non-empty; the lists are not checked against each
     * other's size. tracks2 becomes the download metadata list.
     */
    public static Optional tryCreate(
            String title, String containerId, ImmutableList tracks1, ImmutableList tracks2) {
        if (!tracks1.isEmpty() && !tracks2.isEmpty()) {
            ContainerTracksModelBuilder builder = ContainerTracksModel.builder();
            builder.setTrackList(tracks1);
            builder.setTrackDownloadMetadataList(tracks2);
            builder.setContainerId(containerId);
            builder.title = title;
            return Optional.of(builder.build());
        } else {
            return Optional.empty();
        }
    }

    @Override
    public final boolean equals(Object param1) {
        boolean equal = true;
        // Same reference is equal at once without comparing fields.
        if (param1 == this) {
            return equal;
        } else if (param1 instanceof ContainerTracksModel) {
            ContainerTracksModel other = (ContainerTracksModel) param1;
            boolean result;
            // The three Optionals and containerId are dereferenced directly, so they must be
            // non-null; the nullable fields below are compared null-safely instead.
            if (this.entity.equals(other.entity) && this.downloadMetadataEntity.equals(other.downloadMetadataEntity) && this.pinStatusEntity.equals(other.pinStatusEntity) && Objects.equal(this.trackList, other.trackList) && Objects.equal(this.trackDownloadMetadataList, other.trackDownloadMetadataList)) {
                ImmutableList uniqueIds = this.trackUniqueIdList;
                // Two null id lists are equal, but a null list never equals an empty one.
                if (uniqueIds == null ? other.trackUniqueIdList == null : Objects.equal(uniqueIds, other.trackUniqueIdList)) {
                    if (this.containerId.equals(other.containerId)) {
                        String title = this.title;
                        if (title == null ? other.title == null : title.equals(other.title)) {
                            ArtworkThumbnail thumbnail = this.thumbnailDetails;
                            if (thumbnail == null ? other.thumbnailDetails == null : thumbnail.equals(other.thumbnailDetails)) {
                                result = equal;
                                return result;
                            }
                        }
                    }
                }
            }

            result = false;
            return result;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in the next field's hash, in
        // the same order as equals. Int arithmetic wraps: an entity hash of 0 gives (0 ^ 1000003)
        // * 1000003 = 1000006000009, which wraps to -721379959.
        int hash = this.entity.hashCode();
        hash = (hash ^ 1000003) * 1000003 ^ this.downloadMetadataEntity.hashCode();
        hash = (hash * 1000003 ^ this.pinStatusEntity.hashCode()) * 1000003 ^ this.trackList.hashCode();
        hash = (hash * 1000003 ^ this.trackDownloadMetadataList.hashCode()) * 1000003;
        ImmutableList unique = this.trackUniqueIdList;
        // A null unique id list adds 0, so it hashes like a list whose hash is 0.
        hash ^= unique == null ? 0 : unique.hashCode();
        hash = (hash * 1000003 ^ this.containerId.hashCode()) * 1000003;
        String title = this.title;
        // A null title also contributes 0 before the final multiply.
        hash = (hash ^ (title == null ? 0 : title.hashCode())) * 1000003;
        ArtworkThumbnail thumbnail = this.thumbnailDetails;
        int thumbnailHash;
        if (thumbnail != null) {
            thumbnailHash = thumbnail.hashCode();
        } else {
            thumbnailHash = 0;
        }

        return hash ^ thumbnailHash;
    }

    @Override
    public final String toString() {
        ArtworkThumbnail thumbnailDetails = this.thumbnailDetails;
        ImmutableList trackUniqueIdList = this.trackUniqueIdList;
        ImmutableList trackDownloadMetadataList = this.trackDownloadMetadataList;
        ImmutableList trackList = this.trackList;
        String entity = String.valueOf(this.entity);
        String downloadMetadata = String.valueOf(this.downloadMetadataEntity);
        String pinStatus = String.valueOf(this.pinStatusEntity);
        String tracks = String.valueOf(trackList);
        String trackDownloads = String.valueOf(trackDownloadMetadataList);
        String uniqueIds = String.valueOf(trackUniqueIdList);
        String thumbnail = String.valueOf(thumbnailDetails);
        // The printed prefix is MusicContainerTracksModel, not the class name, so log searches
        // must use that text.
        return new StringBuilder(
                "MusicContainerTracksModel{entity=" + entity + ", downloadMetadataEntity="
                        + downloadMetadata + ", pinStatusEntity="
                        + pinStatus + ", trackList="
                        + tracks + ", trackDownloadMetadataList="
                        + trackDownloads + ", trackUniqueIdList=" + uniqueIds + ", containerId=" + this.containerId
                        + ", title=" + this.title + ", thumbnailDetails=" + thumbnail + "}").toString();

    }

    public ContainerTracksModel() {
        throw null;
    }
}
