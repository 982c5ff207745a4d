/*
 * Connects a storyboard frame provider to the scrub preview view. It registers itself with the
 * provider in its constructor, shows each incoming frame while visible, and hides the view
 * otherwise. setVisible snapshots the provider's last bitmap under its frameLock.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.google.android.libraries.youtube.player.features.storyboard.ScrubbedPreviewView;

public class ScrubbedPreviewPresenter implements ScrubListener, StoryboardFrameListener {
    private boolean visible;
    public final View previewView;
    public final StoryboardFrameProvider frameSource;

    public ScrubbedPreviewPresenter(ScrubbedPreviewView scrubbedPreviewView, StoryboardFrameProvider frameProvider) {
        this.previewView = scrubbedPreviewView;
        this.frameSource = frameProvider;
        frameProvider.addListener(this);
    }

    private final void showFrame(StoryboardFrame frame) {
        if (this.visible) {
            ScrubbedPreviewView scrubbedPreviewView = (ScrubbedPreviewView) this.previewView;
            // Starts the fade only once per shown period; an animator that is already started is
            // reversed instead of restarted.
            if (!scrubbedPreviewView.shown) {
                if (scrubbedPreviewView.fadeAnimator.isStarted()) {
                    scrubbedPreviewView.fadeAnimator.reverse();
                } else {
                    scrubbedPreviewView.fadeAnimator.start();
                }
                scrubbedPreviewView.shown = true;
            }
            ((ScrubbedPreviewView) this.previewView).thumbnailView.setImageBitmap(frame != null ? frame.mosaic : null);
        } else {
            ((ScrubbedPreviewView) this.previewView).hide();
        }
    }

    public final void setVisible(boolean visible) {
        // Does nothing when visibility is unchanged, so repeated calls do not restart the fade.
        if (this.visible != visible) {
            this.visible = visible;
            StoryboardFrame frame = null;
            StoryboardFrameProvider frameProvider = this.frameSource;
            // The lock is held only while reading lastFrame. A null bitmap produces a null frame,
            // which clears the thumbnail.
            synchronized (frameProvider.frameLock) {
                Bitmap bitmap = frameProvider.lastFrame;
                if (bitmap != null) {
                    frame = StoryboardFrame.forMosaic(bitmap);
                }
            }
            showFrame(frame);
        }
    }

    public final boolean hasStoryboard() {
        return this.frameSource.hasStoryboard();
    }

    @Override
    public final void onFramesReset() {
    }

    @Override
    public final void onFrameAvailable(StoryboardFrame frame) {
        showFrame(frame);
    }

    @Override
    public void onScrubEvent(int event, long sequenceNumber) {
        throw null;
    }
}
