package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Wraps a fao target, forwarding Glide calls and reporting load events to listeners. viewListener
 * may be null, but loadListener is called without a check and must be set.
 */
public final class ImageTarget implements faq {
    private final fao target;
    public final ArtworkThumbnail listener;
    private final ImageLoadListener loadListener;
    private final ImageLoadCallbacks viewListener;
    public final ImageLoadOptions request;
    private final Clock5 metrics;
    private boolean loadStarted;

    public ImageTarget(fao target, ImageLoadOptions request, ArtworkThumbnail listener,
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
    public final void a(Drawable placeholder) {
        fao target = this.target;
        View view = target.a;
        // startLoading runs here only if neither a nor b has run it yet.
        if (!this.loadStarted) {
            this.startLoading((ImageView) view);
        }
        target.a(placeholder);
        if (this.viewListener != null) {
            this.viewListener.onStart();
        }
        this.loadListener.onLoadStarted((ImageView) view, this.request, this.listener);
    }

    @Override
    public final void b(Object resource, faz transition) {
        fao target = this.target;
        View view = target.a;
        if (!this.loadStarted) {
            this.startLoading((ImageView) view);
        }
        this.metrics.getMillis();
        target.b(resource, transition);
        if (this.viewListener != null) {
            this.viewListener.onLoadCleared((ImageView) view);
        }
        this.loadListener.onRenderDone(this);
    }

    @Override
    public final void e(Drawable placeholder) {
        fao target = this.target;
        target.e(placeholder);
        this.startLoading((ImageView) target.a);
    }

    @Override
    public final void gU(Drawable placeholder) {
        fao target = this.target;
        target.gU(placeholder);
        if (this.viewListener != null) {
            this.viewListener.onStop();
        }
        View view = target.a;
        // Reported after the wrapped target has handled gU.
        this.loadListener.onLoadSucceeded((ImageView) view, this.request, this.listener);
    }

    @Override
    public final fab d() {
        return this.target.d();
    }

    @Override
    public final void f(fab request) {
        // Forwarded to p on the wrapped target.
        this.target.p(request);
    }

    @Override
    public final void l() {
        this.target.l();
    }

    @Override
    public final void m() {
        this.target.m();
    }

    @Override
    public final void g(fah callback) {
        this.target.g(callback);
    }

    /**
     * Deliberately does nothing and is not forwarded.
     */
    @Override
    public final void k() {
    }

    @Override
    public final void h(fah callback) {
        this.target.h(callback);
    }

    /**
     * Sets loadStarted before notifying, so later a or b calls do not repeat this. e calls it
     * every time regardless.
     */
    private void startLoading(ImageView view) {
        this.loadStarted = true;
        if (this.viewListener != null) {
            this.viewListener.onPreLoad(view);
        }
        this.loadListener.onLoadFailed(view, this.request, this.listener);
    }

    public final ImageView getImageView() {
        return (ImageView) this.target.a;
    }
}
