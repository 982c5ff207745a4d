/*
 * Tracks, for one view, which ancestor accepted a nested scroll, with one slot for the touch type
 * (0) and one for every other type, and forwards scroll and fling distances to that ancestor
 * through ViewParentCompat. startNestedScroll walks up the parent chain and records the first
 * parent that accepts. The dispatch methods reach a parent only while the enabled flag is set and
 * a parent has been recorded for the type. stopNestedScroll notifies the recorded parent and
 * clears it. A lazily created two-element array is shared as scratch space by both scroll
 * dispatches.
 */
package unnamed;

import androidx.core.view.ViewParentCompat;

import android.view.View;
import android.view.ViewParent;

public final class NestedScrollHelper {
    private final View view;
    public boolean nestedScrollingEnabled;
    private ViewParent parentForNonTouch;
    private ViewParent parentForTouch;
    private int[] tempNestedScrollConsumed;

    public NestedScrollHelper(View view) {
        this.view = view;
    }

    /**
     * Any nonzero type, for example 1 or 2, maps to the single non-touch slot, so all non-touch
     * types share one recorded parent.
     */
    private final ViewParent getParentForType(int type) {
        return type != 0 ? this.parentForNonTouch : this.parentForTouch;
    }

    private final void setParentForType(int type, ViewParent viewParent) {
        if (type != 0) {
            this.parentForNonTouch = viewParent;
        } else {
            this.parentForTouch = viewParent;
        }
    }

    /**
     * The array is created once and reused whenever a caller passes no consumed array, so its
     * contents hold only until the next dispatch.
     */
    private final int[] getTempNestedScrollConsumed() {
        int[] consumed = this.tempNestedScrollConsumed;
        if (consumed != null) {
            return consumed;
        }
        int[] created = new int[2];
        this.tempNestedScrollConsumed = created;
        return created;
    }

    /**
     * While enabled, the view is asked to stop any nested scroll before the flag is replaced.
     */
    public final void setNestedScrollingEnabled(boolean enabled) {
        if (this.nestedScrollingEnabled) {
            View view = this.view;
            view.stopNestedScroll();
        }
        this.nestedScrollingEnabled = enabled;
    }

    /**
     * Only the slot for this type is notified and cleared; with nothing recorded the call does
     * nothing.
     */
    public final void stopNestedScroll(int type) {
        ViewParent parentForType = getParentForType(type);
        if (parentForType != null) {
            ViewParentCompat.onStopNestedScroll(parentForType, this.view, type);
            setParentForType(type, null);
        }
    }

    /**
     * Flings always go to the touch parent, whatever type started the scroll.
     */
    public final boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        if (this.nestedScrollingEnabled) {
            ViewParent viewParent = this.parentForTouch;
            if (viewParent != null) {
                return ViewParentCompat.onNestedFling(viewParent, this.view, velocityX, velocityY, consumed);
            }
        }
        return false;
    }

    public final boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        if (this.nestedScrollingEnabled) {
            ViewParent viewParent = this.parentForTouch;
            if (viewParent != null) {
                return ViewParentCompat.onNestedPreFling(viewParent, this.view, velocityX, velocityY);
            }
        }
        return false;
    }

    /**
     * The distances reach the parent through onNestedPreScroll, and the result is true when the
     * parent reports consuming any part of them.
     */
    public final boolean dispatchNestedScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        int startX;
        int startY;
        if (this.nestedScrollingEnabled) {
            ViewParent parentForType = getParentForType(type);
            if (parentForType != null) {
                // With no movement the parent is not called, and a supplied offset is reset to
                // zero so the caller reads no shift.
                if (dx == 0 && dy == 0) {
                    if (offsetInWindow == null) {
                        return false;
                    }
                    offsetInWindow[0] = 0;
                    offsetInWindow[1] = 0;
                    return false;
                }
                if (offsetInWindow != null) {
                    this.view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                } else {
                    startX = 0;
                    startY = 0;
                }
                if (consumed == null) {
                    consumed = getTempNestedScrollConsumed();
                }
                // Clearing first means the result reflects only what this parent consumed; a
                // caller's array is overwritten.
                consumed[0] = 0;
                consumed[1] = 0;
                ViewParentCompat.onNestedPreScroll(parentForType, this.view, dx, dy, consumed, type);
                if (offsetInWindow != null) {
                    this.view.getLocationInWindow(offsetInWindow);
                    // The offset becomes how far the view moved in its window during the call: at
                    // y 100 before and 80 after, offsetInWindow[1] ends as -20.
                    offsetInWindow[0] = offsetInWindow[0] - startX;
                    offsetInWindow[1] = offsetInWindow[1] - startY;
                }
                if (consumed[0] == 0 && consumed[1] == 0) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean dispatchNestedScrollWithOffsets(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        int startX;
        int startY;
        if (this.nestedScrollingEnabled) {
            ViewParent parentForType = getParentForType(type);
            if (parentForType != null) {
                // Nothing to dispatch when every distance is zero.
                if (dxConsumed == 0 && dyConsumed == 0 && dxUnconsumed == 0 && dyUnconsumed == 0) {
                    if (offsetInWindow == null) {
                        return false;
                    }
                    offsetInWindow[0] = 0;
                    offsetInWindow[1] = 0;
                    return false;
                }
                if (offsetInWindow != null) {
                    this.view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                } else {
                    startX = 0;
                    startY = 0;
                }
                // Only the scratch array is zeroed here; a caller's consumed array is passed to
                // the parent with its current contents.
                if (consumed == null) {
                    consumed = getTempNestedScrollConsumed();
                    consumed[0] = 0;
                    consumed[1] = 0;
                }
                ViewParentCompat.onNestedScroll(parentForType, this.view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
                if (offsetInWindow != null) {
                    this.view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] = offsetInWindow[0] - startX;
                    offsetInWindow[1] = offsetInWindow[1] - startY;
                }
                // True means the event was delivered, not that any of it was consumed.
                return true;
            }
        }
        return false;
    }

    public final boolean hasNestedScrollingParent(int type) {
        return getParentForType(type) != null;
    }

    public final boolean startNestedScroll(int axes, int type) {
        View child;
        ViewParent parent;
        // A parent already recorded for this type returns true without asking again, even while
        // disabled.
        if (hasNestedScrollingParent(type)) {
            return true;
        }
        if (this.nestedScrollingEnabled) {
            child = this.view;
            parent = this.view.getParent();
            while (parent != null) {
                // The child argument is the direct child of the parent being asked, while the
                // target is always this view: for view, then A, then B, A is asked with child set
                // to the view, and B with child set to A.
                if (ViewParentCompat.onStartNestedScroll(parent, child, this.view, axes, type)) {
                    setParentForType(type, parent);
                    ViewParentCompat.onNestedScrollAccepted(parent, child, this.view, axes, type);
                    return true;
                }
                // A parent that is not a View leaves child unchanged, so the next ancestor is
                // asked with the last View seen on the path.
                if (parent instanceof View) {
                    child = (View) parent;
                }
                parent = parent.getParent();
            }
        }
        return false;
    }
}
