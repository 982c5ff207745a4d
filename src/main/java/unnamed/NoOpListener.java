/*
 * Implements SegmentListener with empty bodies, so segment and bounds callbacks are accepted and
 * ignored.
 */
package unnamed;

/**
 * No-op implementation of SegmentListener.
 */
public final class NoOpListener implements SegmentListener {
    @Override
    public final void onSegment(int index, int charStart, int charEnd, boolean hasNested) {}

    @Override
    public final void onBounds(int curveCount, int x, int y, int w) {}
}
