/*
 * Builds text in memory and indents each line by two spaces per level, using indent and unindent.
 * toString returns everything written so far. The indent is added only when a line's first text
 * arrives, so it uses the level in force at that moment. Text written before the first newline
 * gets no indent, because the writer does not start at a line start.
 */
package unnamed;

public final class CodeWriter
{
    private final StringBuilder buffer;
    private boolean atLineStart;
    private int indentLevel;
    
    public CodeWriter() {
        this.buffer = new StringBuilder();
        this.atLineStart = false;
        this.indentLevel = 0;
    }
    
    /**
     * Splits at the first newline and recurses on both sides, so the text segments that reach the
     * last branch never hold a newline and are never empty. This is why blank lines get no indent.
     * Example at level 1, just after a newline: "a\n\nb" gives "  a\n\n  b".
     */
    public final void write(final String s) {
        final int index = s.indexOf("\n");
        if (index == 0) {
            this.buffer.append('\n');
            this.atLineStart = true;
            if (s.length() > 1) {
                this.write(s.substring(1));
            }
        }
        else if (index > 0) {
            this.write(s.substring(0, index));
            this.buffer.append('\n');
            this.atLineStart = true;
            if (s.length() > index + 1) {
                this.write(s.substring(index + 1));
            }
        }
        else {
            if (this.atLineStart) {
                for (int i = 0; i < this.indentLevel; ++i) {
                    this.buffer.append("  ");
                }
                this.atLineStart = false;
            }
            this.buffer.append(s);
        }
    }
    
    public final void writeObject(final Object o) {
        this.write(o.toString());
    }
    
    /**
     * Throws IllegalStateException rather than going below zero, so each unindent must pair with
     * an earlier indent.
     */
    public final void unindent() {
        final int indentLevel = this.indentLevel;
        if (indentLevel == 0) {
            throw new IllegalStateException("Cannot set indent level below 0.");
        }
        this.indentLevel = indentLevel - 1;
    }
    
    public final void indent() {
        ++this.indentLevel;
    }
    
    @Override
    public final String toString() {
        return this.buffer.toString();
    }
}
