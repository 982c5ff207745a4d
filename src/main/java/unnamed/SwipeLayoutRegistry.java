/*
 * Keeps a set of registered swipe layouts and one touch listener and one scroll listener, each
 * created lazily. Both listeners read that set and the current RecyclerView to close open layouts.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.youtube.common.ui.swipelayout.SwipeLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * Tracks the swipe layouts in a RecyclerView and closes open ones when the list is touched
 * elsewhere or scrolled.
 */
public final class SwipeLayoutRegistry {
  /**
   * A hash set, so registering the same layout twice stores it once; there is no iteration order.
   */
  public final Set layouts = new HashSet<>();
  public RecyclerView recyclerView;
  private RecyclerView.OnItemTouchListener touchListener;
  private RecyclerView.OnScrollListener scrollListener;

  public SwipeLayoutRegistry() {}

  /**
   * Made once and reused, so removal in setRecyclerView removes the same instance that was added.
   */
  private RecyclerView.OnItemTouchListener getTouchListener() {
    if (touchListener == null) {
      touchListener = new SwipeTouchListener(this);
    }
    return touchListener;
  }

  private RecyclerView.OnScrollListener getScrollListener() {
    if (scrollListener == null) {
      scrollListener = new SwipeScrollListener(this);
    }
    return scrollListener;
  }

  public final void register(SwipeLayout layout) {
    layouts.add(layout);
  }

  /**
   * Detaches both listeners from the previous list before attaching them to the new one; passing
   * null only detaches.
   */
  public final void setRecyclerView(RecyclerView recyclerView) {
    if (this.recyclerView != null) {
      this.recyclerView.removeOnItemTouchListener(getTouchListener());
      this.recyclerView.removeOnScrollListener(getScrollListener());
    }
    this.recyclerView = recyclerView;
    if (this.recyclerView != null) {
      this.recyclerView.addOnItemTouchListener(getTouchListener());
      this.recyclerView.addOnScrollListener(getScrollListener());
    }
  }

  public final void unregister(SwipeLayout layout) {
    layouts.remove(layout);
  }
}
