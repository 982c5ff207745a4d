/*
 * When the onboarding video is ready, it turns on looping and hides the video's background
 * placeholder. The placeholder gets a 300 ms accelerating fade to transparent, starting after 100
 * ms, and is marked GONE.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.google.android.apps.youtube.music.signin.OnboardingVideoView;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final OnboardingVideoView videoView;

    public VideoPreparedListener(OnboardingVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // Looping lets the video repeat while the sign-in screen stays open.
        mp.setLooping(true);
        Animation fadeAnimation = new AlphaAnimation(1.0F, 0.0F);
        fadeAnimation.setInterpolator(new AccelerateInterpolator());
        fadeAnimation.setStartOffset(100L);
        fadeAnimation.setDuration(300L);
        View view = this.videoView.background;
        view.setAnimation(fadeAnimation);
        view.setVisibility(8);
    }
}
