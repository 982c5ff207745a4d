/*
 * Immutable boolean variant of ConfigValue. Equality compares the wrapped flag, and the hash comes
 * from SharedHelpers.hashBoolean, so equal values always hash alike.
 */
package unnamed;

public final class BooleanConfigValue implements ConfigValue {
    public final boolean value;

    public BooleanConfigValue(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof BooleanConfigValue && this.value == ((BooleanConfigValue)other).value;
    }

    @Override
    public final int hashCode() {
        return SharedHelpers.hashBoolean(this.value);
    }

    @Override
    public final String toString() {
        return "Boolean(value=" + this.value + ")";
    }
}
