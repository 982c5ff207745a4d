/*
 * Pairs a set with one consumer so run() can unregister it later, locking on the set itself, the
 * same monitor EffectsProvider.buildEditAction holds when adding.
 */
package unnamed;

import java.util.Set;
import java.util.function.Consumer;

// Removes a consumer from a Set<Consumer> when disposed.
public final class SetConsumerRegistration implements EffectCallback2 {

    public final Set listeners;
    public final Consumer consumer;

    public SetConsumerRegistration(Set listeners, Consumer consumer) {
        this.listeners = listeners;
        this.consumer = consumer;
    }

    @Override
    public void run() {
        synchronized (listeners) {
            listeners.remove(consumer);
        }
    }
}
