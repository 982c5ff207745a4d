/*
 * Shows the scrub preview when a fade starts, and hides it and clears its thumbnail when a fade
 * ends at full transparency, so only a fade-out releases the bitmap.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.libraries.youtube.player.features.storyboard.ScrubbedPreviewView;

public final class ScrubbedPreviewAnimatorListener extends AnimatorListenerAdapter {
    final ScrubbedPreviewView previewView;

    public ScrubbedPreviewAnimatorListener(ScrubbedPreviewView scrubbedPreviewView) {
        super();
        this.previewView = scrubbedPreviewView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ScrubbedPreviewView scrubbedPreviewView = this.previewView;
        // The alpha is checked because one listener serves both fade directions; a fade-in ending
        // at nonzero alpha leaves the view showing.
        if (scrubbedPreviewView.getAlpha() == 0.0f) {
            CommonUtils.setVisibleOrGone(scrubbedPreviewView, false);
            scrubbedPreviewView.thumbnailView.setImageBitmap(null);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        CommonUtils.setVisibleOrGone(this.previewView, true);
    }
}
