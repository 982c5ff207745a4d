/*
 * Value wrapper around one nullable parameters string. It prints as ActiveParams(...) and is the
 * first value RetryWithDelay emits.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringWrapper2 {
    public final String params;

    public StringWrapper2(String params) {
        this.params = params;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this == o) return z;
        if (!(o instanceof StringWrapper2)) return false;
        StringWrapper2 other = (StringWrapper2) o;
        return Intrinsics.areEqual(params, other.params) ? z : false;
    }

    @Override
    public final int hashCode() {
        // A null string hashes to 0, matching equals, which treats two nulls as equal.
        String params = this.params;
        return params == null ? 0 : params.hashCode();
    }

    @Override
    public final String toString() {
        return "ActiveParams(params=" + params + ")";
    }
}
