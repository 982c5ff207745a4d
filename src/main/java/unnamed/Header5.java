/*
 * Immutable HTTP header name and value. equals compares both fields through TextUtils.equals,
 * which is null-safe, and requires the exact same class.
 */
package unnamed;

public final class Header5 {

    /** Http header name */
    public final String name;

    /** Http header value */
    public final String value;

    public Header5(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Header5 header = (Header5) o;
        return android.text.TextUtils.equals(name, header.name) && android.text.TextUtils.equals(value, header.value);
    }

    @Override
    public int hashCode() {
        // Combines the name hash h1 and the value hash h2 as 31 * h1 + h2. Both fields are
        // dereferenced, so both must be non-null here.
        int result = name.hashCode();
        result = 31 * result + value.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Header[name=" + name + ",value=" + value + "]";
    }
}
