/*
 * Holds a parsed value, which must be non-null, together with an integer size. The constructor
 * throws NullPointerException("Null value") for a null value. equals, hashCode and toString all
 * depend on both fields.
 */
package unnamed;

/** A parsed object and its size. */
public final class ParsedResult {
    /**
     * The actual value.
     */
    public final Object value;

    /**
     * Taken from the caller as is and never checked against the value.
     */
    public final int size;

    public ParsedResult(Object value, int size) {
        if (value == null) {
            throw new NullPointerException("Null value");
        }
        this.value = value;
        this.size = size;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ParsedResult)) {
            return false;
        } else {
            ParsedResult that = (ParsedResult) o;
            return this.value.equals(that.value) && this.size == that.size;
        }
    }

    @Override
    public final int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Same multiply-by-1000003-then-XOR mixing as the other value classes, with size XORed in
        // last.
        h$ ^= this.value.hashCode();
        h$ *= 1000003;
        h$ ^= this.size;
        return h$;
    }

    @Override
    public final String toString() {
        return "Parsed{value=" + this.value.toString() + ", size=" + this.size + "}";
    }

    // Always fails.
    public ParsedResult() {
        throw null;
    }
}
