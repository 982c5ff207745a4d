/*
 * Maps each player state to its protobuf wire number, and forNumber scans values() to map a wire
 * number back to its state.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum PlaybackPlayerState implements Internal.EnumLite {
    ACTIVE_DEVICE_PLAYBACK_PLAYER_STATE_UNSPECIFIED(0),
    ACTIVE_DEVICE_PLAYBACK_PLAYER_STATE_RESUMABLE(1),
    ACTIVE_DEVICE_PLAYBACK_PLAYER_STATE_NOT_PLAYING(2);

    public final int number;

    PlaybackPlayerState(int number) {
        this.number = number;
    }

    public static PlaybackPlayerState forNumber(int number) {
        for (PlaybackPlayerState constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        // No constant matches a number such as 3, so callers get null instead of an exception and
        // must check for it.
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
