package unnamed;

import java.util.Optional;

/**
 * A rolling number's text together with an optional value to compare it by.
 */
public final class RollingNumberValue {
    public final String text;

    /**
     * Empty when no value is given, never null when built through of or ofComparable.
     */
    public final Optional comparableValue;

    public RollingNumberValue() {
        throw null;
    }

    /**
     * Text must not be null. The optional must be non-null as well, since equals, hashCode and
     * toString call it.
     */
    public RollingNumberValue(String str, Optional optional) {
        if (str != null) {
            this.text = str;
            this.comparableValue = optional;
        } else {
            throw new NullPointerException("Null getText");
        }
    }

    /**
     * Constructs a rolling number value with no comparable value.
     *
     * @param text The value's text.
     * @return A rolling number value with an empty comparable value.
     */
    public static RollingNumberValue of(String text) {
        return new RollingNumberValue(text, Optional.empty());
    }

    public static RollingNumberValue ofComparable(String text, Long compareTo) {
        // A null compareTo gives an empty optional, the same as of(text).
        return new RollingNumberValue(text, Optional.ofNullable(compareTo));
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else if (o instanceof RollingNumberValue) {
            RollingNumberValue other = (RollingNumberValue) o;
            // Both parts must match, so the same text with and without a comparable value is
            // unequal.
            result = this.text.equals(other.text) && this.comparableValue.equals(other.comparableValue);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return (this.text.hashCode() ^ 1000003) * 1000003 ^ this.comparableValue.hashCode();
    }

    @Override
    public final String toString() {
        String optional = this.comparableValue.toString();
        return "RollingNumberValue{getText=" + this.text + ", comparableValue=" + optional + "}";
    }
}
