/*
 * Exposes one Optional value; LifecycleSubscriber2 returns its field through it.
 */
package unnamed;

import java.util.Optional;

public interface OptionalSource {
    Optional getValue();
}
