/*
 * Immutable pair of a position in microseconds and an index. UNSET has position -1 and index 0.
 */
package unnamed;

public final class PositionSample {
    public static final PositionSample UNSET = new PositionSample(-1L, 0);
    public final long positionUs;
    public final int index;

    public PositionSample(long positionUs, int index) {
        this.positionUs = positionUs;
        this.index = index;
    }
}
