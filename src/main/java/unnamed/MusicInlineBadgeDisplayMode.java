/*
 * Protobuf enum whose wire numbers 0, 1 and 2 map to its three display-mode constants, and which
 * prints as its number.
 */
package unnamed;
import com.google.protobuf.Internal.EnumLite;

public enum MusicInlineBadgeDisplayMode implements EnumLite {
    MUSIC_INLINE_BADGE_DISPLAY_MODE_UNKNOWN(0),
    MUSIC_INLINE_BADGE_DISPLAY_MODE_PLAYBACK_QUEUE(1),
    MUSIC_INLINE_BADGE_DISPLAY_MODE_PLAYER(2);
    
    public final int value;

    private MusicInlineBadgeDisplayMode(int value) {
        this.value = value;
    }

    /**
     * Numbers outside 0 to 2 return null, e.g. forNumber(3), so callers must handle unknown
     * values.
     */
    public static MusicInlineBadgeDisplayMode forNumber(int number) {
        if (number == 0) {
            return MUSIC_INLINE_BADGE_DISPLAY_MODE_UNKNOWN;
        }
        if (number == 1) {
            return MUSIC_INLINE_BADGE_DISPLAY_MODE_PLAYBACK_QUEUE;
        }
        if (number != 2) {
            return null;
        }
        return MUSIC_INLINE_BADGE_DISPLAY_MODE_PLAYER;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Yields the wire number, e.g. "2" for PLAYER, not the constant name.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
