/*
 * Runs when the zoom animation ends. It resets the view's scale to 1, restores the image shown in
 * the view, and then dismisses the zoom dialog.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.support.rastermill.FrameSequenceDrawable;
import android.util.Log;

import java.io.IOException;

final class ZoomAnimationListener extends AnimatorListenerAdapter {
    final ZoomImageView view;
    
    public ZoomAnimationListener(ZoomImageView view) {
        super();
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        
        ZoomImageView zoomView = this.view;
        zoomView.scaleFactor = 1.0f;
        
        // ImageView ignores setImageDrawable with the drawable it already holds, so clearing it
        // first forces the same drawable to be attached again.
        if (zoomView.resetDrawable) {
            Drawable drawable = zoomView.getDrawable();
            zoomView.setImageDrawable(null);
            zoomView.setImageDrawable(drawable);
        } else {
            BytesDecoder decoder = zoomView.drawableDecoder;
            // Otherwise the stored bytes are decoded again. Only an animated result,
            // FrameSequenceDrawable or AnimatedDrawable, replaces the image and restarts the frame
            // tracker; a static result is dropped.
            if (decoder != null && zoomView.imageBytes != null && zoomView.animationController != null) {
                try {
                    Drawable drawable = (Drawable) decoder.decode(zoomView.imageBytes);
                    if (drawable instanceof FrameSequenceDrawable || drawable instanceof AnimatedDrawable) {
                        zoomView.setImageDrawable(drawable);
                        AnimationController frameTracker = zoomView.animationController;
                        if (drawable instanceof FrameSequenceDrawable) {
                            FrameSequenceDrawable frameSequence = (FrameSequenceDrawable) drawable;
                            frameTracker.setFrameSequence(frameSequence);
                        } else {
                            frameTracker.setAnimatedDrawable((AnimatedDrawable) drawable);
                        }
                        frameTracker.start();
                    }
                } catch (UriConversionException | IOException e) {
                    // A decode failure is only logged: the current drawable stays and the dialog
                    // is still dismissed below.
                    Log.e("ImageZoomView", "Failed converting bytes to drawable", e);
                }
            }
        }
        
        // The dialog is dismissed on every path, after the image has been restored.
        Dialog dialog = this.view.zoomDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
