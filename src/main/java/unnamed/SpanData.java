/*
 * Holds a span message and its extras, rejecting null for either with a NullPointerException that
 * names the field. Equality compares both parts with their own equals, and the hash combines both
 * hashes.
 */
package unnamed;

public final class SpanData {
    public final SpanMessage span;
    public final Extras extras;

    public SpanData(SpanMessage spanMessage, Extras extras) {
        if (spanMessage == null) {
            throw new NullPointerException("Null span");
        }
        this.span = spanMessage;
        if (extras == null) {
            throw new NullPointerException("Null extras");
        }
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof SpanData) {
            SpanData spanData = (SpanData) obj;
            if (!this.span.equals(spanData.span) || !this.extras.equals(spanData.extras)) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The span hash is spread by xor and the fixed multiplier before the extras hash is xor-ed
        // in. Int overflow simply wraps, and equal pairs always hash equally.
        return (this.span.hashCode() ^ 1000003) * 1000003 ^ this.extras.hashCode();
    }

    @Override
    public final String toString() {
        Extras extras = this.extras;
        return "SpanData{span=" + this.span.toString() + ", extras=" + extras.toString() + "}";
    }

    /**
     * This no-argument constructor always throws NullPointerException, so instances come only from
     * the two-argument one.
     */
    public SpanData() {
        throw null;
    }
}
