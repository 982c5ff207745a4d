/*
 * On each scroll change of the observed view, reports a scroll event for the element when one is
 * set, passes the new scrollX and scrollY to the host's processor through setLayoutSize, and
 * forwards the horizontal position to the scroll tracker while it is enabled.
 */
package unnamed;

import android.view.View;

/** Listen for scroll change and dispatch it's event. */
public final class ScrollChangeListener2 implements View.OnScrollChangeListener {
  public final ScrollNodeView host;
  public final UpbMessageWrapper element;

  public ScrollChangeListener2(ScrollNodeView host, UpbMessageWrapper element) {
    this.host = host;
    this.element = element;
  }

  @Override
  public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    if (element != null) {
      host.userActionListener().scrollChangeListener().onScroll(element, host.buildScrollEvent(view));
    }
    if (host.processor != null) {
      host.processor.setLayoutSize(host.nodeId, scrollX, scrollY);
    }
    if (host.scrollTracker != null && host.scrollTracker.isEnabled()) {
      host.scrollTracker.onScrolled(view, scrollX);
    }
  }
}
