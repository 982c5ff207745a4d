/*
 * Smooth scroller whose speed scales with screen density and which, through the -1 snap preference
 * (SNAP_TO_START), aligns the target view with the start of the list.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.support.v7.widget.LinearSmoothScroller;

final class PixelSpeedSmoothScroller extends LinearSmoothScroller {
    public PixelSpeedSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel, which gives 100 ms per inch: at 400 dpi each pixel takes 0.25
        // ms, so 1000 pixels take 250 ms.
        return 100.0f / displayMetrics.densityDpi;
    }

    @Override
    protected final int getVerticalSnapPreference() {
        return -1;
    }
}
