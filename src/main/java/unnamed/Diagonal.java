package unnamed;

/**
 * A run of size matching items that starts at old position x and new position y, one segment of
 * a ListDiff.
 */
final class Diagonal {
    public final int x;
    public final int y;
    public final int size;

    public Diagonal(int x, int y, int size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }

    public final int endX() {
        return this.x + this.size;
    }

    public final int endY() {
        return this.y + this.size;
    }
}
