/*
 * Data-free route key that always reports the catalog search scope. Every instance sets its one
 * field to false, so all instances are equal, share one hash code and print identically.
 */
package unnamed;

public final class DefaultBrowseRoute implements ScopedRoute {
    private final boolean unused;

    public DefaultBrowseRoute() {
        this.unused = false;
    }

    @Override
    public SearchScope getSearchScope() {
        return SearchScope.CATALOG;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultBrowseRoute)) {
            return false;
        }
        DefaultBrowseRoute otherObj = (DefaultBrowseRoute) other;
        boolean otherUnused = otherObj.unused;
        // Both sides always hold false, so this returns true.
        return this.unused == otherUnused;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.unused);
    }

    @Override
    public String toString() {
        return "DefaultBrowseRoute(unused=false)";
    }
}
