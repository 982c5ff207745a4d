/*
 * Wraps a URI as a delete event; UriKey makes two events equal when their URI strings are equal.
 */
package unnamed;

public final class AppSearchDeleteEntityEvent extends UriKey {
    private final String uri;

    private AppSearchDeleteEntityEvent(String uri) {
        this.uri = uri;
    }

    @Override
    public final String getUri() {
        return this.uri;
    }

    @Override
    public final String toString() {
        return "AppSearchDeleteEntityEvent{uri=" + this.uri + "}";
    }

    /**
     * The marker argument is ignored and only exposes the private constructor.
     */
    public AppSearchDeleteEntityEvent(String uri, DeleteEventMarker marker) {
        this(uri);
    }
}
