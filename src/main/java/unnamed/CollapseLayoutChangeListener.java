/*
 * Watches a view's layout on behalf of a ContinuationController. When the height changes and the
 * flag is off, it just toggles expansion. When the flag is on, it shows the header only if the new
 * height exceeds twice collapseThreshold, and toggles only if loading is enabled. A width change
 * from a non-zero width scrolls to the last item.
 */
package unnamed;

import android.view.View;

public final class CollapseLayoutChangeListener implements View.OnLayoutChangeListener {
    public final ContinuationController owner;
    public final ExperimentFlags experiments;
    public final int collapseThreshold;

    public CollapseLayoutChangeListener(ContinuationController owner, ExperimentFlags experiments, int collapseThreshold) {
        this.owner = owner;
        this.experiments = experiments;
        this.collapseThreshold = collapseThreshold;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int height = bottom - top;
        ContinuationController owner = this.owner;
        if (height != oldBottom - oldTop) {
            boolean flagDisabled = !experiments.getBooleanFlagFromProvider(10, 45747041L);
            if (flagDisabled) {
                owner.toggleExpanded();
            } else {
                int threshold = this.collapseThreshold;
                // 0 is VISIBLE and 4 is INVISIBLE; the shift doubles the threshold, so a threshold
                // of 40 needs a height above 80 to show the header.
                int visibility = height > (threshold << 1) ? 0 : 4;
                owner.getHeaderView().setVisibility(visibility);
                if (owner.loadEnabled) {
                    owner.toggleExpanded();
                }
            }
        }
        int oldWidth = oldRight - oldLeft;
        // A zero old width, as before a view's first layout, never triggers the scroll.
        if (oldWidth != 0) {
            int width = right - left;
            if (width != oldWidth) {
                owner.scrollToLast(true);
            }
        }
    }
}
