/*
 * Callback taking a state, optional item and flag, and exposing an Identity.
 */
package unnamed;

import java.util.Optional;

public interface ItemStateListener {
    void updateState(int state, Optional item, boolean flag);
    Identity getState();
}
