/*
 * Callbacks for flagged segment ranges and for four bound edges.
 */
package unnamed;

public interface SegmentListener {
    void onSegment(int start, int end, int flags, boolean position);

    void onBounds(int top, int bottom, int left, int right);
}
