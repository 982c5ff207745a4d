/*
 * Bottom-sheet callback that scales the sticky view's layout-params margin with the slide, from
 * the full hiddenOffset when collapsed down to zero when fully expanded.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetSlideCallback extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * Written by SheetLayoutListener when the sheet first settles.
     */
    public int hiddenOffset;
    public final View stickyView;
    public boolean enabled;

    @Override
    public final void onSlide(View view, float f) {
        if (this.enabled) {
            // The margin shrinks from the full offset to zero as the sheet slides open.
            float min = Math.min(f, 1.0f);
            View stickyView = this.stickyView;
            int hiddenOffset = this.hiddenOffset;
            // The slide is clamped to 0..1, so negative offsets keep the full value; an offset of
            // 56 at 0.5 gives 56 - 28 = 28.
            int margin = hiddenOffset - (int) (hiddenOffset * Math.max(min, 0.0f));
            ViewUtils.updateLayoutParams(stickyView, new LayoutParamsUpdater(margin, 1),
                    ViewGroup.MarginLayoutParams.class);
        }
    }

    @Override
    public final void onStateChanged(View view, int i) {
    }

    public SheetSlideCallback(View view) {
        this.stickyView = view;
        this.enabled = true;
    }
}
