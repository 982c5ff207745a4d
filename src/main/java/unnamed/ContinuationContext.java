/*
 * Immutable value holding one flag, wasScheduled; equality, hash and string forms depend only on
 * that flag.
 */
package unnamed;

public final class ContinuationContext {
    public final boolean wasScheduled;

    public ContinuationContext(boolean z) {
        this.wasScheduled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof ContinuationContext) && this.wasScheduled == ((ContinuationContext) obj).wasScheduled;
    }

    @Override
    public final int hashCode() {
        // Uses the Boolean hash values, so true gives 1231 ^ 1000003 = 1001100 and false gives
        // 1001110.
        return (this.wasScheduled ? 1231 : 1237) ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ContinuationContext{wasScheduled=" + this.wasScheduled + "}";
    }

    public ContinuationContext() {
        throw null;
    }
}
