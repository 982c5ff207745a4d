package unnamed;
import io.reactivex.disposables.Disposable;

import android.widget.ImageView;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Both failure and normal completion end in onDone(), so the session is reset either way.
 */
public final class ImagePreloadCallback implements PreloadCallback {
    final WidgetItem item;
    final ImagePreloadSession imageHolder;

    public ImagePreloadCallback(ImagePreloadSession imageHolder, WidgetItem item) {
        this.item = item;
        this.imageHolder = imageHolder;
    }

    @Override
    public final void onFailure(Throwable error) {
        String message = error.getMessage();
        String reason;
        // A null message is reported with the fixed timeout text.
        if (message == null) {
            reason = "Image preload times out.";
        } else {
            reason = message;
        }

        this.imageHolder.logFailure(reason);
        this.onDone();
    }

    @Override
    public final void onResult(Disposable subscription) {
    }

    @Override
    public final void onDone() {
        // Resets the session in this order: clear the in-progress flag, clear both image views,
        // forward the item, then emit a new completion signal.
        ImagePreloadSession session = this.imageHolder;
        ((AtomicBoolean)session.inProgress).set(false);
        ImageLoader loader = (ImageLoader)session.imageLoader;
        loader.clearImage((ImageView)session.primaryImageView);
        loader.clearImage((ImageView)session.secondaryImageView);
        ((EventForwarder2)session.eventForwarder).forward(this.item);
        Object signal = new Object();
        ((EventSubject)session.completionSubject).emit(signal);
    }
}
