/*
 * Turns direct calls into an RxJava stream. subscribe keeps the latest emitter, and dispatchEvent
 * pushes each given Observable to it.
 */
package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;

public final class EventBridge implements ObservableOnSubscribe {
    private ObservableEmitter listener = null;

    @Override
    public final void subscribe(ObservableEmitter materializationCallback) {
        listener = materializationCallback;
    }

    public final void dispatchEvent(Observable clickTrackingParams) {
        // Events sent before any subscription are dropped silently.
        if (listener != null) {
            listener.onNext(clickTrackingParams);
        }
    }
}
