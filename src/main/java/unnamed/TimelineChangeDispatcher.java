package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A custom listener for a segment of a larger timeline. Events with the affected offsets that are
 * valid within the segment are forwarded for further processing or broadcast to other listeners.
 */
final class TimelineChangeDispatcher implements QueueListener {

  /**
   * Every event carries a segment index. Only events for this dispatcher's own segment are
   * forwarded; the rest are dropped.
   */
  private final int segmentIndex;
  public final Set listeners;

  public TimelineChangeDispatcher(int segmentIndex) {
    this.segmentIndex = segmentIndex;
    // A copy-on-write set lets listeners register or unregister during dispatch, and the same
    // listener added twice is kept only once.
    listeners = new CopyOnWriteArraySet<>();
  }

  @Override
  public final void onItemsInserted(int segmentIndex, int range, int count) {
    if (this.segmentIndex == segmentIndex) {
      for (ListChangeListener listener : (Set<ListChangeListener>) this.listeners) {
        listener.onRangeChanged(range, count);
      }
    }
  }

  /**
   * A move inside this segment is forwarded as a move. A move out of it becomes a one-item removal
   * at the source position, and a move into it becomes a one-item change at the target position.
   */
  @Override
  public final void onItemsMoved(int startSegment, int from, int endSegment, int to) {

    boolean endLocal = segmentIndex == endSegment;
    boolean startLocal = segmentIndex == startSegment;
    if (startLocal || endLocal) {
      if (startLocal) {
        if (endLocal) {
          for (ListChangeListener listener : (Set<ListChangeListener>) listeners) {
            listener.onItemMoved(from, to);
          }
        } else {
          // Moved out of this segment.
          for (ListChangeListener listener : (Set<ListChangeListener>) listeners) {
            listener.onRangeRemoved(from, 1);
          }
        }
      } else {
        // Moved into this segment.
        for (ListChangeListener listener : (Set<ListChangeListener>) listeners) {
          listener.onRangeChanged(to, 1);
        }
      }
    }
  }

  @Override
  public final void onItemsRemoved(int startSegment, int end, int count) {
    if (segmentIndex == startSegment) {
      for (ListChangeListener listener : (Set<ListChangeListener>) listeners) {
        listener.onRangeRemoved(end, count);
      }
    }
  }
}
