/*
 * Identity of a session as a pair of component key and source cache key. Two keys are equal only
 * when both strings match. The hash is componentKey's hash times 31 plus the other string's hash,
 * so both must be non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionKey {
    public final String componentKey;
    private final String sourceCacheKey;

    public SessionKey(final String componentKey, final String sourceCacheKey) {
        this.componentKey = componentKey;
        this.sourceCacheKey = sourceCacheKey;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof SessionKey && Intrinsics.areEqual(componentKey, ((SessionKey) o).componentKey) && Intrinsics.areEqual(sourceCacheKey, ((SessionKey) o).sourceCacheKey));
    }

    @Override
    public final int hashCode() {
        int result = componentKey.hashCode();
        result = result * 31 + sourceCacheKey.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "SessionKey(componentKey=" + componentKey + ", sourceCacheKey=" + sourceCacheKey + ")";
    }
}
