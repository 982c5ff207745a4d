/*
 * Bottom sheet behaviour callback that tells the fragment's sheetListener, through onDragged, when
 * the sheet becomes hidden.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import android.view.View;

final class DismissSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final ReelsBottomSheetDialogFragment fragment;

    public DismissSheetCallback(ReelsBottomSheetDialogFragment reelsBottomSheetDialogFragment) {
        this.fragment = reelsBottomSheetDialogFragment;
    }

    @Override
    public final void onSlide(View view, float f) {
    }

    @Override
    public final void onStateChanged(View view, int i) {
        // 5 is BottomSheetBehavior.STATE_HIDDEN; other states and slide offsets are ignored.
        if (i == 5) {
            this.fragment.sheetListener.onDragged();
        }
    }
}
