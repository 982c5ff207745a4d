/*
 * Mutable builder for ContainerTracksModel. Setters store one value each, and build checks the
 * required fields and the size pairing of ids to tracks before calling the model's constructor.
 * The three Optional fields start empty, so models always get non-null Optionals. The public
 * fields title, thumbnailDetails and trackUniqueIdList bypass setters and may stay null.
 */
package unnamed;

import java.util.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Preconditions;

public final class ContainerTracksModelBuilder {
    private Optional downloadMetadata;
    public String title;
    private ImmutableList trackDownloadMetadataList;
    private ImmutableList trackList;
    private Optional pinStatus;
    public ArtworkThumbnail thumbnailDetails;
    public ImmutableList trackUniqueIdList;
    private String containerId;
    private Optional entity;

    public ContainerTracksModelBuilder() {

        entity = Optional.empty();
        downloadMetadata = Optional.empty();
        pinStatus = Optional.empty();
    }

    public final ContainerTracksModel build() {
        ImmutableList uniqueIds = trackUniqueIdList;
        // The size rule only applies to a non-empty id list; null or empty ids skip it. For
        // example, 3 ids with 2 tracks fail checkArgument with IllegalArgumentException.
        if (uniqueIds != null && !uniqueIds.isEmpty()) {
            if (trackList == null) {
                throw new IllegalStateException("Property \"trackList\" has not been set");
            }
            Preconditions.checkArgument(trackList.size() == trackUniqueIdList.size());
        }
        // trackList, trackDownloadMetadataList and containerId are required; title, thumbnail and
        // ids may be null.
        if (trackList != null && trackDownloadMetadataList != null && containerId != null) {
            return new ContainerTracksModel(entity, downloadMetadata, pinStatus, trackList, trackDownloadMetadataList, trackUniqueIdList, containerId, title, thumbnailDetails);
        } else {
            // The message names each missing field in order, e.g. "Missing required properties:
            // trackList containerId".
            String errorMessage = "Missing required properties:";
            StringBuilder sb = new StringBuilder();
            if (trackList == null) {
                sb.append(" trackList");
            }
            if (trackDownloadMetadataList == null) {
                sb.append(" trackDownloadMetadataList");
            }
            if (containerId == null) {
                sb.append(" containerId");
            }
            throw new IllegalStateException(errorMessage.concat(sb.toString()));
        }
    }

    /**
     * Rejects null at once rather than at build, so the failure points to the caller. The empty
     * string is allowed.
     */
    public final void setContainerId(String container) {
        if (container == null) {
            throw new NullPointerException("Null containerId");
        } else {
            containerId = container;
        }
    }

    public final void setDownloadMetadata(Entity2 metadata) {
        // ofNullable lets callers pass null to mean no download metadata.
        downloadMetadata = Optional.ofNullable(metadata);
    }

    public final void setEntity(Entity2 newEntity) {
        // Unlike the other Optional setters, Optional.of throws NullPointerException on a null
        // entity.
        entity = Optional.of(newEntity);
    }

    public final void setPinStatus(PinStatusEntityModel status) {
        pinStatus = Optional.ofNullable(status);
    }

    public final void setTrackDownloadMetadataList(ImmutableList list) {
        if (list == null) {
            throw new NullPointerException("Null trackDownloadMetadataList");
        } else {
            trackDownloadMetadataList = list;
        }
    }

    public final void setTrackList(ImmutableList list) {
        if (list == null) {
            throw new NullPointerException("Null trackList");
        } else {
            trackList = list;
        }
    }
}
