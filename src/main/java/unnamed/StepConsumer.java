/*
 * Applies one of three DRM events to the listener it is given, chosen by eventType: 0 reports keys
 * loaded, 1 reports keys restored, and any other value notifies a MediaEventNotifier that a
 * session was released.
 */
package unnamed;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;


import java.util.function.Consumer;

public final class StepConsumer implements Consumer {
    private final int eventType;

    public StepConsumer(int eventType) {
        this.eventType = eventType;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.eventType) {
            case 0:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
                return;
            case 1:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
                return;
            // This branch casts to MediaEventNotifier rather than EventDispatcher, so passing a
            // dispatcher here throws ClassCastException.
            default:
                MediaEventNotifier notifier = (MediaEventNotifier) obj;
                // Each release notice gets a new RemainingDurations built on a new registry.
                CallbackRegistry registry = new CallbackRegistry((byte[]) null);
                notifier.notifyDrmSessionReleased(new RemainingDurations(registry));
                return;
        }
    }

    public final Consumer andThen(Consumer consumer) {
        // Every branch returns the default composition, so eventType has no effect here.
        switch (this.eventType) {
            case 0:
                return Consumer.super.andThen(consumer);
            case 1:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }
}
