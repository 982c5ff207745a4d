/*
 * Maps a playback content mode to its protobuf wire number, with UNRECOGNIZED standing for numbers
 * outside the three known values.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum MusicPlaybackContentModeState implements Internal.EnumLite {
    MUSIC_PLAYBACK_CONTENT_MODE_STATE_UNKNOWN(0),
    MUSIC_PLAYBACK_CONTENT_MODE_STATE_ACTIVE(1),
    MUSIC_PLAYBACK_CONTENT_MODE_STATE_DISABLED(2),
    UNRECOGNIZED(-1);
    
    private final int number;

    MusicPlaybackContentModeState(int number) {
        this.number = number;
    }

    /**
     * UNRECOGNIZED has no real number of its own, so its number comes from ProtoEnumUtil instead
     * of the stored -1.
     */
    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return number;
        }
        int unrecognizedNumberQuery1 = ProtoEnumUtil.unrecognizedNumber();
        return unrecognizedNumberQuery1;
    }

    /**
     * Prints the stored number, so ACTIVE gives "1" and UNRECOGNIZED gives "-1".
     */
    public final String toString() {
        String valueOf = String.valueOf(number);
        return valueOf;
    }
}
