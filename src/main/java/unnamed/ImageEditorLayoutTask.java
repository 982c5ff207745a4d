/*
 * Positions the controls wrapper once the editor lays out. On a global layout it derives a margin
 * from the space left around the player view, applies it to controls_wrapper, then unregisters
 * itself.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.youtube.creation.editor.ShortsPlayerView;
import androidx.fragment.app.Fragment;

final class ImageEditorLayoutTask extends TraceableOnGlobalLayoutListener {
    final ImageEditorController controller;

    public ImageEditorLayoutTask(ImageEditorController imageEditorController, String str) {
        super(str);
        this.controller = imageEditorController;
    }

    @Override
    protected final void onGlobalLayoutTraced() {
        ImageEditorController imageEditorController = this.controller;
        final Fragment fragment = imageEditorController.fragment;
        View view2 = fragment.getView();
        // Without a fragment view nothing happens and the listener stays registered, so the next
        // layout pass retries.
        if (view2 != null) {
            Rect rect = new Rect();
            ShortsPlayerView shortsPlayerView = imageEditorController.playerView;
            shortsPlayerView.getGlobalVisibleRect(rect);
            Rect rect2 = new Rect();
            view2.getGlobalVisibleRect(rect2);
            View findViewById = view2.findViewById(R.id.controls_wrapper);
            Resources resources = fragment.getResources();
            // Half the vertical gap between the fragment view and the player, minus the quick
            // stickers window height. E.g. a 2000 px view, a 1600 px player and a 120 px window
            // give 200 - 120 = 80. Subtracting a 48 px row height then gives 32; a negative result
            // is clamped to 0.
            final int height = ((rect2.height() - rect.height()) / 2) - resources.getDimensionPixelSize(R.dimen.quick_stickers_window_height);
            final int dimensionPixelSize = fragment.getResources().getDimensionPixelSize(R.dimen.default_row_height);
            final int max = Math.max(height - dimensionPixelSize, 0);
            CommonUtils3.updateLayoutParamsIfPresent(findViewById, new MarginDecoration(max, 1), ViewGroup.MarginLayoutParams.class);
            shortsPlayerView.getViewTreeObserver().removeOnGlobalLayoutListener(imageEditorController.layoutListener);
        }
    }
}
