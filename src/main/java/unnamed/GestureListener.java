/*
 * Touch listener that only observes events and never intercepts, returning false on every path;
 * kind selects its role. With kind 0 it writes each intercepted event's y to the
 * ResponsiveFlingScroller's lastTouchY, which PeekItemDecoration compares with the peek view's
 * top.
 */
package unnamed;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

public final class GestureListener implements RecyclerView.OnItemTouchListener {
  private final int kind;
  final Object target;

  public GestureListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onRequestDisallowInterceptTouchEvent(boolean b) {
  }

  @Override
  public final void onTouchEvent(RecyclerView r, MotionEvent e) {
    if (kind != 0) {
      e.getClass();
    }
  }

  @Override
  public final boolean onInterceptTouchEvent(RecyclerView r, MotionEvent e) {
    if (kind != 0) {
      e.getClass();
      // Acts only on ACTION_DOWN (0); the target here must be a Fragment with an attached
      // activity, or requireActivity throws.
      if (e.getAction() != 0) return false;
      Fragment fragment = (Fragment) this.target;
      WindowInsetsControllerCompat mediaUtil = new WindowInsetsControllerCompat(fragment.requireActivity().getWindow(), r);
      mediaUtil.hide(8);
      return false;
    }
    float y = e.getY();
    ResponsiveFlingScroller scroller = (ResponsiveFlingScroller) this.target;
    scroller.lastTouchY = y;
    return false;
  }
}
