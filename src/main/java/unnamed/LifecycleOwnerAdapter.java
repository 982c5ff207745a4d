/*
 * Exposes a session's local LifecycleRegistry as a LifecycleOwner. It reads the registry from
 * session.lifecycleHolder on every getLifecycle call and throws IllegalStateException when the
 * holder or its registry is null.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleOwnerAdapter implements LifecycleOwner {
    final RiveSession session;

    public LifecycleOwnerAdapter(RiveSession session) {
        this.session = session;
    }

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        SessionLifecycleBinding holder = session.lifecycleHolder;
        LifecycleRegistry registry = null;
        if (holder != null) {
            registry = holder.localRegistry;
        }
        if (registry != null) {
            return (registry);
        }
        throw new IllegalStateException("localRegistry must not be null");
    }
}
