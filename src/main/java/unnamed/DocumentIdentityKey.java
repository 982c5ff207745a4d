/*
 * Gives subclasses equality and hashing driven only by the playlistId of the CacheRequest that
 * getDocument returns, so any two DocumentIdentityKey instances, even of different subclasses,
 * match when those ids are equal.
 */
package unnamed;

import java.util.Objects;

/**
 * A public document identity key.
 */
public abstract class DocumentIdentityKey implements Keyed {
    public abstract CacheRequest getDocument();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof DocumentIdentityKey) {
            final DocumentIdentityKey other = (DocumentIdentityKey) obj;
            return (getDocument().playlistId.equals(other.getDocument().playlistId));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (Objects.hashCode(getDocument().playlistId));
    }
}
