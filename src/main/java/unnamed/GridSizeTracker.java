/*
 * Tracks how much main-axis space a grid still has as its cells are measured. Only every
 * spanCount-th consumed cell subtracts its size, so each row counts once. With spanCount 3,
 * remaining 500 and cells 200 tall, three consumes leave 300.
 */
package unnamed;

import android.util.Size;

final class GridSizeTracker implements SizeTracker {
    private float remaining;
    private int count;
    final GridLayoutSpec spec;

    public GridSizeTracker(GridLayoutSpec spec) {
        this.spec = spec;
        this.remaining = spec.isHorizontal() ? spec.horizontalSize : spec.verticalSize;
        this.count = 0;
    }

    @Override
    public void consume(Size size) {
        this.count = this.count + 1;
        // With a spanCount of 1 or less, every call subtracts.
        if (this.count >= spec.spanCount) {
            remaining =
                remaining - (spec.isHorizontal() ? size.getWidth() : size.getHeight());
            count = 0;
        }
    }

    @Override
    public boolean hasRemaining() {
        return remaining > 0;
    }
}
