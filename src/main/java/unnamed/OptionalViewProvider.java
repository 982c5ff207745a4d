/*
 * Supplies a view that may be absent, wrapped in Optional.
 */
package unnamed;

import java.util.Optional;

public interface OptionalViewProvider {
    Optional getOptionalView();
}
