/*
 * Float variant of ConfigValue. Equality uses Float.compare, so NaN equals NaN and 0.0f differs
 * from -0.0f, which stays consistent with the floatToIntBits hash.
 */
package unnamed;

public final class NumberConfigValue implements ConfigValue {
    public final float value;

    public NumberConfigValue(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof NumberConfigValue && Float.compare(this.value, ((NumberConfigValue)other).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.value);
    }

    @Override
    public final String toString() {
        return "Number(value=" + this.value + ")";
    }
}
