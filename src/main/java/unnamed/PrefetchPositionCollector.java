/*
 * Records RecyclerView prefetch requests as pairs of position and pixel distance in one flat int
 * array. collectPrefetchPositions clears the pairs and lets the layout manager fill them through
 * addPosition. It then stores any new maximum count on the layout manager, after which
 * containsPosition searches the recorded positions.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.Arrays;

public final class PrefetchPositionCollector implements RecyclerView.LayoutManager.LayoutPrefetchRegistry {
  /**
   * Scroll deltas read by adjacent prefetch; they must be set before collecting.
   */
  int dx;
  int count;
  /**
   * Entry k is stored at index 2k and its distance at 2k+1; unused slots in the first array hold
   * -1.
   */
  int[] positions;
  int dy;

  @Override
  public final void addPosition(int position, int pixelDistance) {
    if (position < 0) {
      throw new IllegalArgumentException("Layout positions must be non-negative");
    }
    if (pixelDistance < 0) {
      throw new IllegalArgumentException("Pixel distance must be non-negative");
    }

    // The array doubles when full: with count 2 the write index 4 reaches length 4, so a new array
    // of 8 receives the old four values.
    final int storagePosition = this.count * 2;
    if (this.positions == null) {
      this.positions = new int[4];
      Arrays.fill(this.positions, -1);
    } else if (storagePosition >= this.positions.length) {
      int[] oldArray = this.positions;
      this.positions = new int[this.count * 4];
      System.arraycopy(oldArray, /* srcPos= */ 0, this.positions, /* destPos= */ 0,
          oldArray.length);
    }

    // add position
    this.positions[storagePosition] = position;

    // pixel distance
    this.positions[storagePosition + 1] = pixelDistance;

    this.count++;
  }

  final void clear() {
    if (this.positions != null) Arrays.fill(this.positions, -1);
    this.count = 0;
  }

  final void collectPrefetchPositions(RecyclerView recyclerView, boolean nested) {
    this.count = 0;
    if (this.positions != null) Arrays.fill(this.positions, -1);

    RecyclerView.LayoutManager layout = recyclerView.getLayoutManager();
    if (recyclerView.getAdapter() != null && layout != null && layout.isItemPrefetchEnabled()) {
      // When nested is true, initial prefetch runs over the adapter's item count. Otherwise
      // adjacent prefetch runs with dx and dy, and is skipped while adapter updates are pending.
      if (nested) {
        // Initial prefetch
        if (!recyclerView.g.k()) {
          layout.collectInitialPrefetchPositions(recyclerView.getAdapter().getItemCount(), this);
        }
      } else {
        // Adjacent prefetch
        if (!recyclerView.hasPendingAdapterUpdates()) {
          layout.collectAdjacentPrefetchPositions(this.dx, this.dy, recyclerView.O, this);
        }
      }

      // A count larger than any seen before is stored on the layout manager, together with whether
      // it came from initial prefetch.
      if (this.count > layout.mPrefetchMaxCountObserved) {
        layout.mPrefetchMaxCountObserved = this.count;
        layout.mPrefetchMaxObservedInInitialPrefetch = nested;
        recyclerView.e.m();
      }
    }
  }

  final boolean containsPosition(int position) {
    if (this.positions != null) {
      final int entryCount = this.count * 2;
      // Only even indices are compared, so a pixel distance never matches a position.
      for (int i = 0; i < entryCount; i += 2) {
        if (this.positions[i] == position) return true;
      }
    }
    return false;
  }
}
