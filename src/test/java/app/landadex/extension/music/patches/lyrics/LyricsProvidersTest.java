/*
 * Checks how LyricsProviders turns the comma-separated source setting into an ordered provider
 * list, which of those providers are searchable, and whether a single id is enabled.
 */
package app.landadex.extension.music.patches.lyrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.landadex.extension.music.patches.lyrics.requests.LyricsProvider;
import app.landadex.extension.music.settings.Settings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which lyrics providers a lookup asks, and in what order, from the source setting. */
@RunWith(RobolectricTestRunner.class)
public class LyricsProvidersTest {

    private static List<String> names(List<LyricsProvider> providers) {
        List<String> names = new ArrayList<>();
        for (LyricsProvider provider : providers) names.add(provider.name());
        return names;
    }

    @Test
    public void theSavedSourceDecidesTheProvidersAndTheirOrder() {
        // Trace: LRCLIB, Apple disabled, Captions, QQ disabled despite the space after the minus,
        // Bogus unknown, LRCLIB repeated, then Apple enabled. The result keeps the first place of
        // each enabled known id.
        Settings.LYRICS_SOURCE.save("LRCLIB, -Apple,Captions,- QQ,Bogus,LRCLIB,Apple,");

        List<LyricsProvider> providers = LyricsProviders.providersInOrder(Settings.LYRICS_SOURCE.get());

        // Disabled and unknown ids are left out; a disabled id may still be enabled later.
        assertEquals(Arrays.asList("LRCLIB", "Captions", "Apple"), names(providers));
        // Captions stays in the ordered list but is not among the searchable providers.
        assertEquals(Arrays.asList("LRCLIB", "Apple"), names(LyricsProviders.searchableProviders(providers)));
        assertTrue(LyricsProviders.isProviderEnabled("Captions"));
        assertFalse(LyricsProviders.isProviderEnabled("QQ"));
    }

    @Test
    public void withoutAListTheDefaultProvidersAreAsked() {
        List<String> defaults = Arrays.asList("YTMusic", "Apple", "LRCLIB", "QQ", "NetEase", "KuGou");

        assertEquals(defaults, names(LyricsProviders.providersInOrder("")));
        // An empty setting, a setting naming only an unknown id, and null all give the same six
        // defaults.
        assertEquals(defaults, names(LyricsProviders.providersInOrder("Genius")));
        assertEquals(defaults, names(LyricsProviders.providersInOrder(null)));
    }
}
