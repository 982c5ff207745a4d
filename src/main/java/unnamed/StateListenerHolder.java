/*
 * Holds a volatile listener that findListener wraps in an Optional, which is empty while unset.
 */
package unnamed;

import java.util.Optional;

public final class StateListenerHolder implements StateListenerProvider {
    public volatile StateListener stateListener;

    public StateListenerHolder() {}

    @Override
    public final Optional findListener() {
        return Optional.ofNullable(stateListener);
    }

    public StateListenerHolder(int i) {}
}
