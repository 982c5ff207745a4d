/*
 * Route key that carries no data and always reports the catalog search scope. The constructor sets
 * its one field to false for every instance, so any two instances compare equal, share one hash
 * code and print the same text.
 */
package unnamed;

public final /* data */ class BrowseHistoryRoute implements ScopedRoute {
    private final boolean unused;

    public BrowseHistoryRoute() {
        this.unused = false;
    }

    @Override
    public SearchScope getSearchScope() {
        return SearchScope.CATALOG;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BrowseHistoryRoute)) return false;
        BrowseHistoryRoute other = (BrowseHistoryRoute) o;
        return this.unused == other.unused;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(unused);
    }

    @Override
    public String toString() {
        return "BrowseHistoryRoute(unused=false)";
    }
}
