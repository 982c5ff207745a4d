/*
 * An in-progress backward navigation from an Address that removes the routes in removing. Once it
 * finishes, getNavigatedAction turns it into a NavigatedBackward that keeps from but drops the
 * route list. Equality compares both fields by value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class NavigatingBackward implements NavigationAction, NavigatingAction {

    public final Address from;

    public final List removing;

    public NavigatingBackward(final Address from, final List removing) {
        this.from = from;
        this.removing = removing;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof NavigatingBackward) {
                NavigatingBackward backward = (NavigatingBackward) o;
                return Intrinsics.areEqual(from, backward.from)
                        && Intrinsics.areEqual(removing, backward.removing);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier over both fields; both must be non-null here, although
        // equals tolerates nulls.
        return from.hashCode() * 31 + removing.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatingBackward(from=" + from + ", removing=" + removing + ')';
    }

    @Override
    public final NavigatedAction getNavigatedAction() {
        return new NavigatedBackward(from);
    }

    @Override
    public final List getRemovedRoutes() {
        // Returns the same list object given to the constructor.
        return removing;
    }
}
