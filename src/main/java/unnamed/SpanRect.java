/*
 * Mutable rectangle held as start and end coordinates on each axis; the spans are end minus start
 * and can be negative if the ends are set below the starts.
 */
package unnamed;

final class SpanRect {
    int startX;
    int endX;
    int startY;
    int endY;

    /**
     * Starts at the origin, so each span equals the size given.
     */
    public SpanRect(int widthSpan, int heightSpan) {
        startX = 0;
        endX = widthSpan;
        startY = 0;
        endY = heightSpan;
    }

    final int spanY() {
        return endY - startY;
    }

    final int spanX() {
        return endX - startX;
    }

    /**
     * Both of these constructors leave all four coordinates at zero.
     */
    public SpanRect() {}

    public SpanRect(int i) {}
}
