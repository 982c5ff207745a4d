/*
 * Exception for a media id whose media item could not be created. The id goes into the message and
 * is kept. Equality and the hash code depend on the id alone, so two instances for the same id are
 * equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MediaItemCreationError extends MediaBrowserException {
    private final MediaItemId mediaId;

    public MediaItemCreationError(final MediaItemId mediaId) {
        super("Failed to create media item for mediaId '" + mediaId.value + "'");
        this.mediaId = mediaId;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof MediaItemCreationError && Intrinsics.areEqual(this.mediaId, ((MediaItemCreationError) o).mediaId));
    }

    @Override
    public final int hashCode() {
        return this.mediaId.hashCode();
    }

    @Override
    public final String toString() {
        return "MediaItemCreationError(mediaId=" + this.mediaId + ")";
    }
}
