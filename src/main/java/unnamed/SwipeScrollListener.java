package unnamed;

import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.youtube.common.ui.swipelayout.SwipeLayout;

import java.util.Set;

/** Closes open swipe layouts when the list's scroll state changes. */
final class SwipeScrollListener extends RecyclerViewScrollListener {
  final SwipeLayoutRegistry registry;

  public SwipeScrollListener(SwipeLayoutRegistry registry) {
    // Any state change closes layouts, including the change back to idle.
    super(null);
    this.registry = registry;
  }

  @Override
  public final void onScrollStateChanged(RecyclerView recyclerView, int state) {
    if (recyclerView != registry.recyclerView) {
      return;
    }
    for (SwipeLayout layout : (Set<SwipeLayout>) registry.layouts) {
      // Close any attached layout that is open.
      if (layout.isAttachedToWindow() && layout.isOpen()) {
        // The layout is closed with zero velocity.
        layout.flingTo(0, 0f);
      }
    }
  }
}
