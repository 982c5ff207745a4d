package unnamed;

final class Rect2 {
    int startX;
    int endX;
    int startY;
    int endY;

    /**
     * Both spans start at zero, so spanX() and spanY() return the given width and height. The
     * other constructors leave every field at zero.
     */
    public Rect2(int widthSpan, int heightSpan) {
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

    public Rect2() {}

    public Rect2(int i) {}
}
