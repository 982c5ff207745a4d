/*
 * Forwards scroll changes of tracked views to the paint overlay controller, passing only the
 * offset on the controller's configured axis.
 */
package unnamed;

import android.view.View;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final ListenerSet owner;

    public ScrollChangeListener(ListenerSet listenerSet) {
        this.owner = listenerSet;
    }

    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        PaintOverlayController paintOverlayController = this.owner.manager;
        if (paintOverlayController.isTracked(view)) {
            // i is the new scrollX and i2 the new scrollY, so a horizontal controller receives the
            // x offset and any other receives the y offset.
            paintOverlayController.updateScroll(view, !paintOverlayController.horizontal ? i2 : i);
        }
    }
}
