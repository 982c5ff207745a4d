/*
 * Raises the fragment's header above the content only while the sheet is fully expanded and the
 * content fills the screen, so the header stands out over scrolled content.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import android.view.View;

final class ElevationSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final ReelsBottomSheetDialogFragment fragment;

    public ElevationSheetCallback(ReelsBottomSheetDialogFragment reelsBottomSheetDialogFragment) {
        this.fragment = reelsBottomSheetDialogFragment;
    }

    @Override
    public final void onSlide(View view, float f) {
    }

    @Override
    public final void onStateChanged(View view, int i) {
        // Before both views exist there is nothing to adjust.
        if (this.fragment.headerView == null || this.fragment.contentView == null) {
            return;
        }
        // 3 is BottomSheetBehavior.STATE_EXPANDED; e.g. 2400 px of content with screenHeight 2200
        // gets headerElevation, while 1800 px of content gets 0.
        if (i == 3 && this.fragment.contentView.getHeight() >= this.fragment.screenHeight) {
            this.fragment.headerView.setElevation(this.fragment.headerElevation);
        } else {
            this.fragment.headerView.setElevation(0.0f);
        }
    }
}
