/*
 * Exception for a media id whose children are not in the cache. The id goes into the message and
 * is kept. Equality and the hash code depend on the id alone, so two instances built for the same
 * id compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChildrenNotCachedError extends MediaBrowserException {
    private final MediaItemId mediaId;

    public ChildrenNotCachedError(final MediaItemId mediaId) {
        super("Children not in cache for mediaId: '" + mediaId.value + "'");
        this.mediaId = mediaId;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ChildrenNotCachedError && Intrinsics.areEqual(this.mediaId, ((ChildrenNotCachedError) o).mediaId));
    }

    @Override
    public final int hashCode() {
        return this.mediaId.hashCode();
    }

    @Override
    public final String toString() {
        return "ChildrenNotCachedError(mediaId=" + this.mediaId + ")";
    }
}
