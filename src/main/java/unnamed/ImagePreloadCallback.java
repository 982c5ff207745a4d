/*
 * Completion observer for an image preload. On success or error it resets the session's
 * in-progress flag, clears both image views, forwards the item through the session's event
 * forwarder and emits a signal on the completion subject. Errors are logged before this cleanup
 * runs.
 */
package unnamed;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import android.widget.ImageView;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImagePreloadCallback implements CompletableObserver {
    final WidgetItem item;
    final ImagePreloadSession imageHolder;

    public ImagePreloadCallback(ImagePreloadSession imageHolder, WidgetItem item) {
        this.item = item;
        this.imageHolder = imageHolder;
    }

    @Override
    public final void onError(Throwable error) {
        String message = error.getMessage();
        String reason;
        if (message == null) {
            // A throwable with no message is logged as a timeout.
            reason = "Image preload times out.";
        } else {
            reason = message;
        }

        this.imageHolder.logFailure(reason);
        // An error takes the same cleanup path as success, so a failed preload never leaves the
        // session marked in progress.
        this.onComplete();
    }

    @Override
    public final void onSubscribe(Disposable subscription) {
    }

    @Override
    public final void onComplete() {
        ImagePreloadSession session = this.imageHolder;
        ((AtomicBoolean)session.inProgress).set(false);
        ImageLoader loader = (ImageLoader)session.imageLoader;
        loader.clearImage((ImageView)session.primaryImageView);
        loader.clearImage((ImageView)session.secondaryImageView);
        ((EventForwarder2)session.eventForwarder).forward(this.item);
        // A fresh Object is pushed only as a notification, so subscribers learn that a preload
        // finished and nothing more.
        Object signal = new Object();
        ((PublishSubject)session.completionSubject).onNext(signal);
    }
}
