/*
 * Names six constants, each paired with an int from 0 to 5 that getNumber reports and forNumber
 * maps back by scanning values() in declaration order.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers as the check in EnumRangeValidator gives them.
public enum MediaEnginePlayerState implements Internal.EnumLite {
    MEDIA_ENGINE_PLAYER_STATE_UNKNOWN(0),
    MEDIA_ENGINE_PLAYER_STATE_IDLE(1),
    MEDIA_ENGINE_PLAYER_STATE_READY(2),
    MEDIA_ENGINE_PLAYER_STATE_BUFFERING(3),
    MEDIA_ENGINE_PLAYER_STATE_ENDED(4),
    MEDIA_ENGINE_PLAYER_STATE_ASLEEP(5);

    public final int number;

    MediaEnginePlayerState(int number) {
        this.number = number;
    }

    public static MediaEnginePlayerState forNumber(int number) {
        for (MediaEnginePlayerState constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        // Numbers outside 0 to 5, such as -1 or 6, give null rather than an exception.
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
