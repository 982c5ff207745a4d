/*
 * Horizontal extent of highlighted text on one line, ordered by width only.
 */
package unnamed;

public final class LineSpan implements Comparable {
    public float start, end;
    public int lineIndex;

    public LineSpan(int lineIndex, float start, float end) {
        this.lineIndex = lineIndex;
        this.start = start;
        this.end = end;
    }

    public final float length() {
        return this.end - this.start;
    }

    @Override
    public final int compareTo(Object obj) {
        LineSpan lineSpan = (LineSpan) obj;
        float length = this.length() - lineSpan.length();
        // Widths within 0.001 compare equal, e.g. 10.0 and 10.0005; start and end positions and
        // lineIndex do not affect the order.
        return Math.abs(length) < 0.001f ? 0 : length > 0.0f ? 1 : -1;
    }
}
