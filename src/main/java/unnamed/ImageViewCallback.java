/*
 * Receives a decoded drawable from a future and hands it, with all the context captured at
 * creation, to ByteImageLoader.applyDrawable. The target ImageView is held weakly. If the view has
 * already been collected, the result is dropped silently: no caching, no logging and no error
 * command, even for a null drawable. The cancelled flag is the loader's own instance, so
 * cancelling the loader also suppresses view updates made from here.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.util.Optional;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

final class ImageViewCallback implements Callback10 {
    private final Uri uri;
    private final WeakReference view;
    private final String url;
    private final AnimatedImageController renderer;
    private final ServiceRegistry registry;
    private final Clock5 clock;
    private final CommandConverter2 converter;
    private final CommandListener2 listener;
    private final Optional errorCommand;
    private final ElementsLogger logger;
    private final Optional imageLogger;
    private final AtomicBoolean cancelled;

    public ImageViewCallback(
            Uri uri,
            String url,
            ImageView view,
            AnimatedImageController renderer,
            ServiceRegistry registry,
            Clock5 clock,
            CommandConverter2 converter,
            CommandListener2 listener,
            Optional errorCommand,
            ElementsLogger logger,
            Optional imageLogger,
            AtomicBoolean cancelled) {
        this.uri = uri;
        // A weak reference means a decode still in progress does not keep a discarded view alive.
        this.view = new WeakReference(view);
        this.url = url;
        this.renderer = renderer;
        this.registry = registry;
        this.clock = clock;
        this.converter = converter;
        this.listener = listener;
        this.errorCommand = errorCommand;
        this.logger = logger;
        this.imageLogger = imageLogger;
        this.cancelled = cancelled;
    }

    @Override
    public final void accept(Object v) {
        WeakReference weakReference = view;
        Drawable drawable = (Drawable) v;
        ImageView imageView = (ImageView) weakReference.get();
        // Null here means the view is gone, so the whole result, including any cache write, is
        // skipped.
        if (imageView != null) {
            ByteImageLoader.applyDrawable(
                    drawable,
                    uri,
                    url,
                    imageView,
                    renderer,
                    registry,
                    clock,
                    converter,
                    listener,
                    errorCommand,
                    logger,
                    imageLogger,
                    cancelled);
        }
    }
}
