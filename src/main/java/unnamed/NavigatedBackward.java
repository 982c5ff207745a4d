/*
 * Records a completed backward navigation from an Address; NavigatingBackward.getNavigatedAction
 * creates it. Equality and hash depend only on from.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NavigatedBackward implements NavigationAction, NavigatedAction {

    public final Address from;

    public NavigatedBackward(final Address from) {
        this.from = from;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof NavigatedBackward) {
                NavigatedBackward navigatedBackward = (NavigatedBackward) other;
                return Intrinsics.areEqual(from, navigatedBackward.from);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls from.hashCode() directly, so from must be non-null when hashed, although equals
        // accepts null through Intrinsics.areEqual.
        return from.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedBackward(from=" + from + ')';
    }
}
