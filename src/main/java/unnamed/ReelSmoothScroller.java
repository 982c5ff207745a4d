/*
 * Smooth scroller that asks the snap helper how far targetView is from its snapped place, bases
 * the duration on the larger axis distance, and hands the move to the action.
 */
package unnamed;

import android.content.Context;
import android.view.View;

final class ReelSmoothScroller extends ReelSmoothScrollerBase {
    final ReelSnapHelper snapHelper;

    public ReelSmoothScroller(ReelSnapHelper snapHelper, Context context, AutoOfflineController offlineController, float millisecondsPerInch, float maxScrollDuration) {
        super(context, offlineController, millisecondsPerInch, maxScrollDuration);
        this.snapHelper = snapHelper;
    }

    @Override
    protected final void c(View targetView, nz action) {
        ReelSnapHelper snapHelper = this.snapHelper;
        int[] snapDistance = snapHelper.c(snapHelper.pager.reelLayoutManager, targetView);
        int deltaX = snapDistance[0];
        int deltaY = snapDistance[1];
        int absX = Math.abs(deltaX);
        int absY = Math.abs(deltaY);
        // The longer axis sets the time. For example, a snap distance of (0, -900) gives distance
        // 900, and duration j(900) is applied to both deltas.
        int distance = Math.max(absX, absY);
        int scrollDuration = this.j(distance);
        // A non-positive duration leaves the action unchanged.
        if (scrollDuration > 0) {
            action.b(deltaX, deltaY, scrollDuration, this.j);
        }
    }
}
