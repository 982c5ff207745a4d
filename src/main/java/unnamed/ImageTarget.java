/*
 * Glide Target wrapping an ImageViewTarget. Request, size, start and stop calls go straight to the
 * wrapped target. Load started, ready, failed and cleared events first update the wrapped target
 * or run startLoading, then notify an optional ImageLoadCallbacks and a required
 * ImageLoadListener. A one-way loadStarted flag makes onLoadStarted and onResourceReady call
 * startLoading only while it is unset. onLoadFailed calls startLoading every time. onDestroy does
 * nothing, so the wrapped target gets no destroy call.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public final class ImageTarget implements Target {
    private final ImageViewTarget target;
    public final ArtworkThumbnail listener;
    private final ImageLoadListener loadListener;
    /**
     * May be null, so each use is guarded; loadListener is called without a check and must be set.
     */
    private final ImageLoadCallbacks viewListener;
    public final ImageLoadOptions request;
    private final Clock5 metrics;
    /**
     * Set only by startLoading and never reset, so the guarded paths run startLoading at most once
     * per instance.
     */
    private boolean loadStarted;

    public ImageTarget(ImageViewTarget target, ImageLoadOptions request, ArtworkThumbnail listener,
                       ImageLoadListener loadListener, ImageLoadCallbacks viewListener, Clock5 metrics) {
        this.loadStarted = false;
        this.target = target;
        this.request = request;
        this.listener = listener;
        this.loadListener = loadListener;
        this.viewListener = viewListener;
        this.metrics = metrics;
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        ImageViewTarget target = this.target;
        View view = target.getView();
        if (!this.loadStarted) {
            // Assumes the wrapped view is an ImageView; any other view throws ClassCastException.
            this.startLoading((ImageView) view);
        }
        // startLoading runs before the placeholder is set, and listeners are told after it.
        target.onLoadStarted(placeholder);
        if (this.viewListener != null) {
            this.viewListener.onStart();
        }
        this.loadListener.onLoadStarted((ImageView) view, this.request, this.listener);
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        ImageViewTarget target = this.target;
        View view = target.getView();
        if (!this.loadStarted) {
            this.startLoading((ImageView) view);
        }
        // The returned time is discarded.
        this.metrics.getMillis();
        // The resource reaches the wrapped target before either listener is called, so they run
        // after the view has the image.
        target.onResourceReady(resource, transition);
        if (this.viewListener != null) {
            // On a ready resource the optional callbacks get onLoadCleared and the listener gets
            // onRenderDone with this target.
            this.viewListener.onLoadCleared((ImageView) view);
        }
        this.loadListener.onRenderDone(this);
    }

    @Override
    public final void onLoadFailed(Drawable placeholder) {
        ImageViewTarget target = this.target;
        target.onLoadFailed(placeholder);
        // No loadStarted check: each failure sets the failure drawable and then calls startLoading
        // again.
        this.startLoading((ImageView) target.getView());
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        ImageViewTarget target = this.target;
        target.onLoadCleared(placeholder);
        if (this.viewListener != null) {
            this.viewListener.onStop();
        }
        View view = target.getView();
        // Runs after the wrapped target is cleared and the optional callbacks' onStop; the
        // listener's onLoadSucceeded is what gets called.
        this.loadListener.onLoadSucceeded((ImageView) view, this.request, this.listener);
    }

    @Override
    public final Request getRequest() {
        // Request tracking stays with the wrapped target, so clearing or reusing it works as for a
        // plain ImageViewTarget.
        return this.target.getRequest();
    }

    @Override
    public final void setRequest(Request request) {
        this.target.setRequest(request);
    }

    @Override
    public final void onStart() {
        this.target.onStart();
    }

    @Override
    public final void onStop() {
        this.target.onStop();
    }

    @Override
    public final void getSize(SizeReadyCallback callback) {
        this.target.getSize(callback);
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void removeCallback(SizeReadyCallback callback) {
        this.target.removeCallback(callback);
    }

    /**
     * Marks the load as started, calls the optional onPreLoad, then calls the listener's
     * onLoadFailed with the view, request and listener.
     */
    private void startLoading(ImageView view) {
        this.loadStarted = true;
        if (this.viewListener != null) {
            this.viewListener.onPreLoad(view);
        }
        this.loadListener.onLoadFailed(view, this.request, this.listener);
    }

    public final ImageView getImageView() {
        return (ImageView) this.target.getView();
    }
}
