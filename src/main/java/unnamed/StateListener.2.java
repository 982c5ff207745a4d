package unnamed;

import j$.util.Optional;

public interface StateListener {
    /**
     * Receives an int state, an optional item and a flag together.
     */
    void updateState(int state, Optional item, boolean flag);
    Identity getState();
}
