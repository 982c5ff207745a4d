/*
 * One query parameter for UriQueryBuilder: index is its slot in the ordered list, encoded marks
 * key and value as already escaped, and hasEquals writes '=' even for a null value.
 */
package unnamed;

final class QueryParam {
    public final boolean hasEquals;
    public final String key;
    public final boolean encoded;
    public final int index;
    public final String value;
    public final String valueCharset;

    public QueryParam(String key, String value, String valueCharset, boolean encoded, boolean hasEquals, int index) {
        this.index = index;
        this.key = key;
        this.encoded = encoded;
        this.value = value;
        this.valueCharset = valueCharset;
        this.hasEquals = hasEquals;
    }
}
