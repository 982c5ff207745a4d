/*
 * Covers the saved provider order for translation and romanization. A comma list of ids, each
 * optionally prefixed by "-" to disable it, is parsed, filled with the ids it lacks, serialized
 * back and toggled. The romanization test writes the order straight into shared preferences, runs
 * LyricsRomanizer on a worker, then drains the main looper to collect the single callback, so each
 * check depends on the setting written just before it.
 */
package app.landadex.extension.music.patches.lyrics.derive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Looper;
import app.landadex.extension.music.patches.lyrics.model.Lyrics;
import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.model.TrackInfo;
import app.landadex.extension.shared.settings.Setting;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

/** The provider order settings of translation and romanization: parsing, gap filling, toggling, and its use. */
@RunWith(RobolectricTestRunner.class)
public class ProcessingProvidersTest {
    /**
     * The known romanization ids; parsing is checked against this list, which decides the ids that
     * are filled in.
     */
    private static final List<String> ROMANIZATION = ProcessingProviders.ROMANIZATION_ORDER;

    private static void setRomanizationOrder(String order) {
        // commit writes synchronously, so the next romanize call already reads the new order.
        Setting.preferences.preferences.edit().putString("landadex_music_lyrics_romanization_providers", order).commit();
    }

    // Romanizes one kana line that came with its own romanization; gives the provider that answered.
    private static String romanizedBy(List<String> text) {
        // The line carries its own romanization, so the embedded provider has an answer; the 500
        // ms start is checked on the result.
        Lyrics lyrics = new Lyrics(List.of(new LyricsLine(500, "\u3042\u3044")), "LRCLIB", true,
                List.of(new LyricsLine(500, "ai (embedded)")), null, null, null, null, null, null);
        List<String> got = new ArrayList<>();
        LyricsRomanizer.romanize(new TrackInfo("Song", "Singer", "", 100), lyrics, "LRCLIB",
                (romanized, fromCache, languageSpecific, providerName, isNonLatin, method, backend, failed) -> {
                    // providerName is null when no enabled provider answered.
                    got.add(providerName);
                    if (romanized != null) {
                        text.add(romanized.get(0).text());
                        assertEquals(500, romanized.get(0).startTimeMs());
                    }
                });
        // Waits for the worker's post to the main looper; the bound only guards a hung worker.
        ((ShadowPausedLooper) Shadow.extract(Looper.getMainLooper())).poll(10_000);
        // Runs the callback the worker posted.
        Shadow.<ShadowPausedLooper>extract(Looper.getMainLooper()).idle();
        // Each romanize call must report exactly once.
        assertEquals(1, got.size());
        return got.get(0);
    }

    @Test
    public void theSavedOrderDecidesWhichProviderRomanizes() {
        List<String> text = new ArrayList<>();
        // With embedded disabled, the local provider answers and its output "ai" differs from the
        // embedded text.
        setRomanizationOrder("-embedded,local");
        assertEquals("local", romanizedBy(text));
        assertEquals("ai", text.get(0));

        text.clear();
        // Order alone decides: local comes first although embedded is enabled.
        setRomanizationOrder("local,embedded");
        assertEquals("local", romanizedBy(text));

        text.clear();
        setRomanizationOrder("embedded,local");
        // The reported name is capitalised although the id is lowercase.
        assertEquals("Embedded", romanizedBy(text));
        assertEquals("ai (embedded)", text.get(0));

        // Every romanization id disabled leaves no provider, so the callback gets a null name;
        // text is not cleared since nothing is added.
        setRomanizationOrder("-embedded,-google,-local,-rime,-icu,-openai_compatible");
        assertNull(romanizedBy(text));
    }

    @Test
    public void disabledUnknownAndRepeatedIdsAreRead() {
        // The first occurrence of an id wins, its flag included.
        assertEquals(Arrays.asList("embedded", "google", "local", "openai_compatible"),
                ProcessingProviders.enabledProviders(" google , - icu,,bogus,google,-,local,icu", ROMANIZATION));
    }

    @Test
    public void missingIdsAreFilledEmbeddedFirstAndRimeOffAfterLocal() {
        // "google,icu" gets embedded put in front, then local with -rime right after it, then
        // openai_compatible at the end.
        assertEquals("embedded,google,icu,local,-rime,openai_compatible", ProcessingProviders.serializeOrder(
                ProcessingProviders.parseOrder("google,icu", ROMANIZATION)));
        // A null setting gives the full default order.
        assertEquals("embedded,google,local,-rime,icu,openai_compatible", ProcessingProviders.serializeOrder(
                ProcessingProviders.parseOrder(null, ROMANIZATION)));
        // rime follows local wherever local sits, here ahead of google.
        assertEquals("embedded,local,-rime,google,icu,openai_compatible", ProcessingProviders.serializeOrder(
                ProcessingProviders.parseOrder("local,google", ROMANIZATION)));
    }

    @Test
    public void togglingAProviderKeepsTheOrderAndLeavesAnUnchangedOrderAsItWas() {
        String order = "deepl,-google";

        // Enabling google returns the filled and serialized order, with embedded and
        // openai_compatible added.
        assertEquals("embedded,deepl,google,openai_compatible", ProcessingProviders.withProviderEnabled(
                order, ProcessingProviders.TRANSLATION_ORDER, "google", true));
        // deepl is already enabled, so the very same String instance comes back and callers can
        // spot no change by identity.
        assertSame(order, ProcessingProviders.withProviderEnabled(
                order, ProcessingProviders.TRANSLATION_ORDER, "deepl", true));
        // An unknown id changes nothing and also returns the input instance.
        assertSame(order, ProcessingProviders.withProviderEnabled(
                order, ProcessingProviders.TRANSLATION_ORDER, "bogus", false));
    }
}
