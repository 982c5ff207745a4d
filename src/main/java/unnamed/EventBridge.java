package unnamed;
import io.reactivex.Observable;

/**
 * Events dispatched before materialize are dropped.
 */
public final class EventBridge implements MaterializerCallback {
    private MaterializationCallback listener = null;

    @Override
    public final void materialize(MaterializationCallback materializationCallback) {
        // A later call replaces the earlier callback; only the latest receives events.
        listener = materializationCallback;
    }

    public final void dispatchEvent(Observable clickTrackingParams) {
        if (listener != null) {
            listener.onEvent(clickTrackingParams);
        }
    }
}
