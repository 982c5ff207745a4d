/*
 * Smooth scroller that, once the target view is laid out, moves it by the distance the host
 * SnapHelper's calculateSnapDistance gives. It uses a per-dpi speed and a capped scroll time.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearSmoothScroller;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

final class CenteredSmoothScroller extends LinearSmoothScroller {

  final SnapHelper host;

  public CenteredSmoothScroller(SnapHelper host, Context context) {
    super(context);
    this.host = host;
  }

  @Override
  protected final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
    // Time per pixel: 100 per inch of screen density.
    return 100f / displayMetrics.densityDpi;
  }

  @Override
  protected final void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
    // The deceleration time comes from the larger axis distance: dx = -300 and dy = 40 give 300. A
    // time of zero leaves the action unchanged.
    int[] snapDistances =
        host.calculateSnapDistance(host.recyclerView.getLayoutManager(), targetView);
    int dx = snapDistances[0];
    int dy = snapDistances[1];
    final int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
    if (time > 0) {
      action.update(dx, dy, time, this.mDecelerateInterpolator);
    }
  }

  @Override
  protected final int calculateTimeForScrolling(int dx) {
    // Caps the scroll time at 100.
    return Math.min(100, super.calculateTimeForScrolling(dx));
  }
}
