package unnamed;
import com.google.protobuf.Internal;

/**
 * The quality preference a user picked: none, higher quality, data saver, or a fixed resolution
 * from the advanced menu (FixedResolution). The ABR state sends its number as quality constraint.
 */
// Numbers not shown by the code are placeholders.
public enum VideoQualitySettingType implements Internal.EnumLite {
    VIDEO_QUALITY_SETTING_UNKNOWN(0),
    VIDEO_QUALITY_SETTING_HIGHER_QUALITY(1),
    VIDEO_QUALITY_SETTING_DATA_SAVER(2),
    VIDEO_QUALITY_SETTING_ADVANCED_MENU(3);

    public final int number;

    VideoQualitySettingType(int number) {
        this.number = number;
    }

    public static VideoQualitySettingType forNumber(int number) {
        for (VideoQualitySettingType constant : values()) {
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
