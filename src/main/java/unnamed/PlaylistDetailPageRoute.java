/*
 * Navigation key with no data that always reports the CATALOG search scope. Its only field is
 * always false, so all instances are equal.
 */
package unnamed;

public final class PlaylistDetailPageRoute implements ScopedRoute {
    private final boolean unused;

    public PlaylistDetailPageRoute() {
        this.unused = false;
    }

    @Override public final SearchScope getSearchScope() {
        SearchScope scope = SearchScope.CATALOG;
        return scope;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaylistDetailPageRoute)) {
            return false;
        }
        boolean otherUnused = ((PlaylistDetailPageRoute) other).unused;
        return otherUnused == this.unused;
    }

    @Override public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; with the field
        // always false this returns 1237.
        int value = this.unused ? 1231 : 1237;
        return value;
    }

    @Override public final String toString() {
        return "PlaylistDetailPageRoute(unused=" + this.unused + ")";
    }
}
