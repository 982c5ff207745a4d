package unnamed;

import android.util.DisplayMetrics;
import android.util.TypedValue;

/** Pixel sizes of a guideline renderer's dp distances. */
final class RendererMetrics {
    private RendererMetrics() {
    }

    /**
     * The snap distance (snapDp) in pixels for the given metrics, truncated like the fade-in
     * threshold that GuidelinesRenderer derives beside it.
     */
    static int snapThresholdPixel(GuidelineRendererProto proto, DisplayMetrics metrics) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, proto.snapDp, metrics);
    }
}
