package unnamed;

import java.util.Set;

// Removes a forwarding consumer from the source set when disposed.
public final class ConsumerRegistration implements EffectCallback2 {

    public final Set listeners;
    public final ForwardingConsumer2 consumer;

    public ConsumerRegistration(Set listeners, ForwardingConsumer2 consumer) {
        this.listeners = listeners;
        this.consumer = consumer;
    }

    @Override
    public void run() {
        // Locks the set itself, the same monitor buildRemoveAction holds while adding.
        synchronized (listeners) {
            listeners.remove(consumer);
        }
    }
}
