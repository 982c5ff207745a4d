/*
 * Checks CoverStyleConfig on three counts. It decodes a style's parameters from JSON with clamping
 * and colour checks, saves per-style entries into one setting and loads them back, and resolves
 * palette colour names. Tests save LYRICS_COVER_STYLE_PARAMS themselves, since all styles share
 * that one setting.
 */
package app.landadex.extension.music.patches.lyrics.derive;

import static org.junit.Assert.assertEquals;

import app.landadex.extension.music.settings.Settings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Per-style cover appearance, saved as one JSON object in the cover style setting. */
@RunWith(RobolectricTestRunner.class)
public class CoverStyleConfigTest {
    @Test
    public void aSavedStyleIsLoadedBackAndOtherStylesKeepTheirs() {
        // The setting is emptied first, so only the two styles saved below are present.
        Settings.LYRICS_COVER_STYLE_PARAMS.save("");
        CoverStyleConfig.save("vinyl", CoverStyleConfig.fromJson("{\"style\":\"vinyl\",\"spinSpeed\":1.5,\"labelColor\":\"Teal\"}"));
        CoverStyleConfig.save("film", CoverStyleConfig.fromJson("{\"style\":\"film\",\"perforationCount\":10}"));

        CoverStyleConfig vinyl = CoverStyleConfig.load("vinyl");
        assertEquals(1.5f, vinyl.spinSpeed(), 0f);
        // The colour name is stored lower-cased.
        assertEquals("teal", vinyl.labelColor());
        assertEquals(10, CoverStyleConfig.load("film").perforationCount());
        // A style that was never saved loads as its own defaults.
        assertEquals(CoverStyleConfig.defaults("cd"), CoverStyleConfig.load("cd"));
    }

    @Test
    public void decodingClampsNumbersAndRejectsUnknownColours() {
        CoverStyleConfig config = CoverStyleConfig.fromJson(
                "{\"style\":\"poster\",\"cornerRadiusDp\":40,\"tiltDegrees\":-12,\"frameColor\":\"neon\",\"discColor\":\"AUTO\"}");

        assertEquals("poster", config.style());
        // 40 is clamped down to 24 and -12 up to -8, so these are the limits for corner radius and
        // tilt.
        assertEquals(24, config.cornerRadiusDp());
        assertEquals(-8f, config.tiltDegrees(), 0f);
        // An unknown colour name is replaced, here by charcoal, while a known token such as AUTO
        // is kept, lower-cased.
        assertEquals("charcoal", config.frameColor());
        assertEquals("auto", config.discColor());
        // A missing key takes the named style's default.
        assertEquals(8, config.borderWidthDp());
    }

    @Test
    public void unknownStylesAndMalformedInputGivePlainDefaults() {
        assertEquals(CoverStyleConfig.defaults("plain"), CoverStyleConfig.fromJson("{\"style\":\"disco\"}"));
        assertEquals(CoverStyleConfig.defaults("plain"), CoverStyleConfig.fromJson("{not json"));

        Settings.LYRICS_COVER_STYLE_PARAMS.save("[broken");
        // A setting that does not parse as an object makes the style load its defaults.
        assertEquals(CoverStyleConfig.defaults("vinyl"), CoverStyleConfig.load("vinyl"));
    }

    @Test
    public void paletteTokensResolveCaseInsensitivelyAndAutoFallsBack() {
        assertEquals(0xFF3E8E8A, CoverStyleConfig.color("Teal", 0));
        // Both auto and null give back the fallback argument.
        assertEquals(7, CoverStyleConfig.color("auto", 7));
        assertEquals(7, CoverStyleConfig.color(null, 7));
    }
}
