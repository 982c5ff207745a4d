/*
 * Immutable value holding a sideloaded playlist's id, title and track list, with equality and
 * hashing over all three.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class SideloadedPlaylist {
    public final long id;
    public final String title;
    public final ImmutableList tracks;

    public SideloadedPlaylist(long id, String title, ImmutableList tracks) {
        this.id = id;
        this.title = title;
        this.tracks = tracks;
    }

    /**
     * Equal only when id, title and tracks all match. The title is dereferenced directly, so a
     * null title throws here.
     */
    public final boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof SideloadedPlaylist))
            return false;
        SideloadedPlaylist sideloadedPlaylist = (SideloadedPlaylist)o;
        if (id == sideloadedPlaylist.id &&
                title.equals(sideloadedPlaylist.title) && SharedHelpers.objectsEqual(tracks,
                sideloadedPlaylist.tracks))
            return true;
        return false;
    }

    public final int hashCode() {
        long l = id;
        // Folds the 64-bit id into an int by xoring its two halves, then mixes in each field with
        // the multiplier 1000003, which equals the starting constant 0xF4243.
        return (((int)(l ^ l >>> 32) ^ 0xF4243) * 1000003 ^ title.hashCode()) * 1000003 ^ tracks.hashCode();
    }

    public final String toString() {
        long id = this.id;
        String title = this.title;
        String value2 = String.valueOf(this.tracks);
        // 94 is only a capacity hint for the fixed text plus the id; the StringBuilder grows if
        // the guess is short.
        return (new StringBuilder(94 + title.length() + value2.length())).
                append("SideloadedPlaylist{id=").append(id).append(", title=").append(title).
                append(", tracks=").append(value2).append("}").toString();
    }

    // Not meant to be used; always throws.
    public SideloadedPlaylist() {
        // throw null raises a NullPointerException.
        throw null;
    }
}
