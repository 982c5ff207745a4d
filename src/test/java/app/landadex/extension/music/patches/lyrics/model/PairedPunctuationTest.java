package app.landadex.extension.music.patches.lyrics.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The paired marks that the mini lyrics put back around a split line, and find crossing a split. */
public class PairedPunctuationTest {

    @Test
    public void restorePutsBackOnlyTheMarksTheSelectionLeavesOutside() {
        assertEquals("(\u00AByo\u00BB)", PairedPunctuation.restore("(\u00ABhi\u00BB)", "yo", 2, 4));
        assertEquals("(\u00AByo", PairedPunctuation.restore("(\u00ABhi\u00BB)", "yo", 2, 6));
        assertEquals("yo", PairedPunctuation.restore("(\u00ABhi\u00BB)", "yo", 0, 6));
        // Spaces around a layer are skipped.
        assertEquals("(y)", PairedPunctuation.restore(" ( x ) ", "y", 3, 4));
    }

    @Test
    public void restoreLeavesTextThatIsNotWrappedAsAWhole() {
        // The first ")" balances the opening too early.
        assertEquals("x", PairedPunctuation.restore("(a)(b)", "x", 1, 5));
        // An escaped closing does not close the pair.
        assertEquals("x", PairedPunctuation.restore("(a\\)", "x", 1, 3));
        assertEquals("x", PairedPunctuation.restore("\"", "x", 0, 1));
    }

    @Test
    public void crossedAtFindsAnInnerPairButNotOneWrappingTheLine() {
        assertEquals(new PairedPunctuation.Pair("(", ")"),
                PairedPunctuation.crossedAt("say (hello world) now", 10));
        // Closed before the offset.
        assertNull(PairedPunctuation.crossedAt("say (hello) world now", 15));
        assertNull(PairedPunctuation.crossedAt(" (hello world) ", 7));
        // An apostrophe between letters closes nothing.
        assertNull(PairedPunctuation.crossedAt("it's fine, isn't it", 12));
    }
}
