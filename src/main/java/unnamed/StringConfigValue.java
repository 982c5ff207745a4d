package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * String variant of ConfigValue. equals uses the null-tolerant Intrinsics.areEqual, but hashCode
 * calls value.hashCode directly, so hashing requires a non-null string.
 */
public final class StringConfigValue implements ConfigValue {
    public final String value;

    public StringConfigValue(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof StringConfigValue && Intrinsics.areEqual(this.value, ((StringConfigValue) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "String(value=" + this.value + ")";
    }
}
