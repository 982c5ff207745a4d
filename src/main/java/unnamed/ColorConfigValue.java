/*
 * Immutable int color variant of ConfigValue. Equality compares the int and the hash is the int
 * itself, so equal colors always hash alike.
 */
package unnamed;

public final class ColorConfigValue implements ConfigValue {
    public final int value;

    public ColorConfigValue(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ColorConfigValue && this.value == ((ColorConfigValue) other).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return "Color(value=" + this.value + ")";
    }
}
