/*
 * Route key with no data that reports the catalog search scope. Its single field is false in every
 * instance, so any two instances are equal, hash alike and give the same text.
 */
package unnamed;

public final /* data */ class ExploreBrowseRoute implements ScopedRoute {
    private final boolean unused;

    public ExploreBrowseRoute() {
        this.unused = false;
    }

    @Override
    public SearchScope getSearchScope() {
        return SearchScope.CATALOG;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExploreBrowseRoute)) return false;
        ExploreBrowseRoute other = (ExploreBrowseRoute) o;
        return this.unused == other.unused;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(unused);
    }

    @Override
    public String toString() {
        return "ExploreBrowseRoute(unused=false)";
    }
}
