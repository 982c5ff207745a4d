/*
 * Hosts one Lottie animation that fills this frame and starts out looping without end. setPlaying
 * switches it between a looping segment for playing and a one-shot segment for stopped, and
 * applies the given speed on each call.
 */
package com.google.android.apps.youtube.music.player.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.youtube.music.R;

import unnamed.AnimatorUpdateRouter;

import com.airbnb.lottie.LottieDrawable;

public final class RoundedPlayingIndicatorView extends FrameLayout {
    /**
     * Created once in the constructor and kept for the life of the view; setPlaying drives all
     * later changes through it.
     */
    public final LottieAnimationView animationView;

    public RoundedPlayingIndicatorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LottieAnimationView lottieAnimationView = new LottieAnimationView(context);
        this.animationView = lottieAnimationView;
        lottieAnimationView.setAnimation(R.raw.lottie_yt_wave_animation_defc);
        lottieAnimationView.setRepeatCount(-1);
        // -1, -1 are MATCH_PARENT for width and height and 17 is Gravity.CENTER, so the animation
        // covers the whole frame.
        addView(lottieAnimationView, new LayoutParams(-1, -1, 17));
    }

    /**
     * z picks playing (true) or stopped (false) and f becomes the playback speed; the view is made
     * VISIBLE (0) in both cases.
     */
    public final void setPlaying(boolean z, float f) {
        LottieAnimationView lottieAnimationView = this.animationView;
        lottieAnimationView.setVisibility(0);
        lottieAnimationView.setSpeed(f);
        AnimatorUpdateRouter animatorUpdateRouter = new AnimatorUpdateRouter(this, 9, null);
        LottieDrawable lottieDrawable = (LottieDrawable) lottieAnimationView.getDrawable();
        lottieDrawable.removeAllUpdateListeners();
        lottieDrawable.addAnimatorUpdateListener(animatorUpdateRouter);
        // The router added just above is removed again here, so the update listener stays attached
        // only on the stopped path; frames 0 to 69 then repeat without end.
        if (z) {
            lottieDrawable.removeAllUpdateListeners();
            lottieAnimationView.setMinAndMaxFrame(0, 69);
            lottieAnimationView.setRepeatCount(-1);
            lottieAnimationView.playAnimation();
            return;
        }
        lottieAnimationView.setMinAndMaxFrame(70, 109);
        // An animation that is still running plays frames 70 to 109 once; an idle one jumps
        // straight to frame 109, so a repeated stop shows the last frame without replaying.
        if (lottieAnimationView.isAnimating()) {
            lottieAnimationView.setRepeatCount(0);
            lottieAnimationView.playAnimation();
            return;
        }
        lottieDrawable.setFrame(109);
    }
}
