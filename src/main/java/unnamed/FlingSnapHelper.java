/*
 * Snaps a RecyclerView to a child after a fling or a settled scroll; subclasses choose the snap
 * view, the distance to it and the fling's target position. attachToRecyclerView installs this
 * object as the fling listener and adds a ScrollIdleTracker scroll listener. It then creates the
 * Scroller and snaps once. onFling hands qualifying flings to a smooth scroller aimed at the
 * target position.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;
import android.support.v7.widget.RecyclerView.LayoutManager;
import android.support.v7.widget.RecyclerView.SmoothScroller.ScrollVectorProvider;
import android.support.v7.widget.RecyclerView.SmoothScroller;

public abstract class FlingSnapHelper extends RecyclerView.OnFlingListener {
    RecyclerView recyclerView;
    private final RecyclerView.OnScrollListener scrollListener = new ScrollIdleTracker(this);
    /**
     * Created in attachToRecyclerView, so computeFlingEndPosition needs a prior attach.
     */
    private Scroller scroller;

    public abstract View findSnapView(LayoutManager layoutManager);

    public abstract int[] calculateSnapDistance(LayoutManager layoutManager, View targetView);

    public abstract int findTargetPosition(LayoutManager layoutManager, int velocityX, int velocityY);

    protected SmoothScroller createSmoothScroller(LayoutManager layoutManager) {
        return createLegacySmoothScroller(layoutManager);
    }

    /**
     * Returns false, leaving the fling to RecyclerView, unless all of these hold: a layout manager
     * and an adapter exist, one axis exceeds the minimum fling velocity, the layout manager is a
     * ScrollVectorProvider, a smooth scroller is created and the target position is not -1. It
     * then starts the scroll and consumes the fling.
     */
    @Override
    public boolean onFling(int velocityX, int velocityY) {
        LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        if (layoutManager == null || this.recyclerView.getAdapter() == null) {
            return false;
        }
        int minFlingVelocity = this.recyclerView.getMinFlingVelocity();
        boolean atMinFlingVelocity = (Math.abs(velocityY) > minFlingVelocity || Math.abs(velocityX) > minFlingVelocity)
                && (layoutManager instanceof ScrollVectorProvider);
        if (!atMinFlingVelocity) {
            return false;
        }
        SmoothScroller smoothScroller = createSmoothScroller(layoutManager);
        if (smoothScroller == null) {
            return false;
        }
        int targetPosition = findTargetPosition(layoutManager, velocityX, velocityY);
        if (targetPosition == -1) {
            return false;
        }
        smoothScroller.setTargetPosition(targetPosition);
        layoutManager.startSmoothScroll(smoothScroller);
        return true;
    }

    /**
     * Reattaching the same view does nothing, and a previous view loses both of this helper's
     * listeners. The new view must not already have a fling listener, or an IllegalStateException
     * is thrown.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) {
            return;
        }
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(this.scrollListener);
            this.recyclerView.setOnFlingListener(null);
        }
        this.recyclerView = recyclerView;
        if (this.recyclerView != null) {
            if (this.recyclerView.getOnFlingListener() != null) {
                throw new IllegalStateException("An instance of OnFlingListener already set.");
            }
            this.recyclerView.addOnScrollListener(this.scrollListener);
            this.recyclerView.setOnFlingListener(this);
            this.scroller = new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());
            snapToTarget();
        }
    }

    /**
     * Scrolls by the subclass's distance to the snap view, with x at index 0 and y at index 1, and
     * skips the call when both are zero.
     */
    final void snapToTarget() {
        int[] snapDistances;
        if (this.recyclerView == null) {
            return;
        }
        LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        snapDistances = calculateSnapDistance(layoutManager, snapView);
        if (snapDistances[0] != 0 || snapDistances[1] != 0) {
            this.recyclerView.smoothScrollBy(snapDistances[0], snapDistances[1]);
        }
    }

    // Simulates an unbounded fling from the origin and returns where it would stop.
    public final int[] computeFlingEndPosition(int velocityX, int velocityY) {
        // Integer.MIN_VALUE and MAX_VALUE bounds keep the scroller from clamping, so the result is
        // the raw travel for these velocities.
        this.scroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        return new int[]{this.scroller.getFinalX(), this.scroller.getFinalY()};
    }

    /**
     * Returns null for a layout manager that is not a ScrollVectorProvider, and onFling treats
     * null as declining the fling.
     */
    @Deprecated
    protected SmoothScroller createLegacySmoothScroller(LayoutManager layoutManager) {
        if (!(layoutManager instanceof ScrollVectorProvider)) {
            return null;
        }
        return new SnapSmoothScroller(this, this.recyclerView.getContext());
    }
}
