/*
 * Completed form of Refreshing, which creates a new instance each time its getNavigatedAction is
 * called.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Completed refresh. Every instance holds Unit.INSTANCE, so any two instances compare equal.
 */
public final class Refreshed implements NavigationAction, NavigatedAction {

    private final Unit unit;

    /**
     * The byte array is never read; the no-argument constructor simply passes null.
     */
    public Refreshed(final byte[] bytes) {
        this.unit = Unit.INSTANCE;
    }

    public Refreshed() {
        this(null);
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this != o) {
            if (o instanceof Refreshed) {
                final Refreshed r = (Refreshed) o;
                b = Intrinsics.areEqual(unit, r.unit);
            } else {
                b = false;
            }
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // Every instance returns the hash of Unit.INSTANCE, which matches equals treating all
        // instances as equal.
        return unit.hashCode();
    }

    @Override
    public final String toString() {
        return "Refreshed(unit=" + unit + ')';
    }
}
