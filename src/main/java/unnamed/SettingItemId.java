/*
 * Pairs each setting item constant with its wire number. getNumber returns that number, and
 * forNumber maps a number back by a linear scan of values(), returning null when no constant
 * matches.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum SettingItemId implements Internal.EnumLite {
    SETTING_ITEM_ID_UNKNOWN(0),
    MUSIC_DYNAMIC_QUEUE(1),
    MUSIC_VOLUME_NORMALIZATION(2),
    MUSIC_DEFAULT_LOUDNESS_TARGET_ENABLED(3),
    ENABLE_CROSS_DEVICE_QUEUE_RESTORATION_ON_SHARED_DEVICE(4),
    MUSIC_CROSSFADE_ENABLED(5),
    MUSIC_CROSSFADE_DURATION(6);

    public final int number;

    SettingItemId(int number) {
        this.number = number;
    }

    /**
     * forNumber(6) yields MUSIC_CROSSFADE_DURATION, and forNumber(7) yields null.
     */
    public static SettingItemId forNumber(int number) {
        for (SettingItemId constant : values()) {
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
