/*
 * Turns four latest values into a non-negative pixel offset for the snap panel: a progress ratio,
 * a collapsed flag, the target view's bounds and an extra offset. The controller supplies the peek
 * height and the experiment flag that decides whether the extra offset applies. The view supplies
 * the display metrics.
 */
package unnamed;

import io.reactivex.functions.Function4;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

public final class PanelOffsetCalculator implements Function4 {
    public final SnapPanelController panel;
    public final View view;

    @Override
    public final Object apply(Object p0, Object p1, Object p2, Object p3) {
        View v = view;
        Double progressValue = (Double) p0;
        Boolean collapsedValue = (Boolean) p1;
        Rect bounds = (Rect) p2;
        Integer extraOffset = (Integer) p3;

        DisplayMetrics metrics = v.getContext().getResources().getDisplayMetrics();
        int visibleHeight = bounds.height();
        SnapPanelController ctrl = panel;
        ExperimentFlags settings = ctrl.settings;

        int offset = 0;
        // The extra offset is subtracted only while the experiment flag is on; otherwise it counts
        // as 0.
        int adjustedExtra = settings.getBooleanFlag(45870849L, false) ? extraOffset : 0;
        int peek = ctrl.peekHeight;
        double progress = progressValue;
        boolean isCollapsed = collapsedValue;

        // Without display metrics the offset is 0.
        if (metrics == null) {
            return 0;
        }

        // Pixels hidden at this progress, truncated; for example, height 1000 with progress 0.34
        // gives 340.
        int scaledHidden = (int) (visibleHeight * progress);
        if (isCollapsed) {
            // A collapsed panel subtracts the extra offset, clamped at 0; for example, 340 minus
            // 50 gives 290.
            offset = Math.max(0, scaledHidden - adjustedExtra);
        } else {
            int revealedHeight = visibleHeight - scaledHidden;
            // A view shorter than the peek height gets no offset at all.
            if (visibleHeight < peek) {
                return 0;
            }
            // If the remaining visible part would fall under the peek height, the offset is capped
            // so that exactly the peek height stays visible. For example, height 1200, peek 1000
            // and progress 0.34 give 408 hidden and 792 revealed, so the offset is 200 minus the
            // extra offset.
            if (revealedHeight < peek) {
                offset = Math.max(0, visibleHeight - peek - adjustedExtra);
            } else {
                offset = Math.max(0, scaledHidden - adjustedExtra);
            }
        }
        return offset;
    }

    public PanelOffsetCalculator(SnapPanelController panel, View view) {
        this.panel = panel;
        this.view = view;
    }
}
