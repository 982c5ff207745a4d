/*
 * Exposes one section of a PlaybackQueue as a modifiable list. Reads, inserts, removals and moves
 * pass the fixed section index to the backing queue. Listeners register on a
 * TimelineChangeDispatcher that forwards only that section's events. With no backing queue, reads
 * give null or 0 and edits do nothing. setTimeline swaps the queue, reporting the old items as
 * removed and the new ones as inserted. Queue access locks on this instance.
 */
package unnamed;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A {@link PlaybackQueue} adapter that provides access to a single segment of a source timeline and
 * is modifiable.
 */
public final class SegmentPlaybackList extends QueueItemList {

  /**
   * Filters queue events down to segmentIndex before passing them to the listeners added here.
   */
  private final TimelineChangeDispatcher dispatcher;
  private final int segmentIndex;

  public SegmentPlaybackList(int segmentIndex) {
    this.segmentIndex = segmentIndex;
    dispatcher = new TimelineChangeDispatcher(segmentIndex);
  }

  private PlaybackQueue timeline;

  @Override
  public final QueueItem get(int i) {
    QueueItem item;
    synchronized (this) {
      PlaybackQueue timelineLocal = this.timeline;
      if (timelineLocal != null) {
        // The index goes straight to the backing queue, so bounds are whatever getItem enforces.
        item = timelineLocal.getItem(this.segmentIndex, i);
      } else {
        item = null;
      }
      return item;
    }
  }

  @Override
  public final void add(int i, Object item) {
    insertItem(i, (QueueItem) item);
  }

  /**
   * Returns true only when the section's size differs after the insert, so an empty collection or
   * a missing queue gives false; the sizes are captured under the lock and compared after it.
   */
  @Override
  public final boolean addAll(int i, Collection collection) {
    boolean sizeChanged;
    int sizeBefore;
    int sizeAfter;

    synchronized (this) {
      PlaybackQueue timelineLocal = this.timeline;
      sizeChanged = false;
      if (timelineLocal == null) {
        return sizeChanged;
      }
      sizeBefore = this.size();
      this.timeline.insertItems(this.segmentIndex, i, collection);
      sizeAfter = this.size();
    }
    if (sizeBefore != sizeAfter) {
      sizeChanged = true;
    }
    return sizeChanged;
  }

  @Override
  public final QueueItem remove(int i) {
    synchronized (this) {
      QueueItem item = null;
      PlaybackQueue timelineLocal = this.timeline;
      if (timelineLocal != null) {
        int segmentIndexLocal = this.segmentIndex;
        // The item is read before removal so it can be returned, and exactly one item is removed
        // at that index.
        item = timelineLocal.getItem(segmentIndexLocal, i);
        this.timeline.removeItems(segmentIndexLocal, i, 1);
      }
      return item;
    }
  }

  /**
   * Passing the same queue does nothing. The removal is reported straight through the dispatcher
   * with this section's index, so it always reaches listeners; a section of 4 items yields
   * onRangeRemoved(0, 4). The new queue's items are then reported as inserted before the
   * dispatcher is registered on it.
   */
  public final void setTimeline(PlaybackQueue timeline) {
    synchronized (this) {
      PlaybackQueue prevTimeline = this.timeline;

      if (prevTimeline != timeline) {

        TimelineChangeDispatcher dispatcher;

        if (prevTimeline != null) {
          dispatcher = this.dispatcher;
          prevTimeline.removeQueueListener(dispatcher);
          int size = this.size();
          if (size > 0) {
            dispatcher.onItemsRemoved(this.segmentIndex, 0, size);
          }
        }

        this.timeline = timeline;
        if (timeline != null) {
          if (this.size() > 0) {
            dispatcher = this.dispatcher;
            dispatcher.onItemsInserted(this.segmentIndex, 0, this.size());
          }

          this.timeline.addQueueListener(this.dispatcher);
        }
      }
    }
  }

  public final synchronized void insertItem(int index, QueueItem item) {
    PlaybackQueue localTimeline = this.timeline;
    if (localTimeline != null) {
      localTimeline.insertItems(this.segmentIndex, index, Collections.singletonList(item));
    }
  }

  @Override
  public final synchronized void clear() {
    throw null;
  }

  @Override
  public final void addListener(ListChangeListener listener) {
    this.dispatcher.listeners.add(listener);
  }

  @Override
  public final synchronized int indexOf(Object o) {
    throw null;
  }

  @Override
  public final synchronized void move(int from, int to) {
    PlaybackQueue location = this.timeline;
    if (location != null) {
      int segment = this.segmentIndex;
      // Moves stay inside this section, because source and destination segment are both
      // segmentIndex.
      location.moveItem(segment, from, segment, to);
    }
  }

  @Override
  public final void removeListener(ListChangeListener listener) {
    TimelineChangeDispatcher dispatcher = this.dispatcher;
    dispatcher.listeners.remove(listener);
  }

  /**
   * Size of this section alone, or 0 without a backing queue.
   */
  @Override
  public final int size() {
    synchronized (this) {
      PlaybackQueue timelineLocal = this.timeline;
      int sizeLocal;
      if (timelineLocal != null) {
        sizeLocal = timelineLocal.getSize(this.segmentIndex);
      } else {
        sizeLocal = 0;
      }
      return sizeLocal;
    }
  }

  /**
   * {@inheritDoc}
   *
   * <p>The returned list is a copy, so it does not reflect later changes of the underlying
   * timeline.
   */
  @Override
  public final List subList(int startIndex, int endIndex) {
    List list;
    synchronized (this) {
      int size = this.size();
      // Invalid or empty ranges give the shared empty list rather than an exception: with size 3,
      // subList(1, 3) copies two items, while subList(2, 2) and subList(0, 4) are empty.
      if (this.timeline != null && startIndex < endIndex && startIndex >= 0 && startIndex < size && endIndex >= 0 && endIndex <= size) {
        ArrayList arrayList = new ArrayList(endIndex - startIndex);
        for (; startIndex < endIndex; ++startIndex) {
          arrayList.add(this.timeline.getItem(this.segmentIndex, startIndex));
        }
        list = java.util.Collections.unmodifiableList(arrayList);
      } else {
        list = Collections.EMPTY_LIST;
      }
      return list;
    }
  }
}
