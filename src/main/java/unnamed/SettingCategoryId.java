/*
 * Maps each setting category constant to its wire number and back. getNumber returns the number;
 * forNumber scans values() in declaration order and returns the constant whose number matches, or
 * null when none does.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum SettingCategoryId implements Internal.EnumLite {
    SETTING_CAT_UNKNOWN(0),
    SETTING_CAT_MUSIC_NOTIFICATIONS(1),
    SETTING_CAT_MUSIC_TOP_LEVEL(2),
    SETTING_CAT_MUSIC_PRIVACY(3),
    SETTING_CAT_MUSIC_RECOMMENDATIONS(4),
    SETTING_CAT_DEVICES_RESTRICTED_MODE(5),
    SETTING_CAT_MUSIC_PERSONALIZATION(6),
    SETTING_CAT_MUSIC_MANAGE_HISTORY(7),
    SETTING_CAT_PARENT_TOOLS_MOBILE_MUSIC(8),
    SETTING_CAT_BILLING(9),
    SETTING_CAT_GENERAL_MAIN_APP(10);

    public final int number;

    SettingCategoryId(int number) {
        this.number = number;
    }

    /**
     * For example, forNumber(7) returns SETTING_CAT_MUSIC_MANAGE_HISTORY, while forNumber(11) or
     * forNumber(-1) returns null, so callers must check.
     */
    public static SettingCategoryId forNumber(int number) {
        for (SettingCategoryId constant : values()) {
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
