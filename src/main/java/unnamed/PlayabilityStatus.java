/*
 * Lists the playability states as protobuf enum values numbered 0 to 9, in declaration order.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum PlayabilityStatus implements Internal.EnumLite {
    OK(0),
    ERROR(1),
    UNPLAYABLE(2),
    LOGIN_REQUIRED(3),
    CONTENT_CHECK_REQUIRED(4),
    AGE_CHECK_REQUIRED(5),
    LIVE_STREAM_OFFLINE(6),
    FULLSCREEN_ONLY(7),
    GL_PLAYBACK_REQUIRED(8),
    AGE_VERIFICATION_REQUIRED(9);

    /**
     * The number written to and read from the wire.
     */
    public final int value;

    @Override // unnamed.aiov
    public final int getNumber() {
        return this.value;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Returns the number, not the constant's name, so AGE_CHECK_REQUIRED prints as "5".
        return Integer.toString(this.value);
    }

    PlayabilityStatus(int i) {
        this.value = i;
    }

    /**
     * Maps a wire number back to its constant; any number outside 0 to 9, such as 10 or -1, gives
     * null.
     */
    public static PlayabilityStatus fromNumber(int i) {
        switch (i) {
            case 0:
                return OK;
            case 1:
                return ERROR;
            case 2:
                return UNPLAYABLE;
            case 3:
                return LOGIN_REQUIRED;
            case 4:
                return CONTENT_CHECK_REQUIRED;
            case 5:
                return AGE_CHECK_REQUIRED;
            case 6:
                return LIVE_STREAM_OFFLINE;
            case 7:
                return FULLSCREEN_ONLY;
            case 8:
                return GL_PLAYBACK_REQUIRED;
            case 9:
                return AGE_VERIFICATION_REQUIRED;
            default:
                return null;
        }
    }
}
