/*
 * Counts down the main-axis space of a linear list. Each consumed cell subtracts its width
 * (horizontal) or height (vertical) from the starting size, and hasRemaining turns false once the
 * total reaches or passes zero.
 */
package unnamed;

import android.util.Size;

final class LinearSizeTracker implements SizeTracker {
    private float remaining;
    final LinearLayoutSpec spec;

    public LinearSizeTracker(LinearLayoutSpec spec) {
        this.spec = spec;
        this.remaining = spec.isHorizontal() ? spec.horizontalSize : spec.verticalSize;
    }

    @Override
    public void consume(Size size) {
        remaining =
            remaining - (spec.isHorizontal() ? size.getWidth() : size.getHeight());
    }

    @Override
    public boolean hasRemaining() {
        return remaining > 0;
    }
}
