/*
 * Positions one sheet view inside a coordinator layout and dismisses it when touched. With both
 * anchors set, the sheet spans from the bottom of the top anchor to the top of the bottom anchor,
 * measured on screen and shifted into this container's coordinates. With no anchors it fills the
 * container, and with no sheet view the normal coordinator layout runs. Touches and clicks go
 * through hideSheet, which hides the controller's bottom sheet unless its state is 5.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Container that lays out the sheet view between two anchor views, when both are set. */

public final class BottomSheetContainer extends CoordinatorLayout {
    public View sheetView;
    public MentionSuggestionController sheetController = null;
    private View topAnchor = null;
    private View bottomAnchor = null;

    public BottomSheetContainer(Context context) {
        super(context);
    }

    /**
     * Takes the top of the view's visible rectangle in root-view coordinates, so onLayout can
     * subtract the container's own top from it.
     */
    private static int getTopOnScreen(View view) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect.top;
    }

    public final void setAnchors(View topAnchor, View bottomAnchor) {
        this.topAnchor = topAnchor;
        this.bottomAnchor = bottomAnchor;
    }

    public final boolean hasAnchors() {
        return topAnchor != null && bottomAnchor != null;
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (sheetView == null) {
            super.onLayout(changed, left, top, right, bottom);
        } else if (hasAnchors()) {
            // Example: container top 200, top anchor bottom 300 and bottom anchor top 900 give
            // sheet bounds 100 to 700 in local coordinates.
            int originTop3 = getTopOnScreen(this);
            Rect rect = new Rect();
            this.topAnchor.getGlobalVisibleRect(rect);
            int anchorBottom = rect.bottom;
            int anchorPos = BottomSheetContainer.getTopOnScreen(bottomAnchor);
            sheetView.layout(0, anchorBottom - originTop3, getWidth(), anchorPos - originTop3);
        } else {
            sheetView.layout(0, 0, right - left, bottom - top);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // A touch that hid the sheet is consumed; any other touch becomes a click and is reported
        // as not handled.
        boolean capture = hideSheet();
        if (!capture) {
            performClick();
            return false;
        } else {
            return true;
        }
    }

    final boolean hideSheet() {
        MentionSuggestionController controller = sheetController;
        if (controller != null) {
            BottomSheetBehavior bottomSheet = controller.bottomSheet;
            // Without a controller or behavior nothing happens and false is returned.
            if (bottomSheet != null && bottomSheet.state != 5) {
                controller.hideSheet();
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean performClick() {
        hideSheet();
        return super.performClick();
    }
}
