/*
 * Checks the id form and the display form of an artist name against whitespace, case, the Topic
 * suffix and the device locale.
 */
package app.landadex.extension.music.patches.soundproof.domain;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import org.junit.Test;

/** The artist id every lookup agrees on, and the name the user sees. */
public class ArtistNameNormalizerTest {
    @Test
    public void theIdIsTheLowerCasedNameWithOneHyphenPerGap() {
        // The tab, space and newline run becomes one hyphen, and " - TOPIC" is dropped regardless
        // of case.
        assertEquals("daft-punk", ArtistNameNormalizer.toArtistId("Daft\t \nPunk - TOPIC"));
        // The display form keeps case, turns the run into one space, trims, and drops "-topic"
        // even with no spaces around the hyphen.
        assertEquals("Daft Punk", ArtistNameNormalizer.toDisplayName(" Daft\t \nPunk-topic  "));
    }

    @Test
    public void onlyATrailingTopicSuffixIsDropped() {
        assertEquals("Topic Band", ArtistNameNormalizer.toDisplayName("Topic Band"));
        // "Topic" at the start or in the middle stays.
        assertEquals("A - Topic Band", ArtistNameNormalizer.toDisplayName("A - Topic Band"));
    }

    @Test
    public void theIdDoesNotDependOnTheDeviceLocale() {
        Locale before = Locale.getDefault();
        // Under Turkish rules, lower-casing "I" with the default locale gives a dotless i, which
        // would change the id; finally restores the locale for later tests.
        Locale.setDefault(Locale.forLanguageTag("tr"));
        try {
            assertEquals("imagine-dragons", ArtistNameNormalizer.toArtistId("IMAGINE DRAGONS"));
        } finally {
            Locale.setDefault(before);
        }
    }
}
