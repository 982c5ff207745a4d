/*
 * Lookup keyed by a PlayerResponse, a CueSource and a string, returning an Optional.
 */
package unnamed;

import java.util.Optional;

public interface OptionalLookup {
    Optional findByKey(PlayerResponse key, CueSource path, String hostOrUrl);
}
