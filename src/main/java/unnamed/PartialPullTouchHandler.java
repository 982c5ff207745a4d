/*
 * Tracks a downward pull on a RecyclerView that is already at its top, and uses it to size a
 * target view without ever consuming the touch. On down, it records whether the list can still
 * scroll up and the starting y. On a move past the touch slop, it sizes the target to the pull
 * distance capped at threshold. On up, it commits the pull through the host fragment if the
 * distance reached threshold; otherwise it sets the target back to 0. Once pulled or isLocked is
 * true, events are ignored.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public final class PartialPullTouchHandler implements RecyclerView.OnItemTouchListener {
    private final CloseConfirmationHost callbacks;
    private boolean canPull;
    private int activePointerId;
    private float lastY;
    private float dragDistance;
    /**
     * Latches true after a committed pull; this class never clears it.
     */
    boolean pulled;
    public boolean isLocked;
    private final View targetView;
    private final int threshold;
    
    public PartialPullTouchHandler(final View targetView, final int threshold, final CloseConfirmationHost callbacks) {
        this.pulled = false;
        this.isLocked = false;
        this.targetView = targetView;
        this.threshold = threshold;
        this.callbacks = callbacks;
    }
    
    private final float getAbsDragDistance() {
        return Math.abs(this.dragDistance);
    }
    
    /**
     * 0 is View.VISIBLE, so a hidden or gone target is shown before it is sized.
     */
    private final void moveTarget(final int n) {
        final View targetView = this.targetView;
        if (targetView.getVisibility() != 0) {
            targetView.setVisibility(0);
        }
        CommonUtils3.updateLayoutParamsIfPresent(targetView, new SlotLayoutParams(n, 1), ViewGroup.LayoutParams.class);
    }
    
    @Override
    public final void onRequestDisallowInterceptTouchEvent(final boolean b) {
    }
    
    @Override
    public final void onTouchEvent(final RecyclerView recyclerView, final MotionEvent motionEvent) {
    }
    
    @Override
    public final boolean onInterceptTouchEvent(final RecyclerView recyclerView, final MotionEvent motionEvent) {
        if (!this.isLocked && !this.pulled) {
            // Masked action codes: 0 is down, 1 is up, 2 is move.
            switch (motionEvent.getActionMasked()) {
                case 2: {
                    final int pointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                    if (pointerIndex >= 0) {
                        // Negative when the finger has moved down since lastY.
                        this.dragDistance = this.lastY - motionEvent.getY(pointerIndex);
                        if (this.canPull && this.dragDistance < 0.0f && Math.abs(this.dragDistance) > ViewConfiguration.get(this.targetView.getContext()).getScaledTouchSlop()) {
                            // Caps the size at threshold: with threshold 300, a drag of 450 sizes
                            // the target to 300.
                            final int min = (int)Math.min(this.getAbsDragDistance(), this.threshold);
                            this.moveTarget(min);
                            // lastY drops by the applied amount, which widens the next measured
                            // distance. For example, a down at 100 and a move to 140 size 40 and
                            // set lastY to 60; a following move to 150 then measures -90.
                            this.lastY -= min;
                            break;
                        }
                        break;
                    }
                    break;
                }
                case 1: {
                    final int pointerIndex2 = motionEvent.findPointerIndex(this.activePointerId);
                    if (pointerIndex2 >= 0) {
                        this.dragDistance = this.lastY - motionEvent.getY(pointerIndex2);
                        if (this.canPull && this.dragDistance < 0.0f) {
                            // Reaching threshold commits the pull: the chip section's height is
                            // reset and the pull listener is released. Below threshold, the target
                            // goes back to 0.
                            if (this.getAbsDragDistance() >= this.threshold) {
                                this.pulled = true;
                                final TopLevelBrowseFragment topLevelBrowseFragment = (TopLevelBrowseFragment)this.callbacks.fragment;
                                final ChipCloudSection chipCloudSection = topLevelBrowseFragment.chipCloudSection;
                                if (chipCloudSection != null) {
                                    chipCloudSection.resetHeight();
                                }
                                topLevelBrowseFragment.releasePullListener();
                                break;
                            }
                            this.moveTarget(0);
                            break;
                        }
                        break;
                    }
                    break;
                }
                case 0: {
                    // canScrollVertically(-1) returns false only at the list's top, and only then
                    // may this gesture pull.
                    this.canPull = !recyclerView.canScrollVertically(-1);
                    // Stores the first pointer's id so that later events read the same finger even
                    // if others join.
                    final int pointerIndex3 = motionEvent.findPointerIndex(this.activePointerId = motionEvent.getPointerId(0));
                    if (pointerIndex3 >= 0) {
                        this.lastY = motionEvent.getY(pointerIndex3);
                        break;
                    }
                    break;
                }
            }
        }
        // Always false, so RecyclerView keeps its own scrolling, and onTouchEvent above is never
        // called.
        return false;
    }
}
