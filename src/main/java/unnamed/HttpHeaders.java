package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The headers of an HTTP request or response. Names match without regard to case; adding a name
 * that is already there appends the value after a comma, setting it replaces the value.
 */
public final class HttpHeaders {

    private final Map headers = new TreeMap(String.CASE_INSENSITIVE_ORDER);

    public final void addHeader(String name, String value) {
        String existing = (String) this.headers.get(name);
        this.headers.put(name, existing == null ? value : existing + "," + value);
    }

    public final void setHeader(String name, String value) {
        this.headers.put(name, value);
    }

    /** The value of name, or null when it is absent. */
    public final String getHeader(String name) {
        return (String) this.headers.get(name);
    }

    public final Set getKeys() {
        return this.headers.keySet();
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof HttpHeaders && this.headers.equals(((HttpHeaders) object).headers);
    }

    @Override
    public final int hashCode() {
        return this.headers.hashCode();
    }
}
