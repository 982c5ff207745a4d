/*
 * Immutable name/value pair with value equality, printed as Header[name=...,value=...].
 */
package unnamed;

import android.text.TextUtils;

public final class Header4 {
    public final String name;
    public final String value;

    public Header4(String str, String str2) {
        this.name = str;
        this.value = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Header4 other = (Header4) obj;
        if (!TextUtils.equals(this.name, other.name) || !TextUtils.equals(this.value, other.value)) {
            return false;
        }
        return true;
    }

    /**
     * equals accepts null fields through TextUtils.equals, but this dereferences both, so hashing
     * requires a non-null name and value.
     */
    public final int hashCode() {
        return (this.name.hashCode() * 31) + this.value.hashCode();
    }

    public final String toString() {
        return "Header[name=" + this.name + ",value=" + this.value + "]";
    }
}
