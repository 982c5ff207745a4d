package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Calls the host's snapToTarget once each time a scroll that actually moved comes to rest.
 */
final class ScrollIdleTracker extends RecyclerViewScrollListener {
  final FlingSnapHelper host;
  boolean scrolled;

  public ScrollIdleTracker(FlingSnapHelper host) {
    super(null); 
    this.scrolled = false;
    this.host = host;
  }

  @Override
  public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
       // State 0 is idle. The flag is cleared first so that one scroll triggers one snap.
       if (newState == 0 && scrolled) {
           scrolled = false;
           host.snapToTarget();
       }
  }

  @Override
  public final void onScrolled(RecyclerView v, int x, int y) {
       // Zero-distance callbacks do not count as movement.
       if (x != 0 || y != 0) {
           scrolled = true;
       }
  }
}
