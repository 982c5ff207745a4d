/*
 * Navigation key with no data and no search scope. The constructor always stores false in its only
 * field, so every pair of instances compares equal, gets one hash code and prints the same string.
 */
package unnamed;

public final class GeneratedThumbnailsSelectorRoute implements NavigationKey {
    private final boolean unused;

    public GeneratedThumbnailsSelectorRoute() {
        this.unused = false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeneratedThumbnailsSelectorRoute)) {
            return false;
        }
        GeneratedThumbnailsSelectorRoute otherRoute = (GeneratedThumbnailsSelectorRoute) other;
        return this.unused == otherRoute.unused;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.unused);
    }

    @Override
    public String toString() {
        return "GeneratedThumbnailsSelectorRoute(unused=false)";
    }
}
