package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The parameters of a Content-Type header value, e.g. "text/html; charset=UTF-8" gives
 * {charset=UTF-8}; the media type before the first ';' is skipped. Parameter names are lower-cased;
 * values lose surrounding quotes.
 */
public final class ContentType {
    public final Map parameters = new HashMap();

    public ContentType(String value) {
        String[] parts = value.split(";");
        for (int i = 1; i < parts.length; i++) {
            String part = parts[i];
            int eq = part.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String name = part.substring(0, eq).trim().toLowerCase(Locale.ENGLISH);
            String param = part.substring(eq + 1).trim();
            if (param.length() >= 2 && param.startsWith("\"") && param.endsWith("\"")) {
                param = param.substring(1, param.length() - 1);
            }
            parameters.put(name, param);
        }
    }
}
