/*
 * Receives each interpolated color from ColorFadeAnimator and tints the toggle's thumb drawable
 * with it, skipping the update when the thumb is null.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.apps.youtube.music.player.audiovideoswitcher.ui.AudioVideoSwitcherToggleView;

public final class ToggleTintAdapter extends ColorFadeAnimator {
    final AudioVideoSwitcherToggleView toggleView;

    public ToggleTintAdapter(AudioVideoSwitcherToggleView toggleView) {
        this.toggleView = toggleView;
    }

    @Override
    public final void onColorChanged(int newValue) {
        Drawable thumb = this.toggleView.thumbDrawable;
        int defaultColor = ColorUtils.DEFAULT;
        if (thumb != null) {
            // mutate gives this drawable its own state, so the tint does not spread to other
            // drawables that share the same resource.
            thumb.mutate().setTint(newValue);
        }
    }
}
