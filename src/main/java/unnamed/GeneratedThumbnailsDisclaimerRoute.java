/*
 * Navigation key with no data and no search scope. Every instance holds the same false field, so
 * all instances are equal, hash alike and share one text form.
 */
package unnamed;

public final class GeneratedThumbnailsDisclaimerRoute implements NavigationKey {
    private final boolean unused;

    public GeneratedThumbnailsDisclaimerRoute() {
        this.unused = false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GeneratedThumbnailsDisclaimerRoute)) return false;
        GeneratedThumbnailsDisclaimerRoute other = (GeneratedThumbnailsDisclaimerRoute) o;
        return this.unused == other.unused;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(unused);
    }

    @Override
    public String toString() {
        return "GeneratedThumbnailsDisclaimerRoute(unused=false)";
    }
}
