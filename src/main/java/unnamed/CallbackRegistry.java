/*
 * Keeps two untyped slots whose meaning depends on the constructor used: a tint and shape copied
 * from a CarIconStyle, or a tint/first-listener slot beside a listener collection. The listener
 * methods cast that collection to Set or ListenerSet, so each one must be used only with the
 * constructor that creates the matching type.
 */
package unnamed;

import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIconStyle;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class CallbackRegistry {
    public Object tint;
    public final Object listeners;

    public CallbackRegistry(CarIconStyle style) {
        Objects.requireNonNull(style);
        this.tint = style.mTint;
        this.listeners = style.mShape;
    }

    public CallbackRegistry() {
        this.listeners = new HashSet<>();
    }

    public CallbackRegistry(byte[] unused) {
        this.listeners = new ListenerSet(4);
    }

    /**
     * Clears the slot and empties the set before notifying. It iterates a snapshot, so callbacks
     * that change the set don't disturb the loop. Each listener gets code 1 when awaitingRequest
     * is true, else 3.
     */
    public final void notifyFailure(Exception exception, boolean awaitingRequest) {
        this.tint = null;
        Object listeners = this.listeners;
        List copy = ListSnapshots.copyOf((Collection) listeners);
        ((Set) listeners).clear();
        int copySize = copy.size();
        for (int i = 0; i < copySize; i++) {
            ((Listener) copy.get(i)).onFailure(exception, awaitingRequest ? 1 : 3);
        }
    }

    public final void addListener(Listener listener) {
        ((Set) this.listeners).add(listener);
        // Only a listener added while the slot is empty is stored there and sent onAdded.
        if (this.tint == null) {
            this.tint = listener;
            listener.onAdded();
        }
    }

    public final void removeListener(ListenerHandle removingListener) {
        ((ListenerSet) this.listeners).remove(removingListener);
    }

    public final void setTint(CarColor tint) {
        TintValidator tintValidator = TintValidator.INSTANCE;
        Objects.requireNonNull(tint);
        tintValidator.validate(tint);
        this.tint = tint;
    }
}
