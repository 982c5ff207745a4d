/*
 * Renders stored pairs as plain text, "key:value/" for each key in sorted order; a later put for
 * the same key replaces the value. For example, put("b","2") then put("a","1") serializes as
 * "a:1/b:2/".
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SimplePathSerializer implements PathSerializer {

    private final SortedMap entries = new TreeMap();

    @Override
    public final String serialize() {
        StringBuilder _path = new StringBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            _path.append((String) entry.getKey());
            _path.append(':');
            // A null value is appended as "null" by StringBuilder.
            _path.append((String) entry.getValue());
            _path.append('/');
        }
        return _path.toString();
    }

    @Override
    public final void put(final String key, final String value) {
        entries.put(key, value);
    }
}
