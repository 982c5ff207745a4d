/*
 * Checks which connectors split a credit, expecting trimmed names in credit order.
 */
package app.landadex.extension.music.patches.soundproof.domain;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;

/** A track's artist credit split into the artists it names. */
public class ArtistCreditSplitterTest {
    @Test
    public void everyConnectorSplitsTheCredit() {
        // Comma, "&", "x", "feat." in any case, and "vs" each split.
        assertEquals(List.of("A", "B", "C", "D", "E", "F"),
                ArtistCreditSplitter.split("A, B & C x D FEAT. E vs F"));
    }

    @Test
    public void connectorLettersInsideNamesDoNotSplit() {
        // "ft" splits as a word, but "Feat" at the start of Featherstone does not. Connectors
        // alone give an empty list.
        assertEquals(List.of("Max", "Alex Featherstone"), ArtistCreditSplitter.split("Max ft Alex Featherstone"));
        assertEquals(List.of(), ArtistCreditSplitter.split(" , & "));
    }
}
