/*
 * Checks the static text helpers LRCRedProvider uses to compare search hits with the track.
 * normalize lowercases, turns punctuation into spaces and trims. cleanBaseTitle drops feature
 * credits, bracketed tags and a " - " suffix, then normalizes. extractArtists splits an artist
 * credit into normalized names.
 */
package app.landadex.extension.music.patches.lyrics.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

/** How LRCRed search hits are compared with the track: normalized text, the bare title and the artist list. */
public class LRCRedProviderTest {

    @Test
    public void titlesLoseFeaturesAndVideoTagsBeforeComparing() {
        // The slash becomes a space and the trailing "!" and outer spaces go; null gives an empty
        // string rather than an error.
        assertEquals("ac dc", LRCRedProvider.normalize("  AC/DC! "));
        assertEquals("", LRCRedProvider.normalize(null));
        assertEquals("song", LRCRedProvider.cleanBaseTitle("Song (feat. Someone) [Official Music Video]"));
        // Both the "ft." credit and everything after " - " are cut.
        assertEquals("song", LRCRedProvider.cleanBaseTitle("Song ft. Someone - Live"));
        // The bracketed remaster tag goes, but a bare "Live" that is not after " - " stays.
        assertEquals("song live", LRCRedProvider.cleanBaseTitle("Song (Remastered 2011) Live"));
        // Accented letters survive normalization.
        assertEquals("caf\u00E9 song", LRCRedProvider.cleanBaseTitle("Caf\u00E9 Song (Lyrics)"));
    }

    @Test
    public void artistCreditsSplitIntoNames() {
        // " x ", "&", "feat.", ",", and "/" each split the names, which are lowercased; an empty
        // credit gives an empty list.
        assertEquals(List.of("a", "b", "c"), LRCRedProvider.extractArtists("A x B & C"));
        assertEquals(List.of("dua lipa", "elton john", "pnau"),
                LRCRedProvider.extractArtists("Dua Lipa feat. Elton John, PNAU"));
        assertEquals(List.of("maxx", "bo"), LRCRedProvider.extractArtists("Maxx/Bo"));
        assertTrue(LRCRedProvider.extractArtists("").isEmpty());
    }
}
