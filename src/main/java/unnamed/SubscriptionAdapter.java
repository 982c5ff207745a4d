/*
 * Starts work when an RxJava Observable is subscribed, chosen by kind. Kind 1 subscribes an
 * observer to a ByteStore key and then emits the store's current value. Kind 0, and any value
 * other than 1, enqueue the RequestConfig2 key on a RequestQueue, using stream adapters of kind 1
 * and kind 0 respectively. The returned handle is wrapped and registered with setCancellable, so
 * disposal can invoke it.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ByteStore;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import com.google.android.libraries.elements.interfaces.Snapshot;
import com.google.android.libraries.elements.interfaces.Subscription;

public final class SubscriptionAdapter implements ObservableOnSubscribe {
    /**
     * A RequestQueue or a ByteStore, depending on kind; it is cast on each subscribe.
     */
    public final Object source;

    /**
     * A RequestConfig2, or a String store key, matching source.
     */
    public final Object key;
    private final int kind;

    /**
     * For kind 1; kind is not checked against the argument types, so a mismatch surfaces only at
     * the casts in subscribe.
     */
    public SubscriptionAdapter(String key, ByteStore source, int kind) {
        this.kind = kind;
        this.key = key;
        this.source = source;
    }

    public final void subscribe(ObservableEmitter callback) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                // Adapter kind 0 emits whole ResponseChunk objects.
                StreamCallbackAdapter localStreamCallbackAdapter = new StreamCallbackAdapter(callback, 0);
                RequestQueue requestQueue = (RequestQueue) this.source;
                Object key = this.key;
                Cancelable cancelable = requestQueue.enqueue((RequestConfig2) key, localStreamCallbackAdapter);
                callback.setCancellable(new CallbackWrapper(cancelable, 2));
                return;
            }

            Object key = this.key;
            ByteStoreObserver observer = new ByteStoreObserver(callback, (String) key);
            ByteStore byteStore = (ByteStore) this.source;
            Subscription subscription = byteStore.subscribe((String) key, observer);
            // A null subscription leaves no cancel handle registered.
            if (subscription != null) {
                callback.setCancellable(new CallbackWrapper(subscription, 0));
            }
            // The current value for key is emitted once, after the observer is subscribed, and is
            // skipped when snapshot() returns null.
            Snapshot snapshot = byteStore.snapshot();
            if (snapshot != null) {
                callback.onNext(Values.wrap(snapshot.find((String) key)));
            }
        }
        else {

            // Adapter kind 1 emits each chunk's MessageLite payload.
            StreamCallbackAdapter localStreamCallbackAdapter = new StreamCallbackAdapter(callback, 1);
            RequestQueue requestQueue = (RequestQueue) this.source;
            Object key = this.key;
            Cancelable cancelable = requestQueue.enqueue((RequestConfig2) key, localStreamCallbackAdapter);
            callback.setCancellable(new CallbackWrapper(cancelable, 2));
        }
    }

    /**
     * For kind 0 or any value other than 1, so that subscribe's RequestQueue cast holds.
     */
    public SubscriptionAdapter(RequestQueue source, RequestConfig2 key, int kind) {
        this.kind = kind;
        this.source = source;
        this.key = key;
    }
}
