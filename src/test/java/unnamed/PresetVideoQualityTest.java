/*
 * Checks that the PresetVideoQuality constructor refuses the advanced-menu type with an
 * IllegalArgumentException that points to FixedResolution. Equality and hashCode follow only the
 * stored preset type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** A preset quality takes any setting type except the advanced menu, and compares by that type. */
public class PresetVideoQualityTest {

    @Test
    public void advancedMenuIsRejectedAsAPreset() {
        // The message is compared word for word, so any change to its wording in the constructor
        // breaks this test.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new PresetVideoQuality(VideoQualitySettingType.VIDEO_QUALITY_SETTING_ADVANCED_MENU));
        assertEquals("Preset should not be VIDEO_QUALITY_SETTING_ADVANCED_MENU. Use FixedResolution instead.",
                e.getMessage());
    }

    @Test
    public void otherPresetsAreKeptAndCompareByType() {
        PresetVideoQuality higher =
                new PresetVideoQuality(VideoQualitySettingType.VIDEO_QUALITY_SETTING_HIGHER_QUALITY);

        assertEquals(VideoQualitySettingType.VIDEO_QUALITY_SETTING_HIGHER_QUALITY, higher.preset);
        assertEquals(higher, new PresetVideoQuality(VideoQualitySettingType.VIDEO_QUALITY_SETTING_HIGHER_QUALITY));
        assertEquals(higher.hashCode(),
                new PresetVideoQuality(VideoQualitySettingType.VIDEO_QUALITY_SETTING_HIGHER_QUALITY).hashCode());
        // Same class but a different preset type, so the two must not be equal.
        assertNotEquals(higher, new PresetVideoQuality(VideoQualitySettingType.VIDEO_QUALITY_SETTING_UNKNOWN));
    }
}
