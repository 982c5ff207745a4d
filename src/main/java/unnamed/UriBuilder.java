package unnamed;

import android.net.Uri;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Sets and removes query parameters of a URI, keeping the others in their order. */
public final class UriBuilder {
    private final Uri uri;
    private final Map<String, String> parameters = new LinkedHashMap<>();
    private final Map<String, List<String>> originalValues = new LinkedHashMap<>();

    public UriBuilder(Uri uri) {
        this.uri = uri;
        for (String name : uri.getQueryParameterNames()) {
            parameters.put(name, uri.getQueryParameter(name));
            originalValues.put(name, uri.getQueryParameters(name));
        }
    }

    public void setParameter(String name, String value) {
        parameters.put(name, value);
        originalValues.remove(name);
    }

    public void removeParameter(String name) {
        parameters.remove(name);
    }

    public Uri build() {
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            List<String> values = originalValues.get(parameter.getKey());
            if (values == null) {
                builder.appendQueryParameter(parameter.getKey(), parameter.getValue());
            } else {
                for (String value : values) {
                    builder.appendQueryParameter(parameter.getKey(), value);
                }
            }
        }
        return builder.build();
    }
}
