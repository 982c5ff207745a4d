/*
 * On each ACTION_DOWN in the registry's current RecyclerView, this closes every attached, open
 * layout whose visible rectangle does not contain the touch.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import com.google.android.libraries.youtube.common.ui.swipelayout.SwipeLayout;

import java.util.Set;

/** Closes open swipe layouts when the list is touched outside of them. */
final class SwipeTouchListener extends RecyclerView.SimpleOnItemTouchListener {
  final SwipeLayoutRegistry registry;

  public SwipeTouchListener(SwipeLayoutRegistry registry) {
    this.registry = registry;
  }

  @Override
  public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
    final SwipeLayoutRegistry registry = this.registry;
    // Events from any other RecyclerView, and actions other than down, are ignored.
    if (rv != registry.recyclerView || e.getAction() != MotionEvent.ACTION_DOWN) {
      return false;
    }
    for (SwipeLayout layout : (Set<SwipeLayout>) registry.layouts) {
      if (!layout.isAttachedToWindow()) {
        continue;
      }
      Rect rect = new Rect();
      layout.getGlobalVisibleRect(rect);
      // Adding 0.5 before truncating rounds raw screen coordinates to the nearest pixel, so 10.6
      // becomes 11.
      if (!rect.contains((int) (e.getRawX() + 0.5f), (int) (e.getRawY() + 0.5f))
          && layout.isOpen()) {
        layout.flingTo(0, 0f);
      }
    }
    // Always returning false lets the touch go on to the list and its children.
    return false;
  }
}
