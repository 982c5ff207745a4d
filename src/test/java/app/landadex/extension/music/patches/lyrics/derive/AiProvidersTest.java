/*
 * Checks AiProviders' saved provider order strings: parsing them into ProviderEntry lists, filling
 * in providers a string leaves out, serializing them back, and toggling one provider.
 */
package app.landadex.extension.music.patches.lyrics.derive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.List;
import org.junit.Test;

/** The saved order of translation and romanization providers: parsing, missing providers, toggling. */
public class AiProvidersTest {

    @Test
    public void savedOrderKeepsPositionsAndFlagsAndDropsUnknownAndRepeats() {
        // Trace: google and disabled embedded keep their places; bogus, the second google and the
        // bare minus are dropped. The missing openai_compatible and deepl are then appended,
        // enabled.
        assertEquals(List.of(
                        new AiProviders.ProviderEntry("google", true),
                        new AiProviders.ProviderEntry("embedded", false),
                        new AiProviders.ProviderEntry("openai_compatible", true),
                        new AiProviders.ProviderEntry("deepl", true)),
                AiProviders.parseOrder(" google,-embedded,bogus,google,-, ", AiProviders.TRANSLATION_ORDER));
        assertEquals(List.of("embedded", "google"),
                AiProviders.enabledProviders(AiProviders.DEFAULT_TRANSLATION_ORDER, AiProviders.TRANSLATION_ORDER));
    }

    @Test
    public void missingProvidersAreAddedEmbeddedFirstAndRimeOffAfterLocal() {
        // When missing, embedded goes first, google and openai_compatible are added enabled, and
        // rime is added disabled right after local.
        assertEquals("embedded,-local,-rime,google,openai_compatible",
                AiProviders.serializeOrder(AiProviders.parseOrder("-local,google", AiProviders.ROMANIZATION_ORDER)));
        assertEquals("embedded,google,local,-rime,openai_compatible",
                AiProviders.serializeOrder(AiProviders.parseOrder(null, AiProviders.ROMANIZATION_ORDER)));
    }

    @Test
    public void togglingAProviderRewritesTheOrderOnlyWhenItChanges() {
        assertEquals("embedded,google,openai_compatible,-deepl",
                AiProviders.withProviderEnabled(AiProviders.DEFAULT_TRANSLATION_ORDER,
                        AiProviders.TRANSLATION_ORDER, "openai_compatible", true));
        String saved = "google";
        // Enabling a provider that is already on gives back the very same string instance.
        assertSame(saved, AiProviders.withProviderEnabled(saved, AiProviders.TRANSLATION_ORDER, "google", true));
        assertNull(AiProviders.mapLines(AiProviders.GOOGLE, "en", List.of("a")));
    }
}
