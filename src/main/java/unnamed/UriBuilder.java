/*
 * Reads a URI's query into an ordered map of name to values, lets callers replace or drop whole
 * parameters, then rebuilds the query from that map on top of the original URI.
 */
package unnamed;

import android.net.Uri;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Sets and removes query parameters of a URI, keeping the others in their order. */
public final class UriBuilder {
    private final Uri uri;
    /**
     * Insertion-ordered, so setting an existing name keeps its position while a new name is added
     * last.
     */
    private final Map<String, List<String>> parameters = new LinkedHashMap<>();

    public UriBuilder(Uri uri) {
        this.uri = uri;
        for (String name : uri.getQueryParameterNames()) {
            parameters.put(name, uri.getQueryParameters(name));
        }
    }

    public void setParameter(String name, String value) {
        parameters.put(name, Collections.singletonList(value));
    }

    public void removeParameter(String name) {
        parameters.remove(name);
    }

    public Uri build() {
        // The old query is cleared first so values are not doubled; every value of a repeated
        // name, such as a=1&a=2, is appended again.
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (Map.Entry<String, List<String>> parameter : parameters.entrySet()) {
            for (String value : parameter.getValue()) {
                builder.appendQueryParameter(parameter.getKey(), value);
            }
        }
        return builder.build();
    }
}
