/*
 * Protobuf lite enum of watch-next request kinds numbered 1 through 7; getNumber reports a
 * constant's number and forNumber maps one back.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers as the switch in EnumRangeVerifier gives them.
public enum WatchNextType implements Internal.EnumLite {
    WATCH_WHILE(1),
    WATCH_NEXT_TYPE_MUSIC_QUEUE_ADD_OPERATION(2),
    WATCH_NEXT_TYPE_SKIP_VIDEO(3),
    WATCH_NEXT_TYPE_GET_QUEUE(4),
    WATCH_NEXT_TYPE_MUSIC_SHUFFLE(5),
    WATCH_NEXT_TYPE_MUSIC_UNSHUFFLE(6),
    WATCH_NEXT_TYPE_QUEUE_ONLY(7);

    public final int number;

    WatchNextType(int number) {
        this.number = number;
    }

    /**
     * No constant uses 0, so forNumber(0) returns null, as does any number above 7; callers need a
     * fallback.
     */
    public static WatchNextType forNumber(int number) {
        for (WatchNextType constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
