package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * PrimitiveRegistrar's state: first maps each PrimitiveConstructorId to its
 * PrimitiveConstructorEntry, second maps each input class to its PrimitiveWrapperSpec. A new state
 * copies both maps, so changes to a copy never reach the state it was made from.
 */
public final class RegistryState {
    public final Object first;
    public final Object second;

    public RegistryState() {
        this.first = new HashMap();
        this.second = new HashMap();
    }

    public RegistryState(RegistryState other) {
        this.first = new HashMap((Map) other.first);
        this.second = new HashMap((Map) other.second);
    }

    /**
     * The array is never read; it only selects this overload.
     */
    public RegistryState(RegistryState other, byte[] ignored) {
        this(other);
    }
}
