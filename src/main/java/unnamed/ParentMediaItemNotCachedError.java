/*
 * Exception for a media id whose parent media item is missing from the cache. The id goes into the
 * message and is kept. Equality and the hash code depend on the id alone, so two instances for one
 * id compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ParentMediaItemNotCachedError extends MediaBrowserException {
    private final MediaItemId mediaId;

    public ParentMediaItemNotCachedError(final MediaItemId mediaId) {
        super("Parent media item not in cache for mediaId '" + mediaId.value + "'");
        this.mediaId = mediaId;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ParentMediaItemNotCachedError && Intrinsics.areEqual(this.mediaId, ((ParentMediaItemNotCachedError) o).mediaId));
    }

    @Override
    public final int hashCode() {
        return this.mediaId.hashCode();
    }

    @Override
    public final String toString() {
        return "ParentMediaItemNotCachedError(mediaId=" + this.mediaId + ")";
    }
}
