package unnamed;

import java.util.Map;

/**
 * Metadata attached to a loaded media segment: the scheme URI it came under and its header
 * attributes (name to value), as NavigationStack parses them from the header text.
 */
public final class DataSpec2 {
    public final String schemeIdUri;
    public final Map attributes;

    public DataSpec2(String schemeIdUri, Map attributes) {
        this.schemeIdUri = schemeIdUri;
        this.attributes = attributes;
    }

    /** The value of the named attribute, or null when the segment does not carry it. */
    public final String getHeader(String name) {
        return (String) this.attributes.get(name);
    }

    /** The named attribute read as a number, or null when the segment does not carry it. */
    public final Long getLongValue(String name) {
        String value = getHeader(name);
        if (value == null) {
            return null;
        }
        return Long.valueOf(Long.parseLong(value));
    }
}
