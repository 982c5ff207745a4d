/*
 * Immutable value describing a container: a type code, an id, an optional downloaded-track count
 * and a nullable member id. It has field-by-field equals and hashCode and a readable toString.
 */
package unnamed;

import java.util.Optional;

public final class ContainerContext {
    /**
     * Codes 1 to 5 have names in toString. Code 0 makes equals throw NullPointerException and is
     * passed to SharedHelpers.requireNonZeroVoid in hashCode.
     */
    public final int containerType;
    public final String containerId;
    public final Optional downloadedTracksCount;
    public final String containerMemberId;

    public ContainerContext(int containerType, String containerId, Optional downloadedTracksCount, String containerMemberId) {
        this.containerType = containerType;
        this.containerId = containerId;
        this.downloadedTracksCount = downloadedTracksCount;
        this.containerMemberId = containerMemberId;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ContainerContext)) {
            return false;
        }
        ContainerContext that = (ContainerContext) other;
        int type = this.containerType;
        int otherType = that.containerType;
        // A zero containerType on this object throws NullPointerException instead of returning
        // false.
        if (type == 0) {
            throw null;
        }
        // containerId and downloadedTracksCount are compared with equals and must be non-null;
        // only containerMemberId may be null.
        if (type != otherType || !containerId.equals(that.containerId)
                || !downloadedTracksCount.equals(that.downloadedTracksCount)) {
            return false;
        }
        return containerMemberId == null ? that.containerMemberId == null : containerMemberId.equals(that.containerMemberId);
    }

    @Override
    public int hashCode() {
        int type = this.containerType;
        SharedHelpers.requireNonZeroVoid(type);
        // Fields fold in order, each by multiplying by 1000003 and XORing in the next hash; a null
        // containerMemberId contributes 0.
        int hash = ((type ^ 1000003) * 1000003 ^ containerId.hashCode()) * 1000003 ^ downloadedTracksCount.hashCode();
        return hash * 1000003 ^ (containerMemberId == null ? 0 : containerMemberId.hashCode());
    }

    @Override
    public String toString() {
        String typeName;
        // Any code outside 1 to 5, including 0, prints as the text null.
        switch (containerType) {
            case 1:
                typeName = "ALBUM_DETAIL_PAGE";
                break;
            case 2:
                typeName = "PLAYLIST_DETAIL_PAGE";
                break;
            case 3:
                typeName = "ARTIST_DETAIL_PAGE";
                break;
            case 4:
                typeName = "TRACK_LIST";
                break;
            case 5:
                typeName = "MIXED_ENTITY_LIST";
                break;
            default:
                typeName = "null";
                break;
        }
        return "ContainerContext{containerType=" + typeName + ", containerId=" + containerId
                + ", downloadedTracksCount=" + downloadedTracksCount + ", containerMemberId=" + containerMemberId + "}";
    }

    public ContainerContext() {
        // This constructor always throws NullPointerException, so instances only come from the
        // four-argument constructor.
        throw null;
    }
}
