/*
 * One-shot layout listener that sizes the fragment's bottom sheet from ratios of screenHeight once
 * the content view has been measured. It may first pin the sheet to a fixed height, then chooses a
 * peek height and expanded ratio from the maximum or minimum ratio, and finally makes the view
 * visible.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

final class LayoutPassListener extends TraceableOnGlobalLayoutListener {
    final View view;
    final ReelsBottomSheetDialogFragment fragment;

    public LayoutPassListener(ReelsBottomSheetDialogFragment reelsBottomSheetDialogFragment, String str, View view) {
        super(str);
        this.view = view;
        this.fragment = reelsBottomSheetDialogFragment;
    }

    @Override
    protected final void onGlobalLayoutTraced() {
        // Removed first so the layout-param changes below, which cause new layout passes, do not
        // run this again.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int measuredHeight = this.view.getMeasuredHeight();
        float screenHeight = this.fragment.screenHeight;
        // strokeWidth, strokeColor and shadowRadius hold the minimum, maximum and fixed heights in
        // pixels; e.g. screenHeight 2000 with minHeightRatio 0.3 gives 600.
        float strokeWidth = this.fragment.minHeightRatio * screenHeight;
        float strokeColor = this.fragment.maxHeightRatio * screenHeight;
        float shadowRadius = screenHeight * this.fragment.fixedHeightRatio;
        BottomSheetDialog dialog = (BottomSheetDialog) this.fragment.dialog;
        if (dialog != null) {
            BottomSheetBehavior behavior = dialog.getBehavior();
            // A fixed ratio in (0, 1] caps the sheet at that height and sets the view and its
            // parent to exactly that many pixels; the container is set to -1, MATCH_PARENT.
            if (this.fragment.fixedHeightRatio > 0.0f && this.fragment.fixedHeightRatio <= 1.0f) {
                int i = (int) shadowRadius;
                behavior.setMaxHeight(i);
                ViewParent parent = this.view.getParent();
                if (parent instanceof View) {
                    ViewGroup.LayoutParams layoutParams = ((View) parent).getLayoutParams();
                    if (layoutParams != null && layoutParams.height != i) {
                        layoutParams.height = i;
                        ((View) parent).setLayoutParams(layoutParams);
                    }
                }
                ViewGroup.LayoutParams viewParams = this.view.getLayoutParams();
                if (viewParams != null && viewParams.height != i) {
                    viewParams.height = i;
                    this.view.setLayoutParams(viewParams);
                }
                if (this.fragment.container != null) {
                    ViewGroup.LayoutParams containerParams = this.fragment.container.getLayoutParams();
                    if (containerParams != null) {
                        containerParams.height = -1;
                        this.fragment.container.setLayoutParams(containerParams);
                    }
                }
            }
            // Content taller than the maximum, with a max ratio in (0, 1), peeks at the maximum:
            // screenHeight 2000, ratio 0.8 and 1800 px of content give a 1600 px peek. Otherwise a
            // min ratio in (0, 1) applies when the content is shorter than the minimum or a fixed
            // height is set.
            if (this.fragment.maxHeightRatio <= 0.0f || this.fragment.maxHeightRatio >= 1.0f || measuredHeight <= (int) strokeColor) {
                if (this.fragment.minHeightRatio > 0.0f && this.fragment.minHeightRatio < 1.0f) {
                    int i = (int) strokeWidth;
                    if (measuredHeight < i || this.fragment.fixedHeightRatio > 0.0f) {
                        ReelsBottomSheetDialogFragment.applyExpandRatio(behavior, this.fragment.minHeightRatio);
                        behavior.setPeekHeight(i);
                    }
                }
            } else {
                ReelsBottomSheetDialogFragment.applyExpandRatio(behavior, this.fragment.maxHeightRatio);
                behavior.setPeekHeight((int) strokeColor);
            }
            // Only reached when the dialog exists; without it the view's visibility is left as it
            // was.
            this.view.setVisibility(View.VISIBLE);
        }
    }
}
