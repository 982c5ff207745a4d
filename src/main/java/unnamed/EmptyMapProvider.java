/*
 * Holds a shared provider of the empty map, built with InstanceProvider.of.
 */
package unnamed;

import java.util.Collections;

public final class EmptyMapProvider extends AbstractProvider {
    public static final DependencyProvider emptyMapProvider = InstanceProvider.of(Collections.emptyMap());

    @Override
    public final Object get() {
        throw null;
    }
}
