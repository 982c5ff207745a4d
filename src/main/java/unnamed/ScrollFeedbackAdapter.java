/*
 * Forwards SegmentListener callbacks to a platform ScrollFeedbackProvider created once for the
 * given view, turning segment events into scroll-limit reports and bounds events into
 * scroll-progress reports.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;
import android.view.View;

public final class ScrollFeedbackAdapter implements SegmentListener {
    private final ScrollFeedbackProvider scrollFeedbackProvider;

    public ScrollFeedbackAdapter(View view) {
        this.scrollFeedbackProvider = ScrollFeedbackProvider.createProvider(view);
    }

    @Override
    public final void onSegment(int inputDeviceId, int source, int axis, boolean isStart) {
        // isStart passes through unchanged as the provider's flag for which end of the scroll was
        // reached.
        this.scrollFeedbackProvider.onScrollLimit(inputDeviceId, source, axis, isStart);
    }

    @Override
    public final void onBounds(int inputDeviceId, int source, int axis, int deltaInPixels) {
        // The pixel delta goes straight through, with no scaling or clamping.
        this.scrollFeedbackProvider.onScrollProgress(inputDeviceId, source, axis, deltaInPixels);
    }
}
