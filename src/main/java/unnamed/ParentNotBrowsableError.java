/*
 * Error for a parent media id that is not browsable. The message wraps the id between two fixed
 * texts, and equality and hashing depend only on that id, not on the message.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ParentNotBrowsableError extends MediaBrowserException {
    private final MediaItemId mediaId;

    public ParentNotBrowsableError(MediaItemId mediaId) {
        super(SharedHelpers.concatObjectSandwich(mediaId, "Parent mediaId ", " is not browsable"));
        this.mediaId = mediaId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ParentNotBrowsableError) && Intrinsics.areEqual(this.mediaId, ((ParentNotBrowsableError) other).mediaId);
    }

    public final int hashCode() {
        return this.mediaId.hashCode();
    }

    public final String toString() {
        return "ParentNotBrowsableError(mediaId=" + this.mediaId + ")";
    }
}
