/*
 * Presents the sections of a PlaybackQueue as one read-only list through a running-offset table.
 * updateSegmentOffsets sums the section sizes, size reads the total, and get and offsetOf convert
 * between flat indexes and section-local positions. setTimeline swaps the backing queue, reports
 * the change through a QueueChangeDispatcher and moves that dispatcher's registration to the new
 * queue. Reads and the swap lock on this instance, so the offsets and the timeline change
 * together, while add, addAll, remove and move throw UnsupportedOperationException.
 */
package unnamed;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A read-only {@link QueueItemList} that presents the sections of a {@link PlaybackQueue} as one
 * flat, index addressable list.
 */
public final class ConcatenatedTimelineList extends QueueItemList {

  /**
   * Holds the registered ListChangeListeners, receives the removal and insertion reports, and is
   * the listener registered on the backing queue.
   */
  private final QueueChangeDispatcher listener = new QueueChangeDispatcher(this);

  // Start offset of each section in the flat list; the last entry holds the total size.
  private final int[] segmentOffsets = new int[3];

  /**
   * Picks the section by comparing the index with the second section's start, then subtracts that
   * section's start. It returns null without a timeline or past the section's end. If the section
   * ids are 0 and 1 with sizes 3 and 2, the offsets are {0, 3, 5}, so get(4) reads item 1 of
   * section 1.
   */
  @Override
  public final QueueItem get(int i) {
    synchronized (this) {
      QueueItem item = null;
      if (timeline != null) {
        int sectionN = PlaybackQueue.SECTION_IDS[0];

        // Runs only for j = 1, so only two sections are told apart.
        for (int j = 1; j > 0; --j) {
          if (i >= segmentOffsets[j]) {
            sectionN = PlaybackQueue.SECTION_IDS[j];
          }
        }
        i = i - segmentOffsets[sectionN];
        if (i < timeline.getSize(sectionN)) {
          item = timeline.getItem(sectionN, i);
        }
      }
      return item;
    }
  }

  @Override
  public final void add(int index, Object item) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean addAll(int index, Collection collection) {
    throw new UnsupportedOperationException();
  }

  /**
   * Inverse of the lookup in get: with the offsets {0, 3, 5} above, position 1 of section 1 maps
   * to flat index 4.
   */
  public final synchronized int offsetOf(int section, int position) {
    int[] offsets = this.segmentOffsets;
    return position + offsets[section];
  }

  private PlaybackQueue timeline;

  /**
   * Passing the same queue again does nothing. The old size is read before the swap so the removal
   * covers the items listeners last saw, and the offsets are recomputed before the new size is
   * read.
   */
  public final void setTimeline(PlaybackQueue timeline) {
    synchronized (this) {
      PlaybackQueue prevTimeline = this.timeline;

      if (prevTimeline != timeline) {

        if (prevTimeline != null) {
          QueueChangeDispatcher dispatcher = this.listener;
          prevTimeline.removeQueueListener(dispatcher);
          int size = this.size();
          if (size > 0) {
            dispatcher.notifyRemoved(0, size);
          }
        }

        this.timeline = timeline;
        this.updateSegmentOffsets();
        if (this.timeline != null) {
          int size = this.size();
          if (size > 0) {
            QueueChangeDispatcher dispatcher = this.listener;
            dispatcher.notifyInserted(0, size);
          }
          this.timeline.addQueueListener(this.listener);
        }
      }
    }
  }

  @Override
  public final Object remove(int index) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void clear() {
    throw null;
  }

  /**
   * Writes the running total of section sizes into entry id + 1 for each of the first two section
   * ids, so entry id holds that section's start; with no timeline, every written entry becomes 0.
   */
  public final synchronized void updateSegmentOffsets() {
    int positionOffset = 0;
    int timelineIndex = 0;

    int[] sectionsNs = PlaybackQueue.SECTION_IDS;

    while (timelineIndex < 2) {

      int sectionN = sectionsNs[timelineIndex];

      positionOffset += timeline != null ? timeline.getSize(sectionN) : 0;
      segmentOffsets[sectionN + 1] = positionOffset;
      ++timelineIndex;
    }
  }

  @Override
  public final synchronized int indexOf(Object o) {
    throw null;
  }

  @Override
  public final void addListener(ListChangeListener listener) {
    this.listener.listeners.add(listener);
  }

  @Override
  public final void move(int from, int to) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void removeListener(ListChangeListener listener) {
    QueueChangeDispatcher changeDispatcher = this.listener;
    changeDispatcher.listeners.remove(listener);
  }

  /**
   * The total sits in the last offset entry, so it is current only after updateSegmentOffsets has
   * run for the present timeline.
   */
  @Override
  public final synchronized int size() {
    int[] sectionIds = PlaybackQueue.SECTION_IDS;
    return this.segmentOffsets[2];
  }

  /**
   * Returns an unmodifiable copy taken under the lock; a missing timeline, an empty or reversed
   * range, or out-of-bounds indexes give the shared empty list instead of an exception.
   */
  @Override
  public final List subList(int fromIndex, int toIndex) {
    List list;
    synchronized (this) {
      int size = this.size();
      if (timeline != null && fromIndex < toIndex && AndroidUtils.isIndexValid(fromIndex, size) && AndroidUtils.isInRange(toIndex, 0, size)) {
        ArrayList arrayList = new ArrayList(toIndex - fromIndex);
        for (; fromIndex < toIndex; ++fromIndex) {
          arrayList.add(this.get(fromIndex));
        }
        list = java.util.Collections.unmodifiableList(arrayList);
      } else {
        list = Collections.EMPTY_LIST;
      }
      return list;
    }
  }
}
