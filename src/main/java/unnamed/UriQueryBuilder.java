/*
 * Edits the query of a Uri while keeping parameter order. The constructor splits the existing
 * encoded query into QueryParam entries; paramList holds them in insertion order, and paramsByKey
 * points at the latest entry per key. Replacing or removing a key nulls the old entry's list slot
 * instead of shifting, so every entry's index stays equal to its list position. build skips null
 * slots and writes the rest back, with authority overriding the Uri's own when set.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class UriQueryBuilder {
    private int nextIndex;
    private final HashMap paramsByKey;
    private final List paramList;
    private final Uri uri;
    public String authority;

    public UriQueryBuilder(Uri uri) {
        if (uri == null) {
            throw new NullPointerException();
        }
        this.uri = uri;
        paramsByKey = new HashMap();
        paramList = new ArrayList();
        String encodedQuery = uri.getEncodedQuery();
        if (encodedQuery == null) {
            return;
        }

        int start = 0;
        while (true) {
            int end = encodedQuery.length();
            if (start >= end) {
                return;
            }
            int equalsIndex = encodedQuery.indexOf('=', start);
            int ampIndex = encodedQuery.indexOf('&', start);
            // An '=' after the next '&' belongs to a later pair, so this pair has no value: in
            // "flag&x=1" the first key is "flag".
            if (ampIndex >= 0 && ampIndex < equalsIndex) {
                equalsIndex = -1;
            }
            int valueStart;
            int keyEnd;
            // For "a=1&b=2" this gives key "a" and value "1", and the next pair starts after the
            // '&'.
            if (equalsIndex > 0 && ampIndex > 0) {
                valueStart = equalsIndex + 1;
                end = ampIndex;
                keyEnd = equalsIndex;
            } else if (equalsIndex < 0) {
                if (ampIndex < 0) {
                    ampIndex = end;
                }
                end = ampIndex;
                keyEnd = end;
                valueStart = end;
            } else {
                // Last pair with an '=': the value runs to the end of the query.
                valueStart = equalsIndex + 1;
                keyEnd = equalsIndex;
            }

            String key = encodedQuery.substring(start, keyEnd);
            String value = equalsIndex > 0 ? encodedQuery.substring(valueStart, end) : null;
            // Parsed pairs stay encoded and have hasEquals false, so "flag" is rebuilt without '='
            // while "a=" keeps it through its empty value. A repeated key keeps both list entries,
            // but the map and getValue see only the last.
            addParam(key, value, null, true, false);

            start = end + 1;
        }
    }

    private final QueryParam addParam(String key, String value, String valueCharset, boolean encoded, boolean hasEquals) {
        // Returns the entry this key mapped to before, or null; the older entry stays in paramList
        // until the caller nulls its slot.
        QueryParam param = new QueryParam(key, value, valueCharset, encoded, hasEquals, nextIndex++);
        String key2 = param.key;
        QueryParam existing = (QueryParam) paramsByKey.put(key2, param);
        paramList.add(param);
        return existing;
    }

    public final Uri build() {
        Uri.Builder builder = uri.buildUpon();
        StringBuilder query = new StringBuilder(4096);
        Iterable params = paramList;
        String delim = "";

        Iterator i = params.iterator();
        while (true) {
            if (!i.hasNext()) {
                builder.encodedQuery(query.toString());
                String au = authority;
                if (au != null) {
                    builder.authority(au);
                }
                return builder.build();
            }
            QueryParam param = (QueryParam) i.next();
            if (param != null) {
                query.append(delim);
                boolean encoded = param.encoded;
                String keyPart = encoded ? param.key : Uri.encode(param.key);
                query.append(keyPart);
                if (param.hasEquals || param.value != null) {
                    query.append('=');
                    // Unencoded values go through Uri.encode with valueCharset as its second
                    // argument, which Uri.encode treats as characters to leave unescaped.
                    String valPart = encoded ? param.value : Uri.encode(param.value, param.valueCharset);
                    query.append(valPart);
                }
                delim = "&";
            }
        }
    }

    public final String getValue(String key) {
        QueryParam param = (QueryParam) paramsByKey.get(key);

        if (param != null) {
            return param.value;
        }
        return null;
    }

    public final void addWelcome(String value) {
        boolean containsKey = paramsByKey.containsKey("welc");

        if (!containsKey) {
            // Stored as already encoded, so value is written into the query without escaping.
            this.addParam("welc", value, null, true, true);
        }
    }

    /**
     * Comma-joins onto an existing value, for example "a" then "b" gives "a,b". The joined value
     * is stored unencoded (parsed parts are decoded first), so build() encodes it. valueCharset is
     * used only when the key is new.
     */
    public final void appendValue(String key, String value, String valueCharset) {
        String existing = getValue(key);
        if (existing == null) {
            addParam(key, value, valueCharset, false, true);
        } else {
            boolean encoded = ((QueryParam) paramsByKey.get(key)).encoded;
            Object[] objects = new Object[]{encoded ? Uri.decode(existing) : existing, ",", value};
            replaceParam(key, String.format("%s%s%s", objects));
        }
    }

    public final void replaceParam(String key, String value) {
        // The new entry goes to the end and the old slot is nulled, so replacing "a" in "a=1&b=2"
        // with 3 builds "b=2&a=3".
        QueryParam param = addParam(key, value, null, false, true);
        if (param != null) {
            int index = param.index;
            paramList.set(index, null);
        }
    }

    public final void addIfAbsent(String key, String value) {
        boolean containsKey = paramsByKey.containsKey(key);

        if (!containsKey) {
            // Stored unencoded, so build escapes both key and value.
            addParam(key, value, null, false, true);
        }
    }

    public final void addIfAbsentEncoded(String key, String value, String valueCharset) {
        boolean containsKey = paramsByKey.containsKey(key);

        if (!containsKey) {
            addParam(key, value, valueCharset, false, true);
        }
    }

    public final void removeParam(String key) {
        // Only the slot of the entry the map held is nulled.
        QueryParam param = (QueryParam) paramsByKey.remove(key);

        if (param != null) {
            int index = param.index;
            paramList.set(index, null);
        }
    }

    public final void addIfAbsentInt(String key, int value) {
        addIfAbsent(key, String.valueOf(value));
    }

    public UriQueryBuilder(UriQueryBuilder other) {
        this.uri = other.uri;
        this.authority = other.authority;
        this.nextIndex = other.nextIndex;
        // The new map and list hold the same QueryParam objects, whose fields are all final, so
        // later edits to either builder do not reach the other.
        this.paramsByKey = new HashMap(other.paramsByKey);
        this.paramList = new ArrayList(other.paramList);
    }

    @Override
    public final String toString() {
        return build().toString();
    }
}
