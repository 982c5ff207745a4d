/*
 * Collects the three playlist fields and builds a SideloadedPlaylist only when all are present.
 * The setters can be called in any order before build().
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class SideloadedPlaylistBuilder {
    private long id;
    private String title;
    private ImmutableList tracks;
    /**
     * Bit 1 records that setId was called, since a long has no unset value; an id of 0 still
     * counts as set.
     */
    private byte initBits;

    public final SideloadedPlaylist build() {
        if (initBits == 1 && title != null && tracks != null) {
            return new SideloadedPlaylist(this.id, this.title, this.tracks);
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            if (initBits == 0) {
                stringBuilder.append(" id");
            }
            if (title == null) {
                stringBuilder.append(" title");
            }
            if (tracks == null) {
                stringBuilder.append(" tracks");
            }
            // Lists every missing property at once. With only the title set, the message ends in "
            // id tracks".
            throw new IllegalStateException("Missing required properties:" + stringBuilder.toString());
        }
    }
    public final void setId(long id) {
        this.id = id;
        this.initBits |= 1;
    }
    public final void setTitle(String title) {
        // Null is rejected when set, so build() sees a null only when the setter was never called.
        if (title == null) {
            throw new NullPointerException("Null title");
        } else {
            this.title = title;
        }
    }
    public final void setTracks(ImmutableList tracks) {
        if (tracks == null) {
            throw new NullPointerException("Null tracks");
        } else {
            this.tracks = tracks;
        }
    }
}
