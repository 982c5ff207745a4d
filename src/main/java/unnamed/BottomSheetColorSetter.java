/*
 * Applies each color reported through the inherited onColorChanged callback directly as the
 * background color of the held player bottom sheet.
 */
package unnamed;

import com.google.android.apps.youtube.music.watchpage.ui.PlayerBottomSheet;

final class BottomSheetColorSetter extends ColorFadeAnimator {

    final PlayerBottomSheet bottomSheet;

    public BottomSheetColorSetter(PlayerBottomSheet bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onColorChanged(int i) {
        bottomSheet.setBackgroundColor(i);
    }
}
