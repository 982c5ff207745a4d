/*
 * Tests CodeWriter's indentation. Each indent level adds two spaces, applied at the start of every
 * line after the first. Blank lines get no indent, and unindent below zero throws.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class CodeWriterTest {

    @Test
    public void indentsEachLineAfterTheFirst() {
        CodeWriter w = new CodeWriter();
        w.write("a {\n");
        w.indent();
        w.indent();
        w.write("x");
        // z continues the line that x started and gets no indent; y starts a new line and gets the
        // four spaces of two levels.
        w.write("z\ny\n");
        w.unindent();
        w.unindent();
        // Back at level zero, so the closing brace has no indent.
        w.writeObject("}");
        assertEquals("a {\n    xz\n    y\n}", w.toString());
    }

    @Test
    public void firstLineIsNeverIndentedAndBlankLinesGetNoIndent() {
        CodeWriter w = new CodeWriter();
        w.indent();
        w.write("a\n\nb");
        assertEquals("a\n\n  b", w.toString());
    }

    @Test
    public void unindentBelowZeroThrows() {
        CodeWriter w = new CodeWriter();
        assertThrows(IllegalStateException.class, w::unindent);
    }
}
