/*
 * Function4 whose output type is picked by caseId. Id 0 builds a DragState from (Boolean, Integer,
 * Boolean, Boolean), and any other id builds a RoundedCornerContext from (Boolean, Boolean, Rect,
 * Optional). Callers must pass arguments in that order and of those types, or the casts throw
 * ClassCastException.
 */
package unnamed;

import com.google.common.base.Optional;
import io.reactivex.functions.Function4;

import android.graphics.Rect;

public final class PanelStateCombiner implements Function4 {
    /**
     * Fixed at construction, so one instance always yields the same result type.
     */
    private final int caseId;

    public PanelStateCombiner(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object a, Object b, Object c, Object d) {
        Object result;
        switch (this.caseId) {
            case 0: {
                boolean canBeDraggedToResize = (Boolean) a;
                int slidingOrientation = (Integer) b;
                boolean isBeingResized = (Boolean) c;
                boolean isSeamless = (Boolean) d;
                result = new DragState(canBeDraggedToResize, slidingOrientation, isBeingResized, isSeamless);
                break;
            }
            case 1: {
                Boolean isRootEngagementPanel = (Boolean) a;
                Boolean isSeamless = (Boolean) b;
                Rect epContainerViewRect = (Rect) c;
                Optional rootEngagementPanelHeight = (Optional) d;
                // Unboxing a null Boolean here throws NullPointerException, so both flags must be
                // non-null.
                boolean isRootEngagementPanel2 = (boolean) isRootEngagementPanel;
                boolean isSeamless2 = (boolean) isSeamless;
                // The constructor takes the Optional height before the Rect, the reverse of the
                // input order.
                result = new RoundedCornerContext(isRootEngagementPanel2, isSeamless2, rootEngagementPanelHeight, epContainerViewRect);
                break;
            }
            // Same as case 1, so every id other than 0 yields a RoundedCornerContext.
            default: {
                Boolean isRootEngagementPanel = (Boolean) a;
                Boolean isSeamless = (Boolean) b;
                Rect epContainerViewRect = (Rect) c;
                Optional rootEngagementPanelHeight = (Optional) d;
                boolean isRootEngagementPanel2 = (boolean) isRootEngagementPanel;
                boolean isSeamless2 = (boolean) isSeamless;
                result = new RoundedCornerContext(isRootEngagementPanel2, isSeamless2, rootEngagementPanelHeight, epContainerViewRect);
                break;
            }
        }
        return result;
    }
}
