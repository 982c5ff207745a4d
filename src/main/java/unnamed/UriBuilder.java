package unnamed;

import android.net.Uri;
import java.util.LinkedHashMap;
import java.util.Map;

/** Sets and removes query parameters of a URI, keeping the others in their order. */
public final class UriBuilder {
    private final Uri uri;
    private final Map<String, String> parameters = new LinkedHashMap<>();

    public UriBuilder(Uri uri) {
        this.uri = uri;
        for (String name : uri.getQueryParameterNames()) {
            parameters.put(name, uri.getQueryParameter(name));
        }
    }

    public void setParameter(String name, String value) {
        parameters.put(name, value);
    }

    public void removeParameter(String name) {
        parameters.remove(name);
    }

    public Uri build() {
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            builder.appendQueryParameter(parameter.getKey(), parameter.getValue());
        }
        return builder.build();
    }
}
