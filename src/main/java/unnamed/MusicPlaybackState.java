/*
 * Protobuf lite enum of a player's playback state, where each constant keeps its wire number from
 * 0 to 3 and forNumber maps a number back to its constant.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum MusicPlaybackState implements Internal.EnumLite {
    MUSIC_PLAYBACK_STATE_UNKNOWN(0),
    MUSIC_PLAYBACK_STATE_PLAYING(1),
    MUSIC_PLAYBACK_STATE_STOPPED(2),
    MUSIC_PLAYBACK_STATE_PAUSED(3);
    
    public final int value;

    MusicPlaybackState(int i) {
        this.value = i;
    }

    /**
     * Any number outside 0–3 returns null, for example forNumber(7);
     * MusicPlayerEntityModel.getPlaybackState turns that null into UNKNOWN.
     */
    public static MusicPlaybackState forNumber(int i) {
        if (i == 0) {
            return MUSIC_PLAYBACK_STATE_UNKNOWN;
        }
        if (i == 1) {
            return MUSIC_PLAYBACK_STATE_PLAYING;
        }
        if (i == 2) {
            return MUSIC_PLAYBACK_STATE_STOPPED;
        }
        if (i != 3) {
            return null;
        }
        return MUSIC_PLAYBACK_STATE_PAUSED;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        // Prints the wire number, such as "3" for PAUSED, and not the constant name.
        return Integer.toString(this.value);
    }
}
