/*
 * Immutable pairing of a cache entry message with its media file, with value equality and hashing
 * over both. Passing null for either throws NullPointerException naming the missing field.
 */
package unnamed;

import java.io.File;

final class CacheEntryWithMediaFile {
    public final CacheEntry7 cacheEntry;
    public final File mediaFile;

    public CacheEntryWithMediaFile(CacheEntry7 cacheEntry, File mediaFile) {
        if (cacheEntry == null) {
            throw new NullPointerException("Null cacheEntry");
        } else {
            this.cacheEntry = cacheEntry;
            if (mediaFile == null) {
                throw new NullPointerException("Null mediaFile");
            } else {
                this.mediaFile = mediaFile;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj != this) {
            if (obj instanceof CacheEntryWithMediaFile) {
                CacheEntryWithMediaFile cacheEntryWithMediaFile = (CacheEntryWithMediaFile) obj;
                // Equality defers to the entry message's equals and File equals, so two instances
                // holding equal entries and the same file path are equal.
                if (this.cacheEntry.equals(cacheEntryWithMediaFile.cacheEntry) && this.mediaFile.equals(cacheEntryWithMediaFile.mediaFile)) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with the constant 1000003, using the same two fields as equals, so
        // equal objects hash alike.
        return ((this.cacheEntry.hashCode() ^ 1000003) * 1000003) ^ this.mediaFile.hashCode();
    }

    @Override
    public final String toString() {
        String obj = this.cacheEntry.toString();
        String obj2 = this.mediaFile.toString();
        // The capacity is only a presizing hint based on the two parts' lengths; the builder grows
        // if the text needs more room.
        StringBuilder stringBuilder = new StringBuilder(((obj.length() + 51) + obj2.length()));
        stringBuilder.append("CacheEntryWithMediaFile{cacheEntry=");
        stringBuilder.append(obj);
        stringBuilder.append(", mediaFile=");
        stringBuilder.append(obj2);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    public CacheEntryWithMediaFile() {
        // throw null throws NullPointerException, so this constructor never yields an instance.
        throw null;
    }
}
