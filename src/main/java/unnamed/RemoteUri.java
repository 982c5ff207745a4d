/*
 * Value wrapper for a URI string whose text form is Remote(uri=...); equality and hash follow the
 * string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteUri extends ElementsUtil3 {
    public final String uri;

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RemoteUri) && Intrinsics.areEqual(this.uri, ((RemoteUri) obj).uri);
        }
        return true;
    }

    public int hashCode() {
        // Throws a NullPointerException when uri is null, although equals accepts null through
        // Intrinsics.areEqual.
        return this.uri.hashCode();
    }

    public String toString() {
        return "Remote(uri=" + this.uri + ")";
    }

    public RemoteUri(String uri) {
        this.uri = uri;
    }
}
