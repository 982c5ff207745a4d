/*
 * Immutable pair of a start position and an item count.
 */
package unnamed;

public final class ChangeRange {
    public final int count;
    public final int start;

    public ChangeRange(int start, int count) {
        this.start = start;
        this.count = count;
    }
}
