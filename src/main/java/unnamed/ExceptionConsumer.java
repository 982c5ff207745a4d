/*
 * Holds one exception and reports it as a DRM session manager error to each
 * DrmSessionEventListener.EventDispatcher it is applied to, so one failure can reach many
 * dispatchers.
 */
package unnamed;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;


import java.util.function.Consumer;

public final class ExceptionConsumer implements Consumer {
    public final Exception exception;

    public ExceptionConsumer(final Exception exception) {
        this.exception = exception;
    }

    @Override
    public final void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmSessionManagerError(this.exception);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
