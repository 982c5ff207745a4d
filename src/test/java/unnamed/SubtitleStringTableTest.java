/*
 * Adds texts, strings and triples to SubtitleStringTable and checks the returned offsets and the
 * buffer contents. addText returns where a text starts in one shared buffer. It reuses a stored
 * copy, or extends the last added text when the new one begins with it. addString also stores each
 * string once, but ends that extension. addTriple gives each distinct triple a number.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;

/** The subtitle text pool: each text stored once in one buffer, a text that grows the last one only adds its new end. */
public class SubtitleStringTableTest {
    private final SubtitleStringTable table = new SubtitleStringTable(4);

    @Test
    public void aTextThatGrowsTheLastOneOnlyAddsItsNewEnd() {
        assertEquals(0, table.addText("Hel"));
        // "Hello" begins with the last text "Hel", so only "lo" is appended and the offset stays
        // 0.
        assertEquals(0, table.addText("Hello"));
        assertEquals(5, table.addText("World"));

        assertEquals("HelloWorld", table.text.toString());
    }

    @Test
    public void aRepeatedTextIsStoredOnceAndDoesNotEndTheGrowingOne() {
        assertEquals(0, table.addText("a"));
        assertEquals(1, table.addText("b"));
        // "a" is found at 0 without being appended, and "b" stays the text that can grow, so "bc"
        // adds only "c".
        assertEquals(0, table.addText("a"));
        assertEquals(1, table.addText("bc"));

        assertEquals("abc", table.text.toString());
    }

    @Test
    public void aStringAddedDirectlyEndsTheGrowingText() {
        table.addText("ab");
        // "c" goes in at 2, and a second "c" is found there. After addString, "abcd" no longer
        // extends "abc", so it is appended whole at 3.
        assertEquals(2, table.addString("c"));
        assertEquals(2, table.addString("c"));
        assertEquals(3, table.addText("abcd"));

        assertEquals("abcabcd", table.text.toString());
    }

    @Test
    public void equalTriplesShareOneNumber() {
        assertEquals(0, table.addTriple(0, 5, -1));
        assertEquals(1, table.addTriple(5, 10, 2));
        // A repeated triple gets its first number back, and triples keeps the values flat, three
        // per triple.
        assertEquals(0, table.addTriple(0, 5, -1));

        assertEquals(List.of(0, 5, -1, 5, 10, 2), table.triples);
    }
}
