/*
 * Pairs a back-stack name with its list of routes; equality compares both fields by value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class PopResult {

    public final String backstackName;

    public final List routes;

    public PopResult(final String backstackName, final List routes) {
        this.backstackName = backstackName;
        this.routes = routes;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof PopResult) {
                PopResult popResult = (PopResult) other;
                return Intrinsics.areEqual(backstackName, popResult.backstackName)
                        && Intrinsics.areEqual(routes, popResult.routes);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so backstackName and routes must be non-null
        // when hashed, although equals accepts nulls.
        return backstackName.hashCode() * 31 + routes.hashCode();
    }

    @Override
    public final String toString() {
        return "PopResult(backstackName=" + backstackName + ", routes=" + routes + ')';
    }
}
