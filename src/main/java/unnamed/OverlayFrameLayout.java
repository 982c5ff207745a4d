package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class OverlayFrameLayout extends FrameLayout {
    public OverlayState2 overlay;

    public OverlayFrameLayout(final Context context) {
        super(context);
    }

    // Removes this view from the host overlay and restores the original view's alpha
    public final void removeOverlay() {
        OverlayState2 overlay = this.overlay;
        if (overlay != null) {
            // Cleared first, so a second call does nothing.
            this.overlay = null;
            // Stops any running animation on this view before it leaves the overlay.
            animate().cancel();
            overlay.overlayHost.getOverlay().remove(this);
            overlay.overlayView.setAlpha(overlay.restoreAlpha);
        }
    }
}
