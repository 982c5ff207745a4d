/*
 * Image-load callback that completes the pending preload Completable when the load is cleared,
 * stopped or started. onStart logs a failure before completing.
 */
package unnamed;
import io.reactivex.CompletableEmitter;

import android.widget.ImageView;

final class ImagePreloadListener extends NoOpImageLoadCallbacks {
    final CompletableEmitter pending;
    final ImagePreloadSession imageHolder;

    public ImagePreloadListener(ImagePreloadSession imageHolder, CompletableEmitter pending) {
        this.pending = pending;
        this.imageHolder = imageHolder;
    }

    private final void finishLoad() {
        CompletableEmitter emitter = this.pending;
        // Completing only while the emitter is undisposed means callbacks that arrive after
        // cancellation do nothing.
        if (!emitter.isDisposed()) {
            emitter.onComplete();
        }
    }

    @Override
    public final void onLoadCleared(ImageView view) {
        this.finishLoad();
    }

    @Override
    public final void onStart() {
        this.imageHolder.logFailure("Image preload fails.");
        this.finishLoad();
    }

    @Override
    public final void onStop() {
        this.finishLoad();
    }
}
