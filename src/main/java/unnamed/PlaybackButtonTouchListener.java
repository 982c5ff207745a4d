/*
 * Switches a press animation on a playback control icon as touches arrive, always returning false
 * so the view's own press and click handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.youtube.music.watchpage.MusicPlaybackControls;

import com.airbnb.lottie.LottieComposition;

public final class PlaybackButtonTouchListener implements View.OnTouchListener {
    public final MusicPlaybackControls controls;
    public final ImageView iconView;
    public final LottieComposition pressAnimator;

    public PlaybackButtonTouchListener(MusicPlaybackControls controls, ImageView iconView, LottieComposition animatedVectorDrawableCompat) {
        this.controls = controls;
        this.iconView = iconView;
        this.pressAnimator = animatedVectorDrawableCompat;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Down (action 0) starts the pressed animation only on a tappable view. Up (1) plays the
        // release animation when the view is tappable and still pressed, and otherwise resets.
        // Cancel (3) always resets, and any other action leaves the icon as it is.
        if (motionEvent.getActionMasked() != 0) {
            MusicPlaybackControls controls = this.controls;
            if (motionEvent.getActionMasked() != 1) {
                if (motionEvent.getActionMasked() != 3) {
                    return false;
                }
                MusicPlaybackControls.applyIconDrawable(this.iconView, this.pressAnimator, 0, 0, 0, false);
                return false;
            }
            if (controls.isViewTappable(view) && view.isPressed()) {
                // Pressed state is rechecked, so a finger that has left the view resets the icon
                // instead of playing the release.
                MusicPlaybackControls.applyIconDrawable(this.iconView, this.pressAnimator, 10, 36, 0, true);
                return false;
            }
            MusicPlaybackControls.applyIconDrawable(this.iconView, this.pressAnimator, 0, 0, 0, false);
            return false;
        }
        MusicPlaybackControls controls2 = this.controls;
        if (controls2.isViewTappable(view)) {
            MusicPlaybackControls.applyIconDrawable(this.iconView, this.pressAnimator, 1, 9, 0, true);
            return false;
        }
        return false;
    }
}
