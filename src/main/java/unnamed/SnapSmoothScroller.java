package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearSmoothScroller;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * The smooth scroller FlingSnapHelper uses by default: it scrolls to the target and, once the
 * target is laid out, eases into the helper's snap position.
 */
final class SnapSmoothScroller extends LinearSmoothScroller {

  final FlingSnapHelper host;

  public SnapSmoothScroller(FlingSnapHelper host, Context context) {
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
    // The helper may have been detached from its RecyclerView meanwhile; then nothing is queued.
    if (host.recyclerView == null) {
      return;
    }
    int[] snapDistances =
        host.calculateSnapDistance(host.recyclerView.getLayoutManager(), targetView);
    int dx = snapDistances[0];
    int dy = snapDistances[1];
    final int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
    if (time > 0) {
      action.update(dx, dy, time, this.mDecelerateInterpolator);
    }
  }
}
