/*
 * Read-only map entry that also carries next and previous links, so entries can form a doubly
 * linked list; key and value are fixed at construction.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry3 implements Map.Entry {
    final Object key;
    public final Object value;
    public LinkedEntry3 next;
    public LinkedEntry3 previous;

    public LinkedEntry3(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    public Object getKey() {
        return this.key;
    }

    public Object getValue() {
        return this.value;
    }

    public Object setValue(Object object) {
        // The value is fixed, so any change needs a new entry.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    public boolean equals(Object obj) {
        boolean result = true;
        if (obj != this) {
            // Only another LinkedEntry3 can be equal, even if a different Map.Entry holds the same
            // key and value.
            if (obj instanceof LinkedEntry3) {
                LinkedEntry3 that = (LinkedEntry3) obj;
                if (this.key.equals(that.key) && this.value.equals(that.value)) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    public int hashCode() {
        // XOR of the key and value hashes, the formula Map.Entry specifies, so equal entries hash
        // alike.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    public String toString() {
        String valueOf = String.valueOf(this.key);
        String valueOf2 = String.valueOf(this.value);
        // Capacity fits the key, "=" and the value exactly; for example, "a" and "bc" need 4
        // chars.
        StringBuilder sb = new StringBuilder(valueOf.length() + 1 + valueOf2.length());
        sb.append(valueOf);
        sb.append("=");
        sb.append(valueOf2);
        return sb.toString();
    }
}
