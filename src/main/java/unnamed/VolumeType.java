/*
 * Protobuf lite enum of volume kinds; each constant holds the number getNumber reports, and
 * forNumber maps a number back.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum VolumeType implements Internal.EnumLite {
    VOLUME_TYPE_UNKNOWN(0),
    VOLUME_TYPE_ADDED_MUSIC(1),
    VOLUME_TYPE_VOICEOVER(2),
    VOLUME_TYPE_TEXT_TO_SPEECH(3),
    VOLUME_TYPE_VISUAL_REMIX(4),
    VOLUME_TYPE_ORIGINAL(5);

    public final int number;

    VolumeType(int number) {
        this.number = number;
    }

    /**
     * Linear scan over values(); an unmatched number such as 6 returns null instead of throwing.
     */
    public static VolumeType forNumber(int number) {
        for (VolumeType constant : values()) {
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
