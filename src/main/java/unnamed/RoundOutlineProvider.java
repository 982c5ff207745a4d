package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** ViewOutlineProvider that yields a round rectangle spanning the full width/height of a view. */
final class RoundOutlineProvider extends ViewOutlineProvider {

  public RoundOutlineProvider() {}

  @Override
  public void getOutline(View view, Outline outline) {
    // Views that are not NodeView throw ClassCastException. elevation is used as the corner
    // radius, and zero or less gives square corners.
    NodeView depictionElementView = (NodeView) view;
    if (depictionElementView.elevation > 0) {
      outline.setRoundRect(
          0, 0, view.getWidth(), view.getHeight(), depictionElementView.elevation);
    } else {
      outline.setRect(0, 0, view.getWidth(), view.getHeight());
    }
  }
}
