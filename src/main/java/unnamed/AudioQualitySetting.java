/*
 * Maps each audio quality setting to the number it carries as a protobuf lite enum, and maps
 * numbers back to settings through forNumber.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum AudioQualitySetting implements Internal.EnumLite {
    AUDIO_QUALITY_SETTING_UNKNOWN(0),
    AUDIO_QUALITY_SETTING_NORMAL_QUALITY(1);

    public final int number;

    AudioQualitySetting(int number) {
        this.number = number;
    }

    public static AudioQualitySetting forNumber(int number) {
        for (AudioQualitySetting constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        // A number with no matching constant gives null rather than an exception, so callers must
        // check for it; forNumber(5) returns null.
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
