/*
 * Finishes setting up a bottom sheet once, on the first layout after the sheet settles expanded or
 * collapsed. While awaitingLayout is true, onStateChanged requests that layout. onLayoutChange
 * then clears the flag and stores the sticky view's hidden offset on the controller's
 * SheetSlideCallback and applies it. It also sizes the sheet's peek and maximum heights from the
 * fragment's container. The peekHeight and maxHeight fields feed only that offset.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.fragment.app.FragmentActivity;

public final class SheetLayoutListener extends BottomSheetBehavior.BottomSheetCallback implements View.OnLayoutChangeListener {
    public final View sheetView;
    public final BottomSheetBehavior behavior;
    public int peekHeight;
    public int maxHeight;
    /**
     * Starts true and is cleared on the first handled layout, so the setup runs only once.
     */
    public boolean awaitingLayout;
    private final BottomSheetController owner;

    @Override
    public final void onStateChanged(View view, int i) {
        // 3 and 4 are BottomSheetBehavior's expanded and collapsed states.
        if (this.awaitingLayout && (i == 3 || i == 4)) {
            this.sheetView.requestLayout();
        }
    }

    @Override
    public final void onSlide(View view, float f) {
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right,
                                     int bottom, int oldLeft, int oldTop, int oldRight,
                                     int oldBottom) {
        view.getClass();
        if (this.awaitingLayout) {
            int state = this.behavior.getState();
            // A layout in any other state is ignored, and the flag stays set.
            if (state != 3) {
                if (state != 4) {
                    return;
                }
                state = 4;
            }
            boolean accessibilityForcesFull = false;
            this.awaitingLayout = false;

            BottomSheetController controller = this.owner;
            SheetSlideCallback slideCallback = controller.slideCallback;
            if (slideCallback != null && controller.isPeekEnabled()) {
                int peekHeight = this.peekHeight;
                int maxHeight = this.maxHeight;
                View stickyView = slideCallback.stickyView;
                ViewGroup.LayoutParams layoutParams = stickyView.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ?
                        (ViewGroup.MarginLayoutParams) layoutParams : null;
                if (marginLayoutParams != null) {
                    // The offset is the part of the sticky view plus its bottom margin, capped by
                    // maxHeight, that lies beyond peekHeight. For example, 80 tall plus a 16
                    // margin with maxHeight 500 and peekHeight 40 gives 56; that value is applied
                    // when collapsed and 0 when expanded.
                    int offset = slideCallback.hiddenOffset = Math.max(0,
                            Math.min(stickyView.getMeasuredHeight() + marginLayoutParams.bottomMargin, maxHeight) - peekHeight);
                    int margin = state != 4 ? 0 : offset;
                    ViewUtils.updateLayoutParams(stickyView, new LayoutParamsUpdater(margin, 1),
                            ViewGroup.MarginLayoutParams.class);
                }
            }
            BaseBottomSheetDialogFragment fragment = controller.host;
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                ViewGroup container = fragment.O;
                if (container != null) {
                    int measuredHeight = container.getMeasuredHeight();
                    int sixtyPercentHeight = BaseBottomSheetDialogFragment.computeSixtyPercentHeight(activity);
                    // A controller maxHeight of -1 means the container's measured height is not
                    // capped.
                    int height = controller.maxHeight == -1
                            ? measuredHeight : Math.min(measuredHeight, controller.maxHeight);
                    if (AccessibilityUtils2.getAccessibilityManager(activity).isEnabled()) {
                        ExperimentFlags flags = fragment.featureFlags;
                        // Accessibility forces a full-height sheet only when flags exist and this
                        // flag reads false.
                        if (flags != null && !flags.getBooleanFlagSafe(122, 45735557L, false)) {
                            accessibilityForcesFull = true;
                        }
                    }
                    if (controller.isPeekEnabled() && !accessibilityForcesFull) {
                        // Peeks at the smaller of the computeSixtyPercentHeight value and the
                        // height, and sets a max only when the height exceeds that value; a height
                        // of 900 and a value of 720 give a peek of 720 and a max of 900.
                        behavior.setPeekHeight(Math.min(sixtyPercentHeight, height));
                        if (height > sixtyPercentHeight) {
                            behavior.setMaxHeight(height);
                        }
                    } else {
                        behavior.setPeekHeight(height);
                        if (controller.expandOnOpen) {
                            int controllerMaxHeight = controller.maxHeight;
                            // Expands the sheet; the max stays uncapped (-1) when no cap applies
                            // or the cap covers the whole container.
                            behavior.setMaxHeight(controllerMaxHeight == -1 || controllerMaxHeight >= container.getMeasuredHeight()
                                    ? -1 : height);
                            behavior.setState(3);
                        }
                    }
                }
            }
        }
    }

    public SheetLayoutListener(BottomSheetController bottomSheetController, View view,
                               BottomSheetBehavior bottomSheetBehavior, int i, int i2) {
        this.owner = bottomSheetController;
        this.sheetView = view;
        this.behavior = bottomSheetBehavior;
        this.peekHeight = i;
        this.maxHeight = i2;
        this.awaitingLayout = true;
    }

    @Override
    public final void a(View view, float f) {
    }
}
