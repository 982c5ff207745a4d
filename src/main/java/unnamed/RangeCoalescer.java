/*
 * Holds at most one pending insert, move or change range, and widens it when the next event of the
 * same kind touches it. The merged range is sent downstream only when a different kind arrives, a
 * non-touching range arrives, a removal arrives, or flushPending is called. Callers must call
 * flushPending after the last event, or the final range is never delivered.
 */
package unnamed;

/**
 * Coalesces consecutive, adjacent changes into single ranges before passing
 * them downstream.
 */
public final class RangeCoalescer implements PositionedListListener {
  final PositionedListListener downstream;
  int pendingOp; // 0 = none, 1 = inserted, 2 = moved, 3 = changed
  /**
   * Both values are -1 until the first pending range is set.
   */
  int rangeStart = -1;
  int rangeLength = -1;

  public RangeCoalescer(PositionedListListener downstream) {
    this.pendingOp = 0;
    this.downstream = downstream;
  }

  @Override
  public final void onItemInserted(int start, int count) {
    // Merges an insert that starts anywhere inside or right after the pending range; pending 5,3
    // followed by an insert at 8 of 2 becomes 5,5.
    if (pendingOp != 1
        || start < rangeStart
        || start > rangeStart + rangeLength) {
      flushPending();
      rangeStart = start;
      rangeLength = count;
      pendingOp = 1;
    } else {
      rangeLength += count;
      rangeStart = Math.min(start, rangeStart);
    }
  }

  @Override
  public final void onItemRemoved(int start, int count) {
    // Removals are never buffered; the pending range is sent first so downstream sees events in
    // their original order.
    flushPending();
    downstream.onItemRemoved(start, count);
  }

  @Override
  public final void onItemMoved(int start, int count) {
    // Merges when the pending start lies within the new move's span; pending 5,2 followed by a
    // move at 4 of 3 becomes 4,5.
    if (pendingOp != 2
        || rangeStart < start
        || rangeStart > start + count) {
      flushPending();
      rangeStart = start;
      rangeLength = count;
      pendingOp = 2;
    } else {
      rangeLength += count;
      rangeStart = start;
    }
  }

  @Override
  public final void onItemChanged(int start, int count) {
    if (pendingOp != 3
        || start > rangeLength + rangeStart
        || start + count < rangeStart) {
      flushPending();
      rangeStart = start;
      rangeLength = count;
      pendingOp = 3;
    } else {
      // Takes the union of both spans: pending 10,4 and a change at 12 of 5 give start 10, end
      // max(14, 17) = 17, and length 7.
      int newStart = Math.min(start, rangeStart);
      rangeLength = Math.max(rangeLength + rangeStart, start + count);
      rangeStart = newStart;
      rangeLength -= newStart;
    }
  }

  public final void flushPending() {
    int i = pendingOp;
    if (i != 0) {
      switch (i) {
        case 1:
          downstream.onItemInserted(rangeStart, rangeLength);
          break;
        case 2:
          downstream.onItemMoved(rangeStart, rangeLength);
          break;
        // Any pending value other than 1 or 2 is sent as a change.
        default:
          downstream.onItemChanged(rangeStart, rangeLength);
          break;
      }
      // Reset so that a second flush sends nothing.
      pendingOp = 0;
    }
  }
}
