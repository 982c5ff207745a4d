/*
 * Supplies an optional listener; an empty Optional means none is available.
 */
package unnamed;

import java.util.Optional;

public interface StateListenerProvider {
    Optional findListener();
}
