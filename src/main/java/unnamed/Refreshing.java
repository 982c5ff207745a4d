/*
 * In-progress refresh action; getNavigatedAction returns a new Refreshed each time it is called,
 * and those instances all compare equal.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * A refresh in progress. It removes no routes and completes as Refreshed. All instances are equal
 * because unit is always Unit.INSTANCE.
 */
public final class Refreshing implements NavigationAction, NavigatingAction {

    private final Unit unit = Unit.INSTANCE;

    /**
     * The Kotlin EmptyList singleton, so getRemovedRoutes returns the same empty list from every
     * instance.
     */
    private final List routes = kotlin.collections.EmptyList.INSTANCE;

    @Override
    public final NavigatedAction getNavigatedAction() {
        return new Refreshed(null);
    }

    @Override
    public final List getRemovedRoutes() {
        return routes;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this != o) {
            if (o instanceof Refreshing) {
                final Refreshing r = (Refreshing) o;
                b = Intrinsics.areEqual(unit, r.unit);
            } else {
                b = false;
            }
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // A constant hash taken from Unit.INSTANCE, consistent with equals treating every
        // Refreshing as equal.
        return unit.hashCode();
    }

    @Override
    public final String toString() {
        return "Refreshing(unit=" + unit + ')';
    }
}
