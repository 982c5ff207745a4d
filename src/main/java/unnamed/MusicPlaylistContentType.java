/*
 * Protobuf lite enum of a playlist's content preference, numbered 0 to 2, with forNumber mapping a
 * number back to its constant.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum MusicPlaylistContentType implements Internal.EnumLite {
    MUSIC_PLAYLIST_CONTENT_TYPE_UNKNOWN(0),
    MUSIC_PLAYLIST_CONTENT_TYPE_ATV_PREFERRED(1),
    MUSIC_PLAYLIST_CONTENT_TYPE_OMV_PREFERRED(2);
    
    private final int value;

    MusicPlaylistContentType(int i) {
        this.value = i;
    }

    /**
     * Any number outside 0–2 returns null, for example forNumber(5).
     */
    public static MusicPlaylistContentType forNumber(int i) {
        if (i == 0) {
            return MUSIC_PLAYLIST_CONTENT_TYPE_UNKNOWN;
        }
        if (i == 1) {
            return MUSIC_PLAYLIST_CONTENT_TYPE_ATV_PREFERRED;
        }
        if (i != 2) {
            return null;
        }
        return MUSIC_PLAYLIST_CONTENT_TYPE_OMV_PREFERRED;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        // Prints the wire number, such as "1", and not the constant name.
        return Integer.toString(this.value);
    }
}
