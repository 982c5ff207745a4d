/*
 * Supplier whose get returns null. Every NullSupplier equals every other and hashes to 0, so
 * instances are interchangeable as keys.
 */
package unnamed;

import java.util.function.Supplier;

public final class NullSupplier implements Supplier {
    public NullSupplier() {
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof NullSupplier;
    }

    @Override
    public final Object get() {
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    /**
     * The int argument is ignored.
     */
    public NullSupplier(int i) {
    }
}
