/*
 * Tracks a window of adapter positions around a RecyclerView's visible items, reports positions
 * entering and leaving it, and sends each visible view's clipped bounds to native node processors.
 * On each scroll, updateBoundRange pads the first and last visible positions by four, clamps them
 * to the item count, and reports the difference from the previous window as attach and detach
 * ranges. updateVisibleNodes then sends the bounds in one batch. RangeObserver shifts or
 * invalidates the window on adapter changes. Invalidation queues the adapter's attached items for
 * detaching, and flushDeferred performs that later. The listener must be an ElementsAdapter and
 * the size source a LayoutManagerSizeSource, since both are cast.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import libcore.io.Memory;

public final class VisibleRangeTracker extends RecyclerView.OnScrollListener {
  private final SizeProviderSource layoutInfoSource;
  private RecyclerView.AdapterDataObserver adapterObserver;
  private final VisibilityListener2 visibilityListener;
  public RecyclerView recyclerView;
  public RecyclerView.Adapter adapter;
  public View.OnLayoutChangeListener layoutChangeListener;
  /**
   * Inclusive adapter positions of the tracked window; -1 in either one means there is no window,
   * so the next update attaches the whole new range.
   */
  public int boundStart;
  public int boundEnd;
  /**
   * Set when invalidateRange queues items for detaching; flushDeferred acts only while it is set.
   */
  private boolean pendingFlush;
  /**
   * Reused on every updateVisibleNodes call, so scrolling allocates no new rect or location array.
   */
  private final Rect visibleRect;
  private final int[] windowLocation;
  /**
   * Scratch list of ElementsView children, refilled and cleared on each updateVisibleNodes call.
   */
  private final List nodeViews;
  public final List deferredNodes;

  /**
   * visibilityListener - Callback to process node attach/detach events.
   * layoutInfoSource - Provides the layout manager used to find the visible positions.
   */
  public VisibleRangeTracker(VisibilityListener2 visibilityListener, SizeProviderSource layoutInfoSource) {

    boundStart = -1;
    boundEnd = -1;
    pendingFlush = false;
    visibleRect = new Rect();
    windowLocation = new int[2];
    nodeViews = new ArrayList();
    deferredNodes = new ArrayList();
    this.layoutInfoSource = layoutInfoSource;
    this.visibilityListener = visibilityListener;
  }

  @Override
  public final void onScrolled(RecyclerView view, int dx, int dy) {
    // The window is updated before bounds are sent, so the attach and detach callbacks for this
    // scroll run first.
    updateBoundRange();
    updateVisibleNodes(view);
  }

  /**
   * Limits index to 0..bound-1, or returns -1 when bound is zero. With bound 50, -2 gives 0 and 53
   * gives 49.
   */
  private static int clampIndex(int index, int bound) {
    int res = index;
    if (bound == 0) {
      res = -1;
    } else if (index < 0) {
      res = 0;
    } else if (index >= bound) {
      res = bound - 1;
    }
    return res;
  }

  /**
   * Calls setAttached with false, using the adapter's owner, on every item queued by
   * invalidateRange, then empties the queue. Does nothing unless a flush is pending.
   */
  private final void flushDeferred() {
    if (pendingFlush) {
      pendingFlush = false;
      ElementsAdapter elementsAdapter = (ElementsAdapter) visibilityListener;
      Set attachSet = elementsAdapter.pendingDetachItems;
      boolean attach = false;
      if (!attachSet.isEmpty()) {
        Iterator itr = attachSet.iterator();
        while (itr.hasNext()) {
          AttachableItem instance = (AttachableItem) itr.next();
          instance.setAttached(elementsAdapter.owner, attach);
        }
        attachSet.clear();
      }
    }
  }

  /**
   * Only a window that was set moves the adapter's attached items into its pending-detach set; the
   * actual detach waits for flushDeferred. In every case the window is cleared.
   */
  public final void invalidateRange() {
    int countTmp = boundStart;
    int countDest = (countTmp >= 0) ? boundEnd : -1;

    if (countDest >= 0) {
      ElementsAdapter elementsAdapter = (ElementsAdapter) visibilityListener;
      Set detachedItems = elementsAdapter.pendingDetachItems;
      Set attachedItems = elementsAdapter.attachedItems;
      detachedItems.addAll(attachedItems);
      attachedItems.clear();
      pendingFlush = true;
    }

    boundStart = -1;
    boundEnd = -1;
  }

  /**
   * Same as invalidateRange, except that queued items are detached at once.
   */
  public final void resetRange() {
    invalidateRange();
    flushDeferred();
  }

  public final void detach() {
    if (adapter != null) {
      // getAdapterObserver returns the cached instance, so the observer that was registered is the
      // one removed; it creates an observer if none exists yet.
      adapter.unregisterAdapterDataObserver(getAdapterObserver());
      adapter = null;
    }
    if (recyclerView != null) {
      recyclerView.removeOnScrollListener(this);
      if (layoutChangeListener != null) {
        recyclerView.removeOnLayoutChangeListener(layoutChangeListener);
      }
      recyclerView = null;
    }
  }

  public final RecyclerView.AdapterDataObserver getAdapterObserver() {
    // Created lazily and cached, so registering and unregistering use the same instance.
    RecyclerView.AdapterDataObserver visibleRangeTracker = (adapterObserver != null) ? adapterObserver : new RangeObserver(this);
    adapterObserver = visibleRangeTracker;
    return visibleRangeTracker;
  }

  /**
   * Drops the window only if a non-empty change range touches it. With window 10..20, (21, 3) and
   * (8, 2) leave it, while (8, 3) reaches 10 and drops it.
   */
  public final void invalidateOverlapping(int positionStart, int itemCount) {
    int countTmp = boundStart;
    if (countTmp >= 0) {
      countTmp = boundEnd;
      if (countTmp >= 0 && itemCount > 0) {
        countTmp = (positionStart > countTmp || positionStart + itemCount <= boundStart) ? 0 : 1;
        if (countTmp != 0) {
          invalidateRange();
        }
      }
    }
  }

  public final void requestRecyclerLayout() {
    if (recyclerView != null) {
      recyclerView.requestLayout();
    }
  }

  public final void updateVisibleNodes(RecyclerView recyclerView) {
    Rect visibleRect = this.visibleRect;
    int[] windowLocation = this.windowLocation;
    // When the RecyclerView has no visible area the rect is emptied, so every view's bounds below
    // become empty.
    boolean contains = recyclerView.getGlobalVisibleRect(visibleRect);
    recyclerView.getLocationInWindow(windowLocation);
    if (!contains) {
      visibleRect.setEmpty();
    }
    List nodeViews = this.nodeViews;
    nodeViews.clear();
    List deferredNodes = this.deferredNodes;
    deferredNodes.clear();

    int i;
    View child;
    int i2;
    AutoCloseable closeable;
    for (i = 0; i < recyclerView.getChildCount(); ++i) {
      child = recyclerView.getChildAt(i);
      if (child != null && (child instanceof ElementsView)) {
        nodeViews.add((ElementsView) child);
      }
    }

    // When this flag byte is nonzero, needsLayout is cleared on every collected view before bounds
    // are sent.
    if (Memory.peekByte(FlagServices.b().address + 96L) != 0) {
      for (i = 0; i < nodeViews.size(); ++i) {
        ((ElementsView) nodeViews.get(i)).needsLayout = false;
      }
    }

    // Only the first view with a binding triggers the batch update, which covers all views.
    for (i = 0; i < nodeViews.size(); ++i) {
      NodeBinding processorRef = ((ElementsView) nodeViews.get(i)).processorRef;
      if (processorRef == null) {
        continue;
      }
      // The first view with a non-null binding supplies the processor whose flags and scratch
      // buffers serve the whole batch.
      closeable = processorRef.get();
      // A zero flag byte here ends the pass without sending any bounds.
      if (Memory.peekByte(FlagServices.b().address + 23L) == 0) {
        break;
      }
      int size = nodeViews.size();
      if (size == 0) {
        break;
      }

      // The shared buffers are used only if no other update holds them.
      RenderScratchBuffers listener = null;
      if (Memory.peekByte(FlagServices.b().address + 59L) != 0) {
        RenderScratchBuffers holder = ((NodeTreeProcessorImpl) closeable).n;
        // The compareAndSet claims the shared buffers; if another update holds them, this pass
        // allocates its own arrays instead.
        if (holder.dirty.compareAndSet(false, true)) {
          listener = holder;
        }
      }

      NodeTreeProcessorImpl[] processors = null;
      long[] ids = null;
      int[] buffer = null;
      Rect bounds = null;
      Point point = null;
      i2 = 0;
      try {
        // Shared arrays grow to the larger of the view count and double their length: with 8
        // slots, 10 views give 16 and 40 views give 40. buffer keeps six ints per slot.
        if (listener != null && size > (processors = listener.processors).length) {
          processors = new NodeTreeProcessorImpl[Math.max(size, processors.length << 1)];
          ids = new long[processors.length];
          buffer = new int[processors.length * 6];
          listener.processors = processors;
          listener.ids = ids;
          listener.buffer = buffer;
        }
        processors = (listener != null) ? listener.processors : new NodeTreeProcessorImpl[size];
        ids = (listener != null) ? listener.ids : new long[size];
        buffer = (listener != null) ? listener.buffer : new int[size * 6];
        bounds = (listener != null) ? listener.bounds : new Rect();
        point = (listener != null) ? listener.size : new Point();

        for (int viewIndex = 0; viewIndex < size; ++viewIndex) {
          final ElementsView elementsView = (ElementsView) nodeViews.get(viewIndex);
          if (elementsView.isAttachedToWindow()) {

            NodeTreeProcessor listener2 = elementsView.findNodeTreeProcessor();

            if (listener2 instanceof NodeTreeProcessorImpl) {
              NodeTreeProcessorImpl listener3 = (NodeTreeProcessorImpl) listener2;

              // Take a reference unless the flag bit is set or no reference is left.
              boolean acquired = false;
              long count;
              AtomicLong refCount = listener3.d;
              // Retries only when another thread changed the count. It gives up once the
              // 0x4000000000000000 bit is set or the count is zero, so a view whose processor
              // cannot take a reference is skipped.
              while (((count = refCount.get()) & 0x4000000000000000L) == 0L && count > 0L) {
                if (refCount.compareAndSet(count, count + 1L)) {
                  acquired = true;
                  break;
                }
              }

              if (acquired) {
                // i2 counts only views whose reference was taken, so the arrays stay packed and
                // the finally block releases exactly those references.
                processors[i2] = (NodeTreeProcessorImpl) listener2;

                ids[i2] = ((NodeTreeProcessorImpl) listener2).c;

                if (i2 == 0) {
                  // The state of the first processor is read but not used.
                  NodeTreeState firstState = ((NodeTreeProcessorImpl) listener2).b;
                }
                // The view's position inside the RecyclerView plus its translation, offset by the
                // RecyclerView's location in the window.
                int left = windowLocation[0] + elementsView.getLeft() + (int) elementsView.getTranslationX();
                int top = windowLocation[1] + elementsView.getTop() + (int) elementsView.getTranslationY();
                bounds.set(left, top, elementsView.getWidth() + left, elementsView.getHeight() + top);

                // compute bounds
                if (bounds.intersect(visibleRect)) {
                  point.set(left + elementsView.getPaddingLeft(), top + elementsView.getPaddingTop());
                  bounds.offset(-point.x, -point.y);
                } else {
                  point.set(left + elementsView.getPaddingLeft(), top + elementsView.getPaddingTop());
                  bounds.setEmpty();
                }

                // Six ints per view: clipped left, top, right and bottom, then the content
                // origin's x and y.
                buffer[i2 * 6] = bounds.left;
                buffer[i2 * 6 + 1] = bounds.top;
                buffer[i2 * 6 + 2] = bounds.right;
                buffer[i2 * 6 + 3] = bounds.bottom;

                buffer[(i2 * 6)+ 4] = point.x;
                buffer[(i2 * 6) + 5] = point.y;

                ++i2;
              }
            }
          }
        }

        if (i2 > 0) {
          // One native call carries all i2 entries.
          NodeTreeProcessorImpl.jniSetVisibleBoundsBatch(ids, buffer, i2, false);
        }
      } finally {
        if (processors != null) {
          for (int j = 0; j < i2; ++j) {
            if (processors[j] != null) {
              // Release the reference taken above.
              if (processors[j].d.decrementAndGet() == 4611686018427387904L) {
                processors[j].a.z().execute(new DispatchingRunnable3(processors[j], 10));
              }
              if (listener != null) {
                // Slots of the shared arrays are nulled so the pooled buffers do not keep
                // processors reachable.
                processors[j] = null;
              }
            }
          }
        }

        if (listener != null) {
          // Releases the shared buffers for the next claimant even if the batch threw.
          listener.dirty.set(false);
        }
      }
      // Only one batch is sent per call, and it covers all collected views.
      break;
    }

    nodeViews.clear();
    // Any views in deferredNodes at this point get updateViewBounds one by one, and the list is
    // then emptied.
    for (i2 = 0; i2 < deferredNodes.size(); i2++) {
      ((ElementsView) deferredNodes.get(i2)).updateViewBounds();
    }
    deferredNodes.clear();
  }

  public final void updateBoundRange() {
    // Works only when the size source is a LayoutManagerSizeSource; any other implementation fails
    // this cast.
    LinearLayoutManager layoutManager = ((LayoutManagerSizeSource) layoutInfoSource).layoutManager;
    int itemCount = layoutManager.getItemCount();
    // itemCount now holds the last valid position, or -1 for an empty adapter.
    itemCount--;

    int firstVisible = layoutManager.findFirstVisibleItemPosition();
    int lastVisible = layoutManager.findLastVisibleItemPosition();

    // Shrinks the old window if items were removed, so detach ranges never name positions past the
    // end.
    boundStart = Math.min(boundStart, itemCount);
    boundEnd = Math.min(boundEnd, itemCount);

    // Pads the visible items by four on each side. Example with 100 items and visible 10..15: the
    // new window is 6..19. From an old window of 4..17, positions 4..5 are detached and 18..19
    // attached.
    int newStart = (firstVisible >= 0) ? clampIndex(firstVisible - 4, itemCount + 1) : -1;
    int newEnd = (lastVisible >= 0) ? clampIndex(lastVisible + 4, itemCount + 1) : -1;

    // An unchanged window still flushes queued detaches.
    if (newStart == boundStart && newEnd == boundEnd) {
      flushDeferred();
      return;
    }

    if (boundStart >= 0 && boundEnd >= 0) {
      int oldDetachEnd;
      if (boundStart < newStart) {
        // Old positions below the new start are detached, capped at the old end when the two
        // windows do not overlap.
        int oldDetachEnd2 = Math.min(boundEnd, newStart - 1);
        if (boundStart <= oldDetachEnd2) {
          visibilityListener.onRangeDetached(boundStart, oldDetachEnd2);
        }
      }

      if (boundEnd > newEnd) {
        // Old positions above the new end, with the range starting no lower than the old start.
        oldDetachEnd = Math.max(newEnd + 1, boundStart);
        if (oldDetachEnd <= boundEnd) {
          visibilityListener.onRangeDetached(oldDetachEnd, boundEnd);
        }
      }
    }

    if (newStart >= 0 && newEnd >= 0) {
      if (newEnd > boundEnd) {
        // New positions above the old end. With an unset old window (-1), this attaches the whole
        // new range from newStart.
        int attachStart = Math.max(boundEnd + 1, newStart);
        if (attachStart <= newEnd) {
          visibilityListener.onRangeAttached(attachStart, newEnd);
        }
      }

      if (newStart < boundStart) {
        // New positions below the old start, capped at the new end; itemCount is reused as a
        // scratch value here.
        itemCount = Math.min(boundStart - 1, newEnd);
        if (newStart <= itemCount) {
          visibilityListener.onRangeAttached(newStart, itemCount);
        }
      }
    }

    boundStart = newStart;
    boundEnd = newEnd;
    // Items queued by an earlier invalidation are detached after this update's attach callbacks.
    flushDeferred();
  }
}
