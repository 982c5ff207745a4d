/*
 * Records which ViewGroup hosts an overlay, the view it covers, and the alpha that
 * OverlayFrameLayout.removeOverlay restores to that view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

final class OverlayState2 {
    public final ViewGroup overlayHost;
    public final View overlayView;
    public final float restoreAlpha;

    public OverlayState2(ViewGroup overlayHost, View overlayView, float restoreAlpha) {
        this.overlayHost = overlayHost;
        this.overlayView = overlayView;
        this.restoreAlpha = restoreAlpha;
    }
}
