/*
 * Draw listener that waits for the first draw after the VisibilityListener reports ready. It then
 * posts a deferred action and reports that first draw, just once per instance.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewTreeObserver;

public final class ImpressionDrawListener implements ViewTreeObserver.OnDrawListener {
  public final RecyclerView recyclerView;
  final VisibilityListener tracker;
  private boolean pending;

  public ImpressionDrawListener(VisibilityListener tracker, RecyclerView recyclerView) {
    this.tracker = tracker;
    this.recyclerView = recyclerView;
    // Starts pending and is cleared only once the tracker is ready, so draws before that are
    // ignored without using up the one-shot.
    pending = true;
  }

  @Override
  public final void onDraw() {
    if (!pending) return;

    VisibilityListener tracker = this.tracker;
    if (tracker.isReady()) {
      pending = false;
      RecyclerView view = recyclerView;
      view.post(new DeferredAction2(this, 5));
      // This call runs synchronously, before the action posted just above gets its turn on the
      // view's queue.
      tracker.onFirstDraw(view);
    }
  }
}
