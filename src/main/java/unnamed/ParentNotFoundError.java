/*
 * Error for a parent media id that was not found. The message quotes the id's value, two errors
 * are equal exactly when their ids are equal, and hashCode comes from the id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ParentNotFoundError extends MediaBrowserException {
    private final MediaItemId mediaId;

    public ParentNotFoundError(MediaItemId mediaId) {
        super("Parent mediaId not found: '" + mediaId.value + "'");
        this.mediaId = mediaId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ParentNotFoundError) && Intrinsics.areEqual(this.mediaId, ((ParentNotFoundError) other).mediaId);
    }

    public final int hashCode() {
        return this.mediaId.hashCode();
    }

    public final String toString() {
        return "ParentNotFoundError(mediaId=" + this.mediaId + ")";
    }
}
