/*
 * Lazy that always yields Boolean.TRUE, fixing a flag on.
 */
package unnamed;

import dagger.Lazy;

public final class TrueSupplier implements Lazy {
    @Override
    public final Object get() {
        return Boolean.TRUE;
    }
}
